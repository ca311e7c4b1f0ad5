/*
 * Static helpers that cut a BigDecimal to a fixed number of decimal places without ever rounding
 * up, then strip trailing zeros.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BigDecimalExtKt {
    public static final BigDecimal roundDownToTwoDecimals(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        // FLOOR rounds toward negative infinity, so 1.239 becomes 1.23 but -1.231 becomes -1.24.
        BigDecimal stripTrailingZeros = bigDecimal.setScale(2, RoundingMode.FLOOR).stripTrailingZeros();
        Intrinsics.checkNotNullExpressionValue(stripTrailingZeros, "this.setScale(SCALE_VALU…    .stripTrailingZeros()");
        return stripTrailingZeros;
    }

    public static final BigDecimal roundDownToScale(BigDecimal bigDecimal, int i) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        // Zero is returned unchanged with its original scale, so 0.000 stays 0.000 instead of
        // being stripped.
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return bigDecimal;
        }
        BigDecimal stripTrailingZeros = bigDecimal.setScale(i, RoundingMode.FLOOR).stripTrailingZeros();
        Intrinsics.checkNotNullExpressionValue(stripTrailingZeros, "this.setScale(decimals, …    .stripTrailingZeros()");
        return stripTrailingZeros;
    }

    /**
     * Cuts the value to at most maxDecimals places (toward zero) and drops trailing zeros, so
     * 1.23456 with 3 gives 1.234 and 1.50 gives 1.5.
     */
    public static final BigDecimal withMaxDecimals(BigDecimal bigDecimal, int maxDecimals) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        // Unlike the FLOOR helpers, DOWN truncates toward zero, so -1.239 with 2 gives -1.23.
        // Stripping can leave a negative scale: 1200 becomes 1.2E+3.
        return bigDecimal.setScale(maxDecimals, RoundingMode.DOWN).stripTrailingZeros();
    }
}
