/*
 * Orders token lists for display. Native tokens come first, then tokens are ranked by descending
 * value: the amount scaled down by its decimals, times the rate, with a missing rate counting as
 * zero. Equal values fall back to comparing amounts, again largest first. The wallet-token
 * comparator breaks a last tie by putting the earlier update time first. Both comparators are
 * method references held in static fields.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Comparator;

public final class TokenSortOrders {
   public static final Comparator<TokenInfoJoinSplTokenRates> TOKEN_RATE_COMPARATOR = TokenSortOrders::compareTokenRates;
   public static final Comparator<BridgeSupportedToken> BRIDGE_TOKEN_COMPARATOR = TokenSortOrders::compareBridgeTokens;

   public static final int compareBridgeTokens(BridgeSupportedToken first, BridgeSupportedToken second) {
      Intrinsics.checkNotNullParameter(first, "b1");
      Intrinsics.checkNotNullParameter(second, "b2");
      // True unless the first token is native and the second is not; that case skips to the final
      // return -1 and puts the first token ahead.
      if (!AddressFormatter.isNativeEvmAddress(first.getAddress()) || AddressFormatter.isNativeEvmAddress(second.getAddress())) {
         // Only the second token is native, so the first sorts after it.
         if (!AddressFormatter.isNativeEvmAddress(first.getAddress()) && AddressFormatter.isNativeEvmAddress(second.getAddress())) {
            return 1;
         }

         BigDecimal firstAmount = AmountUtilsKt.scaleDown(first.getAmount(), first.getDecimals());
         Double firstRate = first.getRate();
         BigDecimal firstValue = firstAmount.multiply(BigDecimal.valueOf(firstRate != null ? firstRate : 0.0));
         BigDecimal secondAmount = AmountUtilsKt.scaleDown(second.getAmount(), second.getDecimals());
         Double secondRate = second.getRate();
         // The operands are swapped, second before first, so larger values sort first; e.g. 2
         // tokens at rate 1.5 give 3, which ranks above 1 token at rate 2.0.
         int result = secondAmount.multiply(BigDecimal.valueOf(secondRate != null ? secondRate : 0.0)).compareTo(firstValue);
         if (result != 0) {
            return result;
         }

         // Equal values, such as two tokens with no rate, fall back to the scaled amounts, again
         // compared second before first.
         result = AmountUtilsKt.scaleDown(second.getAmount(), first.getDecimals()).compareTo(AmountUtilsKt.scaleDown(first.getAmount(), first.getDecimals()));
         if (result != 0) {
            return result;
         }
         return 0;
      }

      return -1;
   }

   public static final int compareTokenRates(TokenInfoJoinSplTokenRates first, TokenInfoJoinSplTokenRates second) {
      Intrinsics.checkNotNullParameter(first, "t1");
      Intrinsics.checkNotNullParameter(second, "t2");
      int result;
      // A native token sorts before a non-native one; two natives or two non-natives go on to the
      // value comparison.
      if (first.getTokenInfo().isNative() && !second.getTokenInfo().isNative()) {
         result = -1;
      } else if (!first.getTokenInfo().isNative() && second.getTokenInfo().isNative()) {
         result = 1;
      } else {
         BigDecimal firstAmount = AmountUtilsKt.scaleDown(first.getTokenInfo().getAmount(), first.getTokenInfo().getDecimals());
         Double rate = first.getRate();
         BigDecimal firstValue = firstAmount.multiply(BigDecimal.valueOf(rate != null ? rate : 0.0));
         BigDecimal secondAmount = AmountUtilsKt.scaleDown(second.getTokenInfo().getAmount(), second.getTokenInfo().getDecimals());
         rate = second.getRate();
         result = secondAmount.multiply(BigDecimal.valueOf(rate != null ? rate : 0.0)).compareTo(firstValue);
         if (result == 0) {
            // With equal values, raw amounts are compared largest first.
            result = second.getTokenInfo().getAmount().compareTo(first.getTokenInfo().getAmount());
            if (result == 0) {
               // Ascending update time, so the entry updated earlier comes first; 0 only when
               // every key ties.
               result = Long.compare(first.getTokenInfo().getUpdateTime(), second.getTokenInfo().getUpdateTime());
            }
         }
      }

      return result;
   }

   public static final Comparator<TokenInfoJoinSplTokenRates> getTokenRateComparator() {
      return TOKEN_RATE_COMPARATOR;
   }
}
