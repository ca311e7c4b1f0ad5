/*
 * Static string helpers for wallet screens. They shorten text to its two ends, pull an EVM address
 * out of text, turn raw integer or hex amounts into decimal strings, apply a 1.3 multiplier to a
 * hex value, decode hex to UTF-8, encode a decimal amount as hex in the chain's smallest unit, and
 * tidy typed numbers. The hex-based formatters all parse through hexToBigInteger, so their inputs
 * need a two-character prefix. No state is kept here; toHexWei alone reads outside state, the
 * current chain's native-currency decimals from ParticleNetwork.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import kotlin.text.MatchResult;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class AddressFormatter {
    /**
     * Keeps the first and last five characters around "...", so "0x1234567890abcdef" becomes
     * "0x123...bcdef". Strings of 5 to 9 characters repeat overlapping characters, and shorter
     * ones are returned as they are.
     */
    public static final String shortenAddress(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (receiver.length() < 5) {
            return receiver;
        }
        String substring = receiver.substring(0, 5);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        String substring2 = receiver.substring(receiver.length() - 5, receiver.length());
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring + "..." + substring2;
    }

    public static String ellipsizeAddress(String receiver) {
        // Gives the same result as shortenAddress for every length, but goes through
        // ellipsizeMiddle's exception guard.
        return ellipsizeMiddle(receiver, 5);
    }

    /**
     * Keeps n characters from each end. A negative n makes substring throw, which is caught so the
     * input comes back unchanged, and an n of 0 yields just "...".
     */
    public static final String ellipsizeMiddle(String receiver, int n) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        String s;
        try {
            if (receiver.length() < n) {
                s = receiver;
            } else {
                String substring = receiver.substring(0, n);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                String substring2 = receiver.substring(receiver.length() - n, receiver.length());
                Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                StringBuilder sb = new StringBuilder();
                sb.append(substring);
                sb.append("...");
                sb.append(substring2);
                s = sb.toString();
            }
        } catch (Exception ignored) {
            s = receiver;
        }
        return s;
    }

    public static final boolean isNativeEvmAddress(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Delegates to ChainExtKt.isEvmNativeAddress with no extra checks.
        return ChainExtKt.isEvmNativeAddress(receiver);
    }

    // Returns the first 0x-prefixed 40-hex-digit address found, or the input unchanged.
    public static final String extractEvmAddress(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The pattern is unanchored, so the first match anywhere wins, and a longer hex run yields
        // only its first 42 characters.
        MatchResult match = new Regex("0x[0-9a-fA-F]{40}").find(receiver, 0);
        if (match != null) {
            String value = match.getValue();
            if (value != null) {
                receiver = value;
            }
        }
        return receiver;
    }

    public static String formatUiAmount(String receiver, int n) {
        // Fixes the display limit at 9 decimal places.
        return formatUiAmountScaled(receiver, n, 9);
    }

    public static final String formatUiAmountScaled(String receiver, int decimals, int displayDecimals) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The sign is dropped, so "-1500" and "1500" format alike; text that is not a decimal
        // integer throws NumberFormatException out of this method.
        BigInteger abs = new BigInteger(receiver).abs();
        Intrinsics.checkNotNullExpressionValue(abs, "toBigInteger().abs()");
        Double value = Math.pow(10.0, decimals);
        // Dividing by 10^decimals moves the raw integer into whole units, so "1500000000" with 9
        // decimals becomes 1.5, which falls inside the plain-text range.
        BigDecimal divided = new BigDecimal(abs).divide(BigDecimal.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(divided, "toBigInteger().abs().toB…ow(decimals.toDouble())))");
        BigDecimal bigDecimal = BigDecimalExtKt.withMaxDecimals(divided, displayDecimals);
        // The zero test runs on withMaxDecimals' result, not on the raw quotient.
        if (bigDecimal.compareTo(BigDecimal.valueOf(0L)) == 0) {
            return "0";
        }

        // Values outside [1e-9, 1e9] are shown in scientific notation.
        Double value2 = Math.pow(10.0, 9.0);
        Double value3 = Math.pow(10.0, -9.0);
        if (bigDecimal.compareTo(BigDecimal.valueOf(value2)) <= 0 && bigDecimal.compareTo(BigDecimal.valueOf(value3)) >= 0) {
            receiver = bigDecimal.toPlainString();
            Intrinsics.checkNotNullExpressionValue(receiver, "uiAmount.toPlainString()");
            return receiver;
        }
        // Allows up to seven mantissa decimals and replaces the exponent separator with "e+", so
        // 5000000000000000000 with 0 decimals prints as "5e+18".
        DecimalFormat decimalFormat = new DecimalFormat("0.#######E0");
        // A no-argument DecimalFormatSymbols takes the default locale, so the mantissa's decimal
        // separator follows the device locale.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setExponentSeparator("e+");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        String format = decimalFormat.format(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(format, "decimalFormat.format(uiAmount)");
        return format;
    }

    public static final String formatTokenBalance(String receiver, int decimals, int displayDecimals) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // The input must be a prefixed hex string, and unlike formatUiAmountScaled the sign is
        // kept; a zero value returns "0" before any division.
        BigDecimal bigDecimal = new BigDecimal(hexToBigInteger(receiver));
        if (bigDecimal.compareTo(BigDecimal.valueOf(0L)) == 0) {
            return "0";
        }
        Double value = Math.pow(10.0, decimals);
        String plainString = BigDecimalExtKt.withMaxDecimals(bigDecimal.divide(BigDecimal.valueOf(value)), displayDecimals).toPlainString();
        Intrinsics.checkNotNullExpressionValue(plainString, "rs.divide(BigDecimal.val…Decimals).toPlainString()");
        return plainString;
    }

    public static String formatWei(String receiver) {
        // Fixes 18 decimals and 9 display places, so "0xde0b6b3a7640000" (10^18) gives 1.
        return formatTokenBalance(receiver, 18, 9);
    }

    // Scales the hex value by 1.3 and divides it by 10^9.
    public static final String withGasBuffer(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // For example, "0x3b9aca00" is 1,000,000,000; times 1.3 that is 1,300,000,000, and
        // dividing by 10^9 gives 1.3 before the 9-place limit.
        BigDecimal bigDecimal = new BigDecimal(hexToBigInteger(receiver));
        if (bigDecimal.compareTo(BigDecimal.valueOf(0L)) == 0) {
            return "0";
        }
        Double value = 1.3;
        BigDecimal bigDecimal2 = bigDecimal.multiply(BigDecimal.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(bigDecimal2, "rs.multiply(BigDecimal.valueOf(percent))");
        Double value2 = Math.pow(10.0, 9);
        String plainString = BigDecimalExtKt.withMaxDecimals(bigDecimal2.divide(BigDecimal.valueOf(value2)), 9).toPlainString();
        Intrinsics.checkNotNullExpressionValue(plainString, "rs.divide(BigDecimal.val…Decimals).toPlainString()");
        return plainString;
    }

    public static final boolean endsWithDot(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Whether the string is a name (DID) such as "alice.eth", as WalletFormat.isDid tells it.
        return WalletFormat.INSTANCE.isDid(receiver);
    }

    public static final String ensureHttpsPrefix(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        return StringsKt.startsWith(receiver, "http://", false) || StringsKt.startsWith(receiver, "https://", false) ? receiver : "https://" + receiver;
    }

    public static final BigInteger hexToBigInteger(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Drops the first two characters without checking them, so "ff" leaves an empty string
        // that fails to parse, and input shorter than two characters throws.
        String substring = receiver.substring(2, receiver.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        Integer radix = CharsKt.checkRadix(16);
        return new BigInteger(substring, radix);
    }

    // Decodes a hex string (optionally 0x-prefixed) as UTF-8; on decoding failure the stripped hex is returned.
    public static final String hexToUtf8(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        int n = 0;
        // Only a lowercase "0x" prefix is stripped.
        if (StringsKt.startsWith(receiver, "0x", false)) {
            receiver = receiver.substring(2);
            Intrinsics.checkNotNullExpressionValue(receiver, "this as java.lang.String).substring(startIndex)");
        }
        String str = receiver;
        if (str != null && !Intrinsics.areEqual(str, "")) {
            // Spaces are removed before pairing, so "48 69" decodes like "4869".
            String hex = StringsKt.replace(str, " ", "", false);
            // The byte count rounds down, so an odd trailing digit is ignored.
            int length = hex.length() / 2;
            byte[] bytes = new byte[length];
            for (; n < length; n++) {
                int start = n * 2;
                int end = start + 2;
                try {
                    String pair = hex.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(pair, "this as java.lang.String…ing(startIndex, endIndex)");
                    bytes[n] = (byte) (Integer.parseInt(pair, CharsKt.checkRadix(16)) & 0xFF);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                Charset charset = Charset.forName("utf-8");
                Intrinsics.checkNotNullExpressionValue(charset, "forName(\"utf-8\")");
                // A decoder from newDecoder reports malformed input by throwing rather than
                // substituting; "48 69" gives "Hi".
                hex = charset.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
                new String();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return hex;
        }
        // Empty input, or just "0x", returns an empty string.
        return "";
    }

    public static final String toHexWei(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append("0x");
        // The decimal text is parsed as a double before scaling, so precision is limited to a
        // double's; a non-numeric string throws NumberFormatException.
        Double value = Double.parseDouble(receiver);
        Double value2 = Math.pow(10.0, ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getDecimals());
        // Fractions below one base unit are truncated; "1.5" with 18 native decimals becomes
        // 1500000000000000000, written as "0x14d1120d7b160000".
        BigInteger value3 = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(value2)).toBigInteger();
        Integer value4 = 16;
        sb.append(value3.toString(value4));
        return sb.toString();
    }

    public static String cleanNumberInput(String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        String value = "";
        // " 1,234.5 " becomes "1234.5". Commas are removed whatever the locale, and input that is
        // empty after cleaning returns "".
        String withoutSpaces = StringsKt.replace(StringsKt.trim(receiver).toString(), " ", "", false);
        String withoutCommas = StringsKt.replace(withoutSpaces, ",", "", false);
        if (!TextUtils.isEmpty(withoutCommas)) {
            value = withoutCommas;
        }
        return value;
    }

}
