/*
 * Writes a token's approximate fiat value into a TextView. The view is shown only when the token
 * has a rate, and the text comes from applying the rate to the token's raw amount and decimals,
 * with a fixed prefix and the current fiat coin as suffix.
 */
package com.zendetor.gui;

import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.text.DecimalFormat;

public final class RateFormatKt {
    public static final int PLAIN_MODE;

    static {
        PLAIN_MODE = 0;
        // Creates an instance and discards it. PLAIN_MODE is always 0.
        new RateFormatKt();
    }

    public static final void bindFiatRate(TextView textview, TokenInfoJoinSplTokenRates tokenJoin) {
        Double rate;
        Intrinsics.checkNotNullParameter(textview, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        boolean hasRate = true;
        if (tokenJoin.getRate() == null) {
            hasRate = false;
        }
        // 4 is View.INVISIBLE, so a missing rate keeps the view's space instead of collapsing it.
        textview.setVisibility(hasRate ? 0 : 4);
        // With a null rate, sx1.d throws and the catch hides the view. Any
        // formatting failure is handled the same way.
        try {
            DecimalFormat decimalFormat = TokenBalanceFormatter.formatter;
            rate = tokenJoin.getRate();
            Intrinsics.checkNotNull(rate);
            double doubleValue = rate.doubleValue();
            BigInteger amount = tokenJoin.getTokenInfo().getAmount();
            // A null amount also throws here and ends in the catch below.
            Intrinsics.checkNotNull(amount);
            textview.setText(TokenBalanceFormatter.formatRateAmountDefault(doubleValue, amount, tokenJoin.getTokenInfo().getDecimals(), "\u2248", " " + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE)));
        } catch (Exception e) {
            // Hides the view on any failure and leaves its previous text in place, because setText
            // was not reached.
            textview.setVisibility(4);
        }
    }
}
