package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.base.utils.ChainUtils;
import com.walletconnect.at1;
import com.walletconnect.az;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.qn;
import com.walletconnect.sx1;

/**
 * Row adapter for the bridge token picker; each row is a BridgeSupportedToken shown in
 * pn_item_bridge_choice_token.
 */
public final class BridgeTokenChoiceAdapter extends qn {
    public BridgeTokenChoiceAdapter() {
        super(R.layout.pn_item_bridge_choice_token, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BridgeSupportedToken bridgeSupportedToken = (BridgeSupportedToken) obj;
        sx1.g(baseViewHolder, "holder");
        sx1.g(bridgeSupportedToken, "item");
        // The data binding can be null; the row is then left unbound and a recycled view keeps
        // whatever it showed before.
        BridgeTokenItemBinding bridgeTokenItemBinding = (BridgeTokenItemBinding) ((BaseDataBindingHolder) baseViewHolder).a();
        if (bridgeTokenItemBinding != null) {
            sx1.g(bridgeSupportedToken, "<this>");
            // Symbol if present, otherwise the chain's native symbol or a shortened address
            bridgeTokenItemBinding.title.setText(!TextUtils.isEmpty(bridgeSupportedToken.getSymbol()) ? bridgeSupportedToken.getSymbol()
                    : AddressFormatter.isNativeEvmAddress(bridgeSupportedToken.getSymbol())
                    ? ChainUtils.INSTANCE.getChainInfo(bridgeSupportedToken.getChainId()).getNativeCurrency().getSymbol()
                    : AddressFormatter.ellipsizeMiddle(bridgeSupportedToken.getAddress(), 5));
            // Native-token addresses take their icon from the chain's native token icon, not from
            // the token's logo URI.
            if (AddressFormatter.isNativeEvmAddress(bridgeSupportedToken.getAddress())) {
                ImageView imageView = bridgeTokenItemBinding.icon;
                sx1.f(imageView, "ivIcon");
                String nativeTokenIcon = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(bridgeSupportedToken.getChainId()));
                az transformation = new az();
                at1 imageLoader = f20.a(imageView.getContext());
                gt1.a builder = new gt1.a(imageView.getContext()).b(nativeTokenIcon).p(imageView);
                builder.s(transformation);
                // The round placeholder shows while loading; pn_ic_token_normal is passed to
                // dispatchRequest separately.
                builder.f(R.drawable.pn_ic_placeholder_circle);
                RequestHelper.dispatchRequest(builder, R.drawable.pn_ic_token_normal, imageLoader);
            } else {
                ImageView imageView2 = bridgeTokenItemBinding.icon;
                sx1.f(imageView2, "ivIcon");
                String logoURI = bridgeSupportedToken.getLogoURI();
                az transformation2 = new az();
                at1 imageLoader2 = f20.a(imageView2.getContext());
                // A null or empty logo URI still goes through the same request, so the drawables
                // passed here decide what shows.
                gt1.a builder2 = new gt1.a(imageView2.getContext()).b(logoURI).p(imageView2);
                builder2.s(transformation2);
                builder2.f(R.drawable.pn_ic_placeholder_circle);
                RequestHelper.dispatchRequest(builder2, R.drawable.pn_ic_token_normal, imageLoader2);
            }
            // The token's decimals are passed to formatAmount twice, once as the amount's decimals
            // and once as the last argument, so both always match.
            int decimals = bridgeSupportedToken.getDecimals();
            sx1.g(bridgeSupportedToken, "<this>");
            sx1.g("", "prefix");
            sx1.g("", "sufix");
            bridgeTokenItemBinding.subtitle.setText(TokenBalanceFormatter.formatAmount(bridgeSupportedToken.getAmount(), bridgeSupportedToken.getDecimals(), "", "", decimals));
        }
    }
}
