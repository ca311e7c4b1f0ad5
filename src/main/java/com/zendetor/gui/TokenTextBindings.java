/*
 * Static helpers that write token text into TextViews: a symbol with fallbacks, the 24-hour change
 * as a signed percentage, and the fiat rate. The change and rate helpers hide the view when the
 * record has no rate, keeping its layout space.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class TokenTextBindings {
    public static final void bindSplTokenSymbol(TextView textview, SplTokenJoinTokenInfo tokenJoin) {
        Intrinsics.checkNotNullParameter(textview, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        SplToken splToken = tokenJoin.getSplToken();
        // The record must carry an SplToken; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(splToken);
        boolean symbolEmpty = TextUtils.isEmpty(splToken.getSymbol());
        SplToken splToken1 = tokenJoin.getSplToken();
        Intrinsics.checkNotNull(splToken1);
        String symbol;
        // Without a symbol, NATIVE becomes the chain's native-currency symbol, a longer address
        // keeps its first 5 characters plus "..." ("AbCdEfGh" shows "AbCdE..."), and one of 5 or
        // fewer characters is shown whole.
        if (!symbolEmpty) {
            symbol = splToken1.getSymbol();
        } else {
            String tokenAddress = splToken1.getAddress();
            if (TextUtils.isEmpty(tokenAddress)) {
                // An empty address returns without calling setText, so a reused view keeps its old
                // text.
                return;
            }
            if (Intrinsics.areEqual(tokenAddress, Constants.INSTANCE.getNATIVE())) {
                symbol = ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
            } else if (tokenAddress.length() > 5) {
                String substring = tokenAddress.substring(0, 5);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                symbol = substring + "...";
            } else {
                symbol = tokenAddress;
            }
        }
        textview.setText(symbol);
    }

    public static final void bindChange24(TextView textview, TokenInfoJoinSplTokenRates tokenJoin) {
        Intrinsics.checkNotNullParameter(textview, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        if (tokenJoin.getChange24() >= 0.0d) {
            // Rounding mode 4 is ROUND_HALF_UP to two decimals: 1.005 gives "+1.01%" and 0.0 gives
            // "+0.00%", while -2.346 prints "-2.35%" with its own minus sign.
            String change24Rates = BigDecimal.valueOf(tokenJoin.getChange24()).setScale(2, 4).toString();
            Intrinsics.checkNotNullExpressionValue(change24Rates, "valueOf(tokenJoin.change\u2026              .toString()");
            textview.setText('+' + change24Rates + '%');
        } else {
            String change24Rates2 = BigDecimal.valueOf(tokenJoin.getChange24()).setScale(2, 4).toString();
            Intrinsics.checkNotNullExpressionValue(change24Rates2, "valueOf(tokenJoin.change\u2026              .toString()");
            textview.setText(change24Rates2 + '%');
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the text is set but hidden when there is
        // no rate.
        textview.setVisibility(tokenJoin.getRate() == null ? 4 : 0);
    }

    public static final void bindRate(TextView textview, TokenInfoJoinSplTokenRates tokenJoin) {
        Intrinsics.checkNotNullParameter(textview, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        String symbol = ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol();
        Double rate = tokenJoin.getRate();
        // A null rate prints as 0.0 behind the hidden view; toPlainString avoids scientific
        // notation, and a rate of 2.5 with fiat symbol "$" reads "$2.5".
        String rates = BigDecimal.valueOf(rate != null ? rate.doubleValue() : 0.0d).toPlainString();
        textview.setText(symbol + rates);
        textview.setVisibility(tokenJoin.getRate() == null ? 4 : 0);
    }

    public static final void bindTokenSymbol(TextView textview, TokenInfoJoinSplTokenRates tokenJoin) {
        Intrinsics.checkNotNullParameter(textview, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        String symbol = null;
        // Preference runs from the token info's symbol to the joined record's symbol to the
        // address, where NATIVE maps to the chain's native-currency symbol and any other address
        // goes through ellipsizeAddress; an empty address leaves the view unchanged.
        if (!TextUtils.isEmpty(tokenJoin.getTokenInfo().getTokenSymbol())) {
            symbol = tokenJoin.getTokenInfo().getTokenSymbol();
        } else if (!TextUtils.isEmpty(tokenJoin.getSymbol())) {
            symbol = tokenJoin.getSymbol();
        } else {
            String mintAddress = tokenJoin.getTokenInfo().getAddress();
            if (TextUtils.isEmpty(mintAddress)) {
                return;
            }
            if (Intrinsics.areEqual(mintAddress, Constants.INSTANCE.getNATIVE())) {
                symbol = ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
            } else {
                symbol = AddressFormatter.ellipsizeAddress(mintAddress);
            }
        }
        textview.setText(symbol);
    }
}
