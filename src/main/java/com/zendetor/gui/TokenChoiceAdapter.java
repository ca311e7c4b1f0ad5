/*
 * List adapter for choosing a token. Each row shows the token's display symbol, an icon and a
 * formatted amount through a BridgeTokenItemBinding. Native tokens take their icon from the chain
 * found by the token's chain id, while other tokens use the logo URI from the joined rate record.
 * Both paths build a circle-cropped Coil request with a circular placeholder, then hand it to
 * RequestHelper along with a fallback drawable and the loader.
 */
package com.zendetor.gui;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import coil.ImageLoader;
import coil.transform.CircleCropTransformation;
import coil.Coil;
import coil.request.ImageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TokenChoiceAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder> {
    public TokenChoiceAdapter() {
        // Every row inflates this one layout, and its binding must be a BridgeTokenItemBinding for
        // the cast below to succeed.
        super(R.layout.pn_item_bridge_choice_token);
    }

    @Override
    public void convert(BaseDataBindingHolder baseHolder, Object data) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) baseHolder;
        TokenInfoJoinSplTokenRates item = (TokenInfoJoinSplTokenRates) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        BridgeTokenItemBinding binding = ((BridgeTokenItemBinding) holder.getDataBinding());
        // A holder without a data binding leaves the row unfilled.
        if (binding != null) {
            TokenInfo tokenInfo = item.getTokenInfo();
            binding.title.setText(TokenExtensions.getDisplaySymbol(tokenInfo));
            ImageLoader imageLoader;
            ImageRequest.Builder requestBuilder;
            // Only the image source differs between the two branches; the target view and the
            // circle crop are the same.
            if (tokenInfo.isNative()) {
                ImageView ivIcon = binding.icon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                String token = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(tokenInfo.getChainId()));
                imageLoader = Coil.imageLoader(ivIcon.getContext());
                requestBuilder = new ImageRequest.Builder(ivIcon.getContext()).data(token).target(ivIcon);
                requestBuilder.transformations(new CircleCropTransformation());
            } else {
                ImageView ivIcon = binding.icon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                String logoURI = item.getLogoURI();
                imageLoader = Coil.imageLoader(ivIcon.getContext());
                requestBuilder = new ImageRequest.Builder(ivIcon.getContext()).data(logoURI).target(ivIcon);
                requestBuilder.transformations(new CircleCropTransformation());
            }
            requestBuilder.placeholder(R.drawable.pn_ic_placeholder_circle);
            RequestHelper.dispatchRequest(requestBuilder, R.drawable.pn_ic_token_normal, imageLoader);
            binding.subtitle.setText(TokenExtensions.formatAmount(tokenInfo));
        }
    }
}
