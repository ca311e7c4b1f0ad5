package com.zendetor.gui;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.walletconnect.at1;
import com.walletconnect.az;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.qn;
import com.walletconnect.sx1;

/**
 * Adapter for the bridge token chooser list, using the pn_item_bridge_choice_token row layout.
 */
public final class TokenChoiceAdapter extends qn {
    public TokenChoiceAdapter() {
        super(R.layout.pn_item_bridge_choice_token, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder baseHolder, Object data) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseHolder;
        TokenInfoJoinSplTokenRates item = (TokenInfoJoinSplTokenRates) data;
        sx1.g(holder, "holder");
        sx1.g(item, "item");
        BridgeTokenItemBinding binding = ((BridgeTokenItemBinding) holder.a());
        // The holder may carry no binding; such a row is then left unfilled.
        if (binding != null) {
            TokenInfo tokenInfo = item.getTokenInfo();
            binding.title.setText(TokenExtensions.getDisplaySymbol(tokenInfo));
            at1 imageLoader;
            gt1.a requestBuilder;
            // Native tokens take their icon from their chain, while other tokens use the logo URI
            // of the joined rate row.
            if (tokenInfo.isNative()) {
                ImageView ivIcon = binding.icon;
                sx1.f(ivIcon, "ivIcon");
                String token = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(tokenInfo.getChainId()));
                imageLoader = f20.a(ivIcon.getContext());
                requestBuilder = new gt1.a(ivIcon.getContext()).b(token).p(ivIcon);
                // Both branches apply the same transformation, so only the image source differs.
                requestBuilder.s(new az());
            } else {
                ImageView ivIcon = binding.icon;
                sx1.f(ivIcon, "ivIcon");
                String logoURI = item.getLogoURI();
                imageLoader = f20.a(ivIcon.getContext());
                requestBuilder = new gt1.a(ivIcon.getContext()).b(logoURI).p(ivIcon);
                requestBuilder.s(new az());
            }
            // The placeholder circle shows while loading; the generic token icon replaces it if
            // the request fails.
            requestBuilder.f(R.drawable.pn_ic_placeholder_circle);
            ImageRequestUtils.enqueueWithError(requestBuilder, R.drawable.pn_ic_token_normal, imageLoader);
            // The subtitle shows the formatted token amount.
            binding.subtitle.setText(TokenExtensions.formatAmount(tokenInfo));
        }
    }
}
