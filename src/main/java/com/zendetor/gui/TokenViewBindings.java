package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import coil.ImageLoader;
import coil.transform.CircleCropTransformation;
import com.walletconnect.cj3;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.Comparator;

import network.particle.chains.ChainInfo;

/**
 * Static binding helpers that put token data into views. Two helpers set text or visibility from a
 * joined token-and-rates row, and two load icons through Coil from bridge data. The icon helpers
 * choose a source by which data is present. Chain info, a rates row or an SPL token each lead to a
 * real icon, with native tokens mapped to their chain's native icon by chain id. When none is
 * present, an accent-tinted unknown-token drawable is shown instead.
 */
public final class TokenViewBindings {
    public static final void setRatesText(TextView textView, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        Intrinsics.checkNotNullParameter(textView, "tv");
        // No rates row hides the view (visibility 8, GONE); otherwise it is made visible (0).
        if (tokenInfoJoinSplTokenRates == null) {
            textView.setVisibility(8);
            return;
        }
        textView.setVisibility(0);
        TokenInfo tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
        // Throws if the rates row carries no token info.
        Intrinsics.checkNotNull(tokenInfo);
        DecimalFormat decimalFormat = TokenBalanceFormatter.formatter;
        String displaySymbol = TokenExtensions.getDisplaySymbol(tokenInfo);
        // The suffix starts with a space, so the symbol follows the formatted balance after a gap,
        // for example a suffix of " ETH".
        textView.setText(TokenBalanceFormatter.formatTokenBalance(tokenInfoJoinSplTokenRates, " " + displaySymbol, tokenInfo.getDecimals()));
    }

