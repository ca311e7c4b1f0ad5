package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.gui.utils.Constants;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.sx1;

public final class TokenIconUtils {
    /**
     * Returns the logo source used and, when an ImageView is given, also starts loading it.
     * Passing null only resolves the source.
     */
    public static Object loadTokenLogo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates, ImageView imageView) {
        Object logo;
        sx1.g(tokenInfoJoinSplTokenRates, "tokenInfo");
        if (TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getLogoURI())) {
            // With no logo URI, the native token gets the chain icon and any other token gets the
            // generic token drawable.
            if (sx1.b(tokenInfoJoinSplTokenRates.getTokenInfo().getAddress(), Constants.INSTANCE.getNATIVE())) {
                logo = ChainUtilsKt.getNativeTokenIcon(null);
                if (imageView != null) {
                    f20.a(imageView.getContext()).c(new gt1.a(imageView.getContext()).b(logo).p(imageView).a());
                }
            } else {
                if (imageView != null) {
                    Integer iconRes = Integer.valueOf((int) R.drawable.pn_ic_token_normal);
                    f20.a(imageView.getContext()).c(new gt1.a(imageView.getContext()).b(iconRes).p(imageView).a());
                }
                logo = Integer.valueOf((int) R.drawable.pn_ic_token_normal);
            }
        } else {
            if (imageView != null) {
                String logoURI = tokenInfoJoinSplTokenRates.getLogoURI();
                f20.a(imageView.getContext()).c(new gt1.a(imageView.getContext()).b(logoURI).p(imageView).a());
            }
            logo = tokenInfoJoinSplTokenRates.getLogoURI();
            // This runs after the isEmpty check, so the URI is known to be non-empty here; the
            // check fails only if the getter returns something different on the second call.
            sx1.d(logo);
        }
        return logo;
    }

    /**
     * The native token always uses the chain icon. Other tokens return their logo URI as stored,
     * which may be null or empty.
     */
    public static Object resolveTokenLogo(SplToken splToken) {
        if (sx1.b(splToken.getAddress(), Constants.INSTANCE.getNATIVE())) {
            return ChainUtilsKt.getNativeTokenIcon(null);
        }
        return splToken.getLogoURI();
    }
}
