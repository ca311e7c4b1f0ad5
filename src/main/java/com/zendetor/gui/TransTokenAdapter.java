/*
 * Renders one token-change row (view type 1) in a multi-type list. The amount text gets a sign and
 * color from the row's checked state, and the token icon is loaded as a circle. convert casts each
 * item to ProviderMultiEntity and passes it to the static bindTransTokenItem.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;
import coil.ImageLoader;
import coil.transform.CircleCropTransformation;
import com.walletconnect.cj3;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class TransTokenAdapter extends BaseItemProvider {
    @Override
    public final int getLayoutId() {
        return R.layout.pn_item_trans_type_token;
    }

    @Override
    public final int getItemViewType() {
        // Must match the type the list reports for these rows, or this provider is not chosen.
        return 1;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        // Throws ClassCastException if the list hands over another item type.
        bindTransTokenItem(helper, (ProviderMultiEntity) data);
    }

    public static void bindTransTokenItem(BaseViewHolder helper, ProviderMultiEntity data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = (TextView) helper.getView(R.id.tvTransUIAmount);
        ImageView imageView = (ImageView) helper.getView(R.id.ivChangedToken);
        String prefix;
        // Unchecked rows read as incoming (+, success color); checked rows read as outgoing (-,
        // error color).
        if (!data.isChecked()) {
            cj3 themeAttrResolver = cj3.a;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            textView.setTextColor(themeAttrResolver.a(context, network.particle.theme.R.attr.pnBgSuccess));
            prefix = "+";
        } else {
            cj3 themeAttrResolver2 = cj3.a;
            Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "textView.context");
            textView.setTextColor(themeAttrResolver2.a(context2, network.particle.theme.R.attr.pnTextError));
            prefix = "-";
        }
        TransInfoEvm transInfo = data.getTransInfo();
        Intrinsics.checkNotNull(transInfo);
        // An ERC-20 approve moves no balance, so it overrides the choice above with no sign and
        // the primary text color.
        if (TransactionUtils.isErc20Approve(transInfo)) {
            cj3 themeAttrResolver3 = cj3.a;
            Context context3 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "textView.context");
            textView.setTextColor(themeAttrResolver3.a(context3, network.particle.theme.R.attr.pnTextPrimary));
            prefix = "";
        }
        EstimatedChangesToken estimate = data.getEstimatedToken();
        Intrinsics.checkNotNull(estimate);
        // Example: a checked row whose formatted amount is 1.5 with symbol ETH shows -1.5 ETH. A
        // null transInfo or estimated token fails the checks above with a NullPointerException.
        textView.setText(prefix + AddressFormatter.formatUiAmount(estimate.getAmountChange(), estimate.getDecimals()) + " " + estimate.getSymbol());
        EstimatedChangesToken estimate2 = data.getEstimatedToken();
        Intrinsics.checkNotNull(estimate2);
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(estimate2.getImage()).target(imageView);
        builder.transformations(new CircleCropTransformation());
        // The request is dispatched with pn_ic_token_normal as its drawable argument.
        RequestHelper.dispatchRequest(builder, R.drawable.pn_ic_token_normal, imageLoader);
    }
}
