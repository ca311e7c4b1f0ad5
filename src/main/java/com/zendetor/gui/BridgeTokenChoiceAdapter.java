/*
 * Recycler adapter that renders bridgeable tokens into the pn_item_bridge_choice_token row layout.
 * For each row, convert casts the item to BridgeSupportedToken, picks a title, loads a
 * circle-cropped icon with Coil, and writes the formatted amount as the subtitle. Native EVM
 * addresses are handled differently for both the title and the icon, using chain data looked up by
 * the token's chain id.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.base.utils.ChainUtils;
import coil.ImageLoader;
import coil.transform.CircleCropTransformation;
import coil.Coil;
import coil.request.ImageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BridgeTokenChoiceAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder> {
    public BridgeTokenChoiceAdapter() {
        super(R.layout.pn_item_bridge_choice_token);
    }

    @Override
    public void convert(BaseDataBindingHolder baseViewHolder, Object obj) {
        // The cast comes before the null checks, so any item that is not a BridgeSupportedToken
        // throws ClassCastException before anything is bound.
        BridgeSupportedToken bridgeSupportedToken = (BridgeSupportedToken) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bridgeSupportedToken, "item");
        BridgeTokenItemBinding bridgeTokenItemBinding = (BridgeTokenItemBinding) ((BaseDataBindingHolder) baseViewHolder).getDataBinding();
        // A null data binding leaves the row untouched rather than failing.
        if (bridgeTokenItemBinding != null) {
            Intrinsics.checkNotNullParameter(bridgeSupportedToken, "<this>");
            // Symbol if present, otherwise the chain's native symbol or a shortened address
            bridgeTokenItemBinding.title.setText(!TextUtils.isEmpty(bridgeSupportedToken.getSymbol()) ? bridgeSupportedToken.getSymbol()
                    : AddressFormatter.isNativeEvmAddress(bridgeSupportedToken.getAddress())
                    ? ChainUtils.INSTANCE.getChainInfo(bridgeSupportedToken.getChainId()).getNativeCurrency().getSymbol()
                    : AddressFormatter.ellipsizeMiddle(bridgeSupportedToken.getAddress(), 5));
            // Tokens with a native address get the chain's native token icon instead of their own
            // logo URI.
            if (AddressFormatter.isNativeEvmAddress(bridgeSupportedToken.getAddress())) {
                ImageView imageView = bridgeTokenItemBinding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
                String nativeTokenIcon = ChainUtilsKt.getNativeTokenIcon(ChainUtilsKt.getChainById(bridgeSupportedToken.getChainId()));
                CircleCropTransformation transformation = new CircleCropTransformation();
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                // Both branches build the same request, circle-cropped and showing
                // pn_ic_placeholder_circle while loading; only the data source differs, and
                // pn_ic_token_normal goes to RequestHelper.dispatchRequest along with the builder.
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(nativeTokenIcon).target(imageView);
                builder.transformations(transformation);
                builder.placeholder(R.drawable.pn_ic_placeholder_circle);
                RequestHelper.dispatchRequest(builder, R.drawable.pn_ic_token_normal, imageLoader);
            } else {
                ImageView imageView2 = bridgeTokenItemBinding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivIcon");
                String logoURI = bridgeSupportedToken.getLogoURI();
                CircleCropTransformation transformation2 = new CircleCropTransformation();
                ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext()).data(logoURI).target(imageView2);
                builder2.transformations(transformation2);
                builder2.placeholder(R.drawable.pn_ic_placeholder_circle);
                RequestHelper.dispatchRequest(builder2, R.drawable.pn_ic_token_normal, imageLoader2);
            }
            int decimals = bridgeSupportedToken.getDecimals();
            Intrinsics.checkNotNullParameter(bridgeSupportedToken, "<this>");
            Intrinsics.checkNotNullParameter("", "prefix");
            Intrinsics.checkNotNullParameter("", "sufix");
            // The token's decimals are passed twice, once beside the raw amount and once as the
            // last argument. The prefix and suffix are empty, so no text is requested around the
            // amount.
            bridgeTokenItemBinding.subtitle.setText(TokenBalanceFormatter.formatAmount(bridgeSupportedToken.getAmount(), bridgeSupportedToken.getDecimals(), "", "", decimals));
        }
    }
}
