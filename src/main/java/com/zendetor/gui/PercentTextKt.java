/*
 * Writes an integer rate onto a TextView as a percentage string.
 */
package com.zendetor.gui;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PercentTextKt {
    // The value is given in hundredths of a percent (1/10000).
    public static final void setPercentText(TextView textView, int percent) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // 1234 becomes 0.1234, then 12.34, then "12.34%". stripTrailingZeros with toPlainString
        // turns 10000 into "100%" rather than "1E+2%", and 0 into "0%".
        textView.setText(BigDecimal.valueOf((double) percent).divide(new BigDecimal(10000)).multiply(BigDecimal.valueOf(100L)).stripTrailingZeros().toPlainString() + "%");
    }
}
