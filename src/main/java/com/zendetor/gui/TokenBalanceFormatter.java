/*
 * Turns raw integer token amounts and fiat rates into display strings. Each method scales an
 * integer amount down by 10^decimals, may multiply it by a rate, and passes the result through a
 * BigDecimalExtKt rounding helper. It then prints the value with the shared formatter, which
 * groups thousands and keeps up to ten fraction digits with FLOOR rounding. formatTotalFiat sums
 * the fiat value of a token list and prefixes the fiat symbol from ParticleNetwork.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public final class TokenBalanceFormatter {
   /**
    * Built once in the static block and used by every formatting method, so changing its pattern
    * changes all output. For example, 1234.5 prints as 1,234.5, and trailing zeros are dropped.
    */
   public static final DecimalFormat formatter;

   public static String formatDouble(double num, String prefix, String sufix, int scale) {
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      Intrinsics.checkNotNullParameter(sufix, "sufix");

      String result;
      // BigDecimal.valueOf throws NumberFormatException for NaN or infinite input, and the catch
      // turns that into an empty string instead of letting it propagate.
      try {
         BigDecimal value = BigDecimal.valueOf(num);
         Intrinsics.checkNotNullExpressionValue(value, "valueOf(num)");
         value = BigDecimalExtKt.roundDownToScale(value, scale);
         result = prefix + formatter.format(value) + sufix;
      } catch (Exception e) {
         e.printStackTrace();
         result = "";
      }

      return result;
   }

   public static String formatRateAmountDefault(double rate, BigInteger amount, int decimals, String prefix, String sufix) {
      // Same as formatRateAmount with the scale fixed at 2.
      return formatRateAmount(rate, amount, decimals, prefix, sufix, 2);
   }

   public static String formatRateAmount(double rate, BigInteger amount, int decimals, String prefix, String sufix, int scale) {
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      Intrinsics.checkNotNullParameter(sufix, "sufix");
      // Example: rate 2.5, amount 1500000 and decimals 6 give 3750000 / 1e6 = 3.75, which prints
      // as $3.75 with prefix "$" and an empty suffix.
      BigDecimal value = BigDecimal.valueOf(rate).multiply(new BigDecimal(amount)).divide(BigDecimal.valueOf(Math.pow(10.0D, (double)decimals)));
      Intrinsics.checkNotNullExpressionValue(value, "dRate.multiply(dAmount).…ow(decimals.toDouble())))");
      value = BigDecimalExtKt.roundDownToScale(value, scale);
      return prefix + formatter.format(value) + sufix;
   }

   public static String formatTokenBalance(TokenInfoJoinSplTokenRates tokenJoin, String sufix, int scale) {
      Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
      Intrinsics.checkNotNullParameter("", "prefix");
      Intrinsics.checkNotNullParameter(sufix, "sufix");
      // The raw amount is divided by 10^decimals built from a double. For example, amount
      // 2500000000 with decimals 9 gives 2.5.
      BigDecimal balance = (new BigDecimal(tokenJoin.getTokenInfo().getAmount())).divide(BigDecimal.valueOf(Math.pow(10.0D, (double)tokenJoin.getTokenInfo().getDecimals())));
      Intrinsics.checkNotNullExpressionValue(balance, "amount.divide(BigDecimal…ow(decimals.toDouble())))");
      BigDecimal rounded = BigDecimalExtKt.roundDownToScale(balance, scale);
      BigDecimal threshold = BigDecimal.valueOf(Math.pow(10.0D, (double)-10));
      Intrinsics.checkNotNullExpressionValue(threshold, "valueOf(10.0.pow(-10))");
      // The test uses the rounded value, so anything that rounds below 1e-10, including a negative
      // balance, takes the zero branch.
      BigDecimal difference = threshold.subtract(rounded);
      Intrinsics.checkNotNullExpressionValue(difference, "this.subtract(other)");

      // Balances below 1e-10 are shown as a plain zero
      if (difference.compareTo(BigDecimal.valueOf(0L)) > 0) {
         return "0" + sufix;
      }

      return formatter.format(rounded) + sufix;
   }

   public static String formatAmount(BigInteger amount, int decimals, String prefix, String sufix, int scale) {
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(prefix, "prefix");
      Intrinsics.checkNotNullParameter(sufix, "sufix");
      BigDecimal value = new BigDecimal(amount);
      // TEN.pow gives an exact power for any non-negative decimals but throws ArithmeticException
      // when decimals is negative. Amount 1234567 with decimals 4 becomes 123.4567.
      BigDecimal divisor = BigDecimal.TEN.pow(decimals);
      value = value.divide(divisor);
      Intrinsics.checkNotNullExpressionValue(value, "amount.toBigDecimal().di…imal(10.0.pow(decimals)))");
      value = BigDecimalExtKt.roundDownToScale(value, scale);
      return prefix + formatter.format(value) + sufix;
   }

   // Bits of defaultsMask replace prefix (4), sufix (8) and scale (16) with their defaults
   public static String formatAmountDefaults(BigInteger amount, int decimals, String prefix, String sufix, int scale, int defaultsMask) {
      // Bits 1 and 2 are not read, so amount and decimals are always used as passed. A mask of 28
      // applies all three defaults.
      if ((defaultsMask & 4) != 0) {
         prefix = "";
      }

      if ((defaultsMask & 8) != 0) {
         sufix = "";
      }

      if ((defaultsMask & 16) != 0) {
         scale = 2;
      }

      return formatAmount(amount, decimals, prefix, sufix, scale);
   }

   public static String formatTotalFiat(List tokens) {
      Intrinsics.checkNotNullParameter(tokens, "tokens");
      BigDecimal total = new BigDecimal(0);

      // Each element is cast when it is read, so an entry that is not a TokenInfoJoinSplTokenRates
      // fails with a ClassCastException.
      for (TokenInfoJoinSplTokenRates token : (List<TokenInfoJoinSplTokenRates>) tokens) {
         // The null check comes after sx1.a, so that comparison must accept a null rate.
         if (!Intrinsics.areEqual(token.getRate(), 0.0D) && token.getRate() != null && token.getTokenInfo().getAmount().signum() != 0) {
            Double rate = token.getRate();
            Intrinsics.checkNotNull(rate);
            BigDecimal rateValue = BigDecimal.valueOf(rate.doubleValue());
            BigDecimal amount = new BigDecimal(token.getTokenInfo().getAmount());
            int decimals = token.getTokenInfo().getDecimals();
            // Each contribution is rate times amount over 10^decimals. Tokens with a zero or null
            // rate, or a zero amount, add nothing.
            total = total.add(rateValue.multiply(amount).divide(BigDecimal.valueOf(Math.pow(10.0D, (double)decimals))));
            Intrinsics.checkNotNullExpressionValue(total, "total.add(\n             …Double())))\n            )");
         }
      }

      // An empty list, or one with no priced tokens, still returns the fiat symbol followed by the
      // formatted zero total.
      return ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol() + formatter.format(BigDecimalExtKt.roundDownToTwoDecimals(total));
   }

   public static DecimalFormat getFormatter() {
      return formatter;
   }

   static {
      DecimalFormat format = new DecimalFormat(",###.##########");
      // FLOOR rounds toward negative infinity, so a positive value with more than ten fraction
      // digits is cut down, never up.
      format.setRoundingMode(RoundingMode.FLOOR);
      formatter = format;
   }
}
