package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.walletconnect.at1;
import com.walletconnect.az;
import com.walletconnect.cj3;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.sx1;

import java.text.DecimalFormat;
import java.util.Comparator;

import network.particle.chains.ChainInfo;

public final class TokenViewBindings {
    public static final void setRatesText(TextView textView, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        sx1.g(textView, "tv");
        if (tokenInfoJoinSplTokenRates == null) {
            // No token leaves the rate text hidden (8 is View.GONE); 0 below is View.VISIBLE.
            textView.setVisibility(8);
            return;
        }
        textView.setVisibility(0);
        TokenInfo tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
        // Token rates must carry token info here; the check fails on null.
        sx1.d(tokenInfo);
        DecimalFormat decimalFormat = TokenBalanceFormatter.DECIMAL_FORMAT;
        String displaySymbol = TokenExtensions.getDisplaySymbol(tokenInfo);
        // The display symbol goes after a space, for example "1.5 ETH".
        textView.setText(TokenBalanceFormatter.formatTokenBalance(tokenInfoJoinSplTokenRates, " " + displaySymbol, tokenInfo.getDecimals()));
    }

    public static final void loadBridgeIcon(AppCompatImageView appCompatImageView, BridgeData bridgeData) {
        sx1.g(appCompatImageView, "imageView");
        Object iconData;
        at1 imageLoader;
        gt1.a requestBuilder;
        // Chain icons are drawn without tint; the unknown-token fallback is tinted with the
        // theme's accent color.
        if ((bridgeData != null ? bridgeData.getChainInfo() : null) != null) {
            // The tint is reset because recycled image views may still hold the accent tint from
            // the fallback case.
            appCompatImageView.setImageTintList(null);
            Comparator<ChainInfo> chainComparator = ChainUtilsKt.CHAIN_COMPARATOR;
            iconData = ChainUtilsKt.getChainIcon(bridgeData.getChainInfo());
            imageLoader = f20.a(appCompatImageView.getContext());
            requestBuilder = new gt1.a(appCompatImageView.getContext());
        } else {
            cj3 themeAttrResolver = cj3.a;
            Context context = appCompatImageView.getContext();
            sx1.f(context, "imageView.context");
            appCompatImageView.setImageTintList(ColorStateList.valueOf(themeAttrResolver.a(context, network.particle.theme.R.attr.pnAccent)));
            iconData = R.drawable.pn_ic_token_unknown;
            imageLoader = f20.a(appCompatImageView.getContext());
            requestBuilder = new gt1.a(appCompatImageView.getContext());
        }
        imageLoader.c(requestBuilder.b(iconData).p(appCompatImageView).a());
    }

    /**
     * The label shows only when token rates exist. With none it is hidden, though its text is
     * still reset to the max string plus a space.
     */
    public static final void setMaxLabel(TextView textView, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        int i;
        sx1.g(textView, "tv");
        if (tokenInfoJoinSplTokenRates == null) {
            textView.setText(textView.getContext().getString(R.string.pn_max) + " ");
            i = 8;
        } else {
            i = 0;
        }
        textView.setVisibility(i);
    }

