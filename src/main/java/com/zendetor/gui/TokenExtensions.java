/*
 * Kotlin-style extension helpers on TokenInfo. One picks the text shown as a token's symbol; the
 * other formats the token's raw amount using its own decimals.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.utils.ChainUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class TokenExtensions {

    public static final String getDisplaySymbol(TokenInfo $this$displaySymbol) {
        Intrinsics.checkNotNullParameter($this$displaySymbol, "<this>");
        String displaySymbol;
        // Three cases in order: a non-null, non-empty token symbol; else, for a native token, the
        // native currency symbol of its chain; else the address shortened by ellipsizeMiddle with
        // 5.
        if (!TextUtils.isEmpty($this$displaySymbol.getTokenSymbol())) {
            displaySymbol = $this$displaySymbol.getTokenSymbol();
            Intrinsics.checkNotNull(displaySymbol);
        } else if ($this$displaySymbol.isNative()) {
            displaySymbol = ChainUtils.INSTANCE
                    .getChainInfo($this$displaySymbol.getChainId())
                    .getNativeCurrency()
                    .getSymbol();
        } else {
            displaySymbol =
                    AddressFormatter.ellipsizeMiddle($this$displaySymbol.getAddress(), 5);
        }
        return displaySymbol;
    }

    public static String formatAmount(TokenInfo $this$formatAmount) {
        Intrinsics.checkNotNullParameter($this$formatAmount, "<this>");
        DecimalFormat decimalFormat = TokenBalanceFormatter.formatter;
        // The amount is scaled by the token's own decimals; the two empty strings and the 9 are
        // the same for every token.
        return TokenBalanceFormatter.formatAmount($this$formatAmount.getAmount(),
                $this$formatAmount.getDecimals(), "", "",
                9);
    }

}
