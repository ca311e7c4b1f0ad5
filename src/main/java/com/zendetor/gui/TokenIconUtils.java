/*
 * Chooses a token's logo source and, when an ImageView is given, enqueues a Coil request that
 * loads the same source into it. loadTokenLogo prefers a non-empty logo URI, then the native-token
 * icon when the address equals Constants' NATIVE value, and otherwise the bundled
 * pn_ic_token_normal drawable. It returns the chosen source so callers without a view can still
 * use it. resolveTokenLogo returns a source only.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.gui.utils.Constants;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class TokenIconUtils {
    /**
     * imageView may be null; then nothing is loaded and only the source is returned.
     */
    public static Object loadTokenLogo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates, ImageView imageView) {
        Object logo;
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenInfo");
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the native icon or the
        // default drawable.
        if (TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getLogoURI())) {
            if (Intrinsics.areEqual(tokenInfoJoinSplTokenRates.getTokenInfo().getAddress(), Constants.INSTANCE.getNATIVE())) {
                logo = ChainUtilsKt.getNativeTokenIcon(null);
                if (imageView != null) {
                    Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(logo).target(imageView).build());
                }
            } else {
                if (imageView != null) {
                    Integer iconRes = Integer.valueOf((int) R.drawable.pn_ic_token_normal);
                    Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(iconRes).target(imageView).build());
                }
                logo = Integer.valueOf((int) R.drawable.pn_ic_token_normal);
            }
        } else {
            if (imageView != null) {
                String logoURI = tokenInfoJoinSplTokenRates.getLogoURI();
                Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(logoURI).target(imageView).build());
            }
            logo = tokenInfoJoinSplTokenRates.getLogoURI();
            // The isEmpty check above guarantees the URI is non-null here.
            Intrinsics.checkNotNull(logo);
        }
        return logo;
    }

    /**
     * Unlike loadTokenLogo, the native check comes first and the logo URI is returned as it is,
     * even when null or empty.
     */
    public static Object resolveTokenLogo(SplToken splToken) {
        if (Intrinsics.areEqual(splToken.getAddress(), Constants.INSTANCE.getNATIVE())) {
            return ChainUtilsKt.getNativeTokenIcon(null);
        }
        return splToken.getLogoURI();
    }
}
