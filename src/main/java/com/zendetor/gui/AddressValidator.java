/*
 * Static helpers that convert wallet amounts between decimal values and integer base units, and
 * that tell EVM hex, Tron Base58 and Solana Base58 addresses apart by their shape. No method keeps
 * state, and each one works alone. All conversions except scaleUp go through BigDecimal, so
 * decimal digits survive until the final cut to BigInteger.
 */
package com.zendetor.gui;

import com.zendetor.base.utils.HexStringExtKt;
import android.text.TextUtils;

import com.zendetor.gui.utils.Constants;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;
import java.util.regex.Pattern;

public final class AddressValidator {
    /**
     * Plain double arithmetic, so the result can carry binary rounding. For example, scaleUp(1.5,
     * 2) gives 150.0.
     */
    public static final double scaleUp(double d, int i) {
        return Math.pow(10.0d, i) * d;
    }

    public static final BigDecimal scaleDown(BigInteger bigInteger, int i) {
        Intrinsics.checkNotNullParameter(bigInteger, "<this>");
        // Divides by 10^i, built from a double. For example, scaleDown(1500, 3) equals 1.5.
        BigDecimal decimal = new BigDecimal(bigInteger).divide(BigDecimal.valueOf(Math.pow(10.0d, i)));
        Intrinsics.checkNotNullExpressionValue(decimal, "this.toBigDecimal().divide(BigDecimal.valueOf(mi))");
        return decimal;
    }

    public static final BigInteger parseAmount(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Commas are stripped as grouping marks before parsing, and toBigInteger drops any
        // fraction below one unit. For example, "1,234.567" with i = 2 gives 123456. Text that is
        // not a decimal number throws NumberFormatException.
        return new BigDecimal(StringsKt.replace(str, ",", "", false)).multiply(BigDecimal.valueOf(Math.pow(10.0d, i))).toBigInteger();
    }

    public static final boolean isEvmAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // 42 characters is the "0x" prefix plus 40 hex digits.
        if (TextUtils.isEmpty(str) || str.length() != 42) {
            return false;
        }
        Locale locale = Locale.ROOT;
        // Uppercasing lets the one "0X" literal strip either case of the prefix. A string without
        // the prefix keeps 42 characters and fails the length check below.
        String upperCase = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String removePrefix = StringsKt.removePrefix(upperCase, "0X");
        if (removePrefix.length() != 40) {
            return false;
        }
        // Only checks that every character is a hex digit; no checksum is tested.
        return HexStringExtKt.isHexStr("0x" + removePrefix);
    }

    public static final BigInteger toUnits(double d, int i) {
        // String.valueOf gives the double's short decimal form, so 0.1 stays exactly 0.1 rather
        // than its binary expansion. With i = 18 the result is 100000000000000000.
        return new BigDecimal(String.valueOf(d)).multiply(BigDecimal.valueOf(Math.pow(10.0d, i))).toBigInteger();
    }

    public static final boolean isNativeToken(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Exact, case-sensitive match against the configured native-token marker.
        return Intrinsics.areEqual(str, Constants.INSTANCE.getNATIVE());
    }

    /** A Base58Check Tron address ("T..."): version byte 0x41 and 20 address bytes. */
    public static final boolean isTronAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // toTronHex hands a 0x-hex address back as it is.
        return !HexStringExtKt.isHexStrOf(str) && HexStringExtKt.toTronHex(str) != null;
    }

    public static final boolean isSolanaAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$", str);
    }
}