    /**
     * Chooses the icon source in this order: joined token info, then a bare token, then an
     * unknown-token placeholder. Each request falls back to the normal token drawable.
     */
    public static final void loadTokenIcon(AppCompatImageView appCompatImageView, BridgeData bridgeData) {
        sx1.g(appCompatImageView, "imageView");
        boolean isNativeAddress = false;
        TokenInfo tokenInfo = null;
        SplToken nativeSplToken = null;
        if ((bridgeData != null ? bridgeData.getTokenInfoJoinSplTokenRates() : null) != null) {
            appCompatImageView.setImageTintList(null);
            if (bridgeData != null) {
                TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = bridgeData.getTokenInfoJoinSplTokenRates();
                if (tokenInfoJoinSplTokenRates != null) {
                    tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                }
            }
            sx1.d(tokenInfo);
            // Native tokens take the chain's native token icon instead of a per-token logo URI.
            if (tokenInfo.isNative()) {
                Comparator<ChainInfo> chainComparator = ChainUtilsKt.CHAIN_COMPARATOR;
                String nativeTokenIcon = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(tokenInfo.getChainId()));
                at1 nativeLoader = f20.a(appCompatImageView.getContext());
                gt1.a nativeRequest = new gt1.a(appCompatImageView.getContext()).b(nativeTokenIcon).p(appCompatImageView);
                nativeRequest.s(new az());
                RequestHelper.dispatchRequest(nativeRequest, R.drawable.pn_ic_token_normal, nativeLoader);
                return;
            }
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2 = bridgeData.getTokenInfoJoinSplTokenRates();
            sx1.d(tokenInfoJoinSplTokenRates2);
            String logoURI = tokenInfoJoinSplTokenRates2.getLogoURI();
            at1 logoLoader = f20.a(appCompatImageView.getContext());
            gt1.a logoRequest = new gt1.a(appCompatImageView.getContext()).b(logoURI).p(appCompatImageView);
            logoRequest.s(new az());
            RequestHelper.dispatchRequest(logoRequest, R.drawable.pn_ic_token_normal, logoLoader);
        } else if ((bridgeData != null ? bridgeData.getSplToken() : null) != null) {
            appCompatImageView.setImageTintList(null);
            if (bridgeData != null) {
                SplToken splToken = bridgeData.getSplToken();
                if (splToken != null) {
                    String address = splToken.getAddress();
                    if (address != null) {
                        // A bare token is treated as native when its address matches the native
                        // EVM address form; a null address counts as not native.
                        isNativeAddress = AddressFormatter.isNativeEvmAddress(address);
                    }
                }
            }
            if (isNativeAddress) {
                Comparator<ChainInfo> chainComparator = ChainUtilsKt.CHAIN_COMPARATOR;
                if (bridgeData != null) {
                    nativeSplToken = bridgeData.getSplToken();
                }
                sx1.d(nativeSplToken);
                String nativeTokenIcon2 = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(nativeSplToken.getChainId()));
                at1 nativeSplLoader = f20.a(appCompatImageView.getContext());
                gt1.a nativeSplRequest = new gt1.a(appCompatImageView.getContext()).b(nativeTokenIcon2).p(appCompatImageView);
                nativeSplRequest.s(new az());
                RequestHelper.dispatchRequest(nativeSplRequest, R.drawable.pn_ic_token_normal, nativeSplLoader);
                return;
            }
            SplToken splToken2 = bridgeData.getSplToken();
            sx1.d(splToken2);
            String logoURI2 = splToken2.getLogoURI();
            at1 splLogoLoader = f20.a(appCompatImageView.getContext());
            gt1.a splLogoRequest = new gt1.a(appCompatImageView.getContext()).b(logoURI2).p(appCompatImageView);
            splLogoRequest.s(new az());
            RequestHelper.dispatchRequest(splLogoRequest, R.drawable.pn_ic_token_normal, splLogoLoader);
        } else {
            cj3 themeAttrResolver = cj3.a;
            Context context = appCompatImageView.getContext();
            sx1.f(context, "imageView.context");
            appCompatImageView.setImageTintList(ColorStateList.valueOf(themeAttrResolver.a(context, network.particle.theme.R.attr.pnAccent)));
            Integer valueOf = Integer.valueOf(R.drawable.pn_ic_token_unknown);
            at1 unknownLoader = f20.a(appCompatImageView.getContext());
            gt1.a unknownRequest = new gt1.a(appCompatImageView.getContext()).b(valueOf).p(appCompatImageView);
            unknownRequest.s(new az());
            RequestHelper.dispatchRequest(unknownRequest, R.drawable.pn_ic_token_normal, unknownLoader);
        }
    }
}
