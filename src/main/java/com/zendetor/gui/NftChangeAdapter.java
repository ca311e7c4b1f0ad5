/*
 * Item provider that renders one estimated NFT balance change in a multi-type list: a signed,
 * colored amount, a name, and an image loaded with Coil. convert casts each item to
 * ProviderMultiEntity and passes it to bindNftItem, which reads the row's three views by id from
 * the holder. The entity's checked flag chooses between sending and receiving, and that choice
 * drives both the sign and the text color.
 */
package com.zendetor.gui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import coil.ImageLoader;
import com.walletconnect.cj3;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.blankj.utilcode.util.SizeUtils;

import java.math.BigInteger;

public final class NftChangeAdapter extends BaseItemProvider {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object data) {
        bindNftItem(baseViewHolder, (ProviderMultiEntity) data);
    }

    /**
     * Requires data to carry a non-null estimated NFT; checkNotNull throws otherwise.
     */
    public static void bindNftItem(BaseViewHolder helper, ProviderMultiEntity data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView ivChangedNFT = (ImageView) helper.getView(R.id.ivChangedNFT);
        TextView tvNftName = (TextView) helper.getView(R.id.tvNftName);
        TextView tvNFTAmount = (TextView) helper.getView(R.id.tvNFTAmount);
        boolean isSend = data.isChecked();
        EstimatedChangesNft estimatedNft = data.getEstimatedNft();
        Intrinsics.checkNotNull(estimatedNft);
        String tokenSymbol;
        // A checked entry gets a minus sign and the pnTextError color; any other entry gets a plus
        // sign and the pnBgSuccess color.
        if (isSend) {
            tokenSymbol = "-";
            cj3 themeAttrResolver = cj3.a;
            Context context = tvNFTAmount.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "tvNFTAmount.context");
            tvNFTAmount.setTextColor(themeAttrResolver.a(context, network.particle.theme.R.attr.pnTextError));
        } else {
            tokenSymbol = "+";
            cj3 themeAttrResolver = cj3.a;
            Context context = tvNFTAmount.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "tvNFTAmount.context");
            tvNFTAmount.setTextColor(themeAttrResolver.a(context, network.particle.theme.R.attr.pnBgSuccess));
        }

        // The raw change is parsed as a BigInteger and only its absolute value is appended, so the
        // sign comes from the checked flag alone. For example, with checked set, "5" and "-5" both
        // show "-5". A string that is not an integer throws a NumberFormatException.
        tvNFTAmount.setText(tokenSymbol + new BigInteger(estimatedNft.getAmountChange()).abs());
        String nftName;
        // TextUtils.isEmpty treats null and "" the same way. Either one falls back to "NFT#" plus
        // the token id, so token id 42 gives "NFT#42".
        if (!TextUtils.isEmpty(estimatedNft.getName())) {
            nftName = estimatedNft.getName();
        } else {
            nftName = "NFT#" + estimatedNft.getTokenId();
        }
        tvNftName.setText(nftName);
        String imageUrl = estimatedNft.getImage();
        ImageLoader imageLoader = Coil.imageLoader(ivChangedNFT.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivChangedNFT.getContext()).data(imageUrl).target(ivChangedNFT);
        requestBuilder.placeholder(R.drawable.pn_nft_loading);
        // The same loading drawable is shown while the request runs and when it fails.
        requestBuilder.error(R.drawable.pn_nft_loading);
        // Corners are rounded by 18 dp, converted through SizeUtils.dp2px.
        requestBuilder.transformations(new RoundedCornersTransformation(SizeUtils.dp2px(18.0F)));
        // Loads the image asynchronously into ivChangedNFT; this call returns before the image
        // arrives.
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pn_item_trans_type_nft;
    }

    @Override
    public int getItemViewType() {
        // The parent multi-type adapter routes items of view type 2 to this provider.
        return 2;
    }
}