    public static final void loadBridgeIcon(AppCompatImageView appCompatImageView, BridgeData bridgeData) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        Object iconData;
        ImageLoader imageLoader;
        ImageRequest.Builder requestBuilder;
        // Chain info takes precedence; without it the unknown-token drawable is shown.
        if ((bridgeData != null ? bridgeData.getChainInfo() : null) != null) {
            // The tint is cleared because the other branch may have left the accent tint on this
            // view, which would recolor the chain icon.
            appCompatImageView.setImageTintList(null);
            Comparator<ChainInfo> chainComparator = ChainUtilsKt.chainComparator;
            iconData = ChainUtilsKt.getChainIcon(bridgeData.getChainInfo());
            imageLoader = Coil.imageLoader(appCompatImageView.getContext());
            requestBuilder = new ImageRequest.Builder(appCompatImageView.getContext());
        } else {
            cj3 themeAttrResolver = cj3.a;
            Context context = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            // The accent color is resolved from the current theme attribute, so the unknown icon
            // follows the theme.
            appCompatImageView.setImageTintList(ColorStateList.valueOf(themeAttrResolver.a(context, network.particle.theme.R.attr.pnAccent)));
            iconData = R.drawable.pn_ic_token_unknown;
            imageLoader = Coil.imageLoader(appCompatImageView.getContext());
            requestBuilder = new ImageRequest.Builder(appCompatImageView.getContext());
        }
        // Both branches share this single request, which has no circle crop and no fallback
        // drawable, unlike the token icons.
        imageLoader.enqueue(requestBuilder.data(iconData).target(appCompatImageView).build());
    }

    public static final void setMaxLabel(TextView textView, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        int i;
        Intrinsics.checkNotNullParameter(textView, "tv");
        // With no rates row the text becomes the max label plus a space and the view is hidden;
        // with a row it is shown and its text is left unchanged.
        if (tokenInfoJoinSplTokenRates == null) {
            textView.setText(textView.getContext().getString(R.string.pn_max) + " ");
            i = 8;
        } else {
            i = 0;
        }
        textView.setVisibility(i);
    }

    public static final void loadTokenIcon(AppCompatImageView appCompatImageView, BridgeData bridgeData) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        boolean isNativeAddress = false;
        TokenInfo tokenInfo = null;
        SplToken nativeSplToken = null;
        // A rates row is checked first, then an SPL token, then the unknown fallback.
        if ((bridgeData != null ? bridgeData.getTokenInfoJoinSplTokenRates() : null) != null) {
            // The tint is cleared so a previously applied accent tint does not recolor a real
            // token icon.
            appCompatImageView.setImageTintList(null);
            if (bridgeData != null) {
                TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = bridgeData.getTokenInfoJoinSplTokenRates();
                if (tokenInfoJoinSplTokenRates != null) {
                    tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                }
            }
            // Throws if the rates row carries no token info.
            Intrinsics.checkNotNull(tokenInfo);
            // Native tokens have their icon looked up from the chain found by chain id instead of
            // using a logo URI.
            if (tokenInfo.isNative()) {
                Comparator<ChainInfo> chainComparator = ChainUtilsKt.chainComparator;
                String nativeTokenIcon = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(tokenInfo.getChainId()));
                ImageLoader nativeLoader = Coil.imageLoader(appCompatImageView.getContext());
                ImageRequest.Builder nativeRequest = new ImageRequest.Builder(appCompatImageView.getContext()).data(nativeTokenIcon).target(appCompatImageView);
                nativeRequest.transformations(new CircleCropTransformation());
                // Each branch hands its circle-cropped request to RequestHelper together with the
                // normal token drawable.
                RequestHelper.dispatchRequest(nativeRequest, R.drawable.pn_ic_token_normal, nativeLoader);
                return;
            }
            // A non-native token uses the logo URI from the rates row.
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2 = bridgeData.getTokenInfoJoinSplTokenRates();
            Intrinsics.checkNotNull(tokenInfoJoinSplTokenRates2);
            String logoURI = tokenInfoJoinSplTokenRates2.getLogoURI();
            ImageLoader logoLoader = Coil.imageLoader(appCompatImageView.getContext());
            ImageRequest.Builder logoRequest = new ImageRequest.Builder(appCompatImageView.getContext()).data(logoURI).target(appCompatImageView);
            logoRequest.transformations(new CircleCropTransformation());
            RequestHelper.dispatchRequest(logoRequest, R.drawable.pn_ic_token_normal, logoLoader);
        } else if ((bridgeData != null ? bridgeData.getSplToken() : null) != null) {
            appCompatImageView.setImageTintList(null);
            if (bridgeData != null) {
                SplToken splToken = bridgeData.getSplToken();
                if (splToken != null) {
                    String address = splToken.getAddress();
                    if (address != null) {
                        // A null token or a null address leaves isNativeAddress false, so the logo
                        // path below is taken.
                        isNativeAddress = AddressFormatter.isNativeEvmAddress(address);
                    }
                }
            }
            if (isNativeAddress) {
                Comparator<ChainInfo> chainComparator = ChainUtilsKt.chainComparator;
                if (bridgeData != null) {
                    nativeSplToken = bridgeData.getSplToken();
                }
                Intrinsics.checkNotNull(nativeSplToken);
                String nativeTokenIcon2 = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(nativeSplToken.getChainId()));
                ImageLoader nativeSplLoader = Coil.imageLoader(appCompatImageView.getContext());
                ImageRequest.Builder nativeSplRequest = new ImageRequest.Builder(appCompatImageView.getContext()).data(nativeTokenIcon2).target(appCompatImageView);
                nativeSplRequest.transformations(new CircleCropTransformation());
                RequestHelper.dispatchRequest(nativeSplRequest, R.drawable.pn_ic_token_normal, nativeSplLoader);
                return;
            }
            // A non-native SPL token uses its own logo URI.
            SplToken splToken2 = bridgeData.getSplToken();
            Intrinsics.checkNotNull(splToken2);
            String logoURI2 = splToken2.getLogoURI();
            ImageLoader splLogoLoader = Coil.imageLoader(appCompatImageView.getContext());
            ImageRequest.Builder splLogoRequest = new ImageRequest.Builder(appCompatImageView.getContext()).data(logoURI2).target(appCompatImageView);
            splLogoRequest.transformations(new CircleCropTransformation());
            RequestHelper.dispatchRequest(splLogoRequest, R.drawable.pn_ic_token_normal, splLogoLoader);
        } else {
            // Neither source is present: the view gets the theme accent tint and the unknown-token
            // drawable.
            cj3 themeAttrResolver = cj3.a;
            Context context = appCompatImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
            appCompatImageView.setImageTintList(ColorStateList.valueOf(themeAttrResolver.a(context, network.particle.theme.R.attr.pnAccent)));
            Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
            ImageLoader unknownLoader = Coil.imageLoader(appCompatImageView.getContext());
            ImageRequest.Builder unknownRequest = new ImageRequest.Builder(appCompatImageView.getContext()).data(valueOf).target(appCompatImageView);
            unknownRequest.transformations(new CircleCropTransformation());
            RequestHelper.dispatchRequest(unknownRequest, R.drawable.pn_ic_token_normal, unknownLoader);
        }
    }
}
