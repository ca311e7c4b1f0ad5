/*
 * Converts token amounts to and from base units: toSmallestUnit scales up by the active chain's
 * decimals, scaleDown hands the reverse to AddressValidator, and getNanoScale returns 10^9.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class AmountUtilsKt {
      public static final double getNanoScale() {
            return Math.pow(10.0D, (double)9);
      }

      public static final BigInteger toSmallestUnit(double $this$toSmallestUnit) {
            // Decimals come from the ETH setting on EVM chains and the SOL setting otherwise; the
            // double product goes through its string form into BigDecimal and toBigInteger cuts
            // any fraction toward zero, so with 9 decimals 1.5 gives 1500000000 and 0.0000000015
            // gives 1.
            BigInteger integer = (ParticleNetwork.isEvmChain() ? (new BigDecimal(String.valueOf($this$toSmallestUnit * Math.pow(10.0D, (double)Constants.INSTANCE.getEthDecimals())))) : (new BigDecimal(String.valueOf($this$toSmallestUnit * Math.pow(10.0D, (double)Constants.INSTANCE.getSolDecimals()))))).toBigInteger();
            Intrinsics.checkNotNullExpressionValue(integer, "{\n        (this * 10.0.p\u2026al().toBigInteger()\n    }");
            return integer;
      }

      /**
       * Base units to the token amount, e.g. 1500000 with 6 decimals gives 1.5; the same division
       * as AddressValidator.scaleDown.
       */
      public static final BigDecimal scaleDown(BigInteger amount, int decimals) {
            return AddressValidator.scaleDown(amount, decimals);
      }
}
