package com.zendetor.gui;

import android.widget.TextView;

import com.walletconnect.sx1;

import java.math.BigDecimal;

public final class PercentTextKt {
    // The value is given in hundredths of a percent (1/10000).
    public static final void setPercentText(TextView textView, int percent) {
        sx1.g(textView, "textView");
        textView.setText(BigDecimal.valueOf((double) percent).divide(new BigDecimal(10000)).multiply(BigDecimal.valueOf(100L)).stripTrailingZeros().intValue() + "%");
    }
}
