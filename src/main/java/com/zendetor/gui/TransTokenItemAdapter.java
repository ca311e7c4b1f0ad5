/*
 * Item provider for the token-change row in a multi-type list; it inflates
 * R.layout.pn_item_trans_type_token for view type 0. Binding shows a transaction's estimated
 * native-currency change. The sign and colour come from the item, while the decimals, symbol and
 * icon come from ParticleNetwork's current chain. The native token icon is cropped to a circle.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.base.ParticleNetwork;
import coil.ImageLoader;
import coil.transform.CircleCropTransformation;
import com.walletconnect.cj3;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.Comparator;

import network.particle.chains.ChainInfo;

public final class TransTokenItemAdapter extends BaseItemProvider {

    /**
     * Static, so any holder with both views can be bound. The item's estimated native change must
     * be non-null, or checkNotNull throws.
     */
    public static void bindTransAmount(BaseViewHolder helper, ProviderMultiEntity item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "data");
        TextView textView = helper.getView(R.id.tvTransUIAmount);
        ImageView tokenIcon = helper.getView(
                R.id.ivChangedToken);
        String sign;
        // isChecked sets both sign and colour: true gives "-" in pnTextError, and false gives "+"
        // in pnBgSuccess.
        if (item.isChecked()) {
            sign = "-";
            cj3 themeAttrResolver = cj3.a;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            textView.setTextColor(themeAttrResolver.a(context, network.particle.theme.R.attr.pnTextError));
        } else {
            sign = "+";
            cj3 themeAttrResolver = cj3.a;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            textView.setTextColor(themeAttrResolver.a(context, network.particle.theme.R.attr.pnBgSuccess));
        }
        EstimatedChangesNative estimatedNative = item.getEstimatedNative();
        Intrinsics.checkNotNull(estimatedNative);
        String nativeChange = estimatedNative.getAmountChange();
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // Decimals come from the active chain, not the item, so the change is read in that chain's
        // native currency.
        int decimals = network.getChainInfo().getNativeCurrency().getDecimals();
        // Builds sign + amount + one space + symbol. For example, "-" with amount 1.5 and symbol
        // ETH gives "-1.5 ETH".
        String value = sign + AddressFormatter.formatUiAmount(
                nativeChange,
                decimals
        ) + " " + NetworkSymbols.getNativeSymbol(network);

        textView.setText(value);

        Comparator<ChainInfo> chainComparator = ChainUtilsKt.chainComparator;
        String mainIcon = ChainUtilsKt.getNativeTokenIcon(network.getChainInfo());
        ImageLoader imageLoader = Coil.imageLoader(tokenIcon.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(tokenIcon.getContext())
                .data(mainIcon)
                .target(tokenIcon);
        requestBuilder.transformations(new CircleCropTransformation());
        // The builder already targets the icon view and crops it to a circle; the helper receives
        // it with pn_ic_token_normal and the loader.
        RequestHelper.dispatchRequest(
                requestBuilder,
                R.drawable.pn_ic_token_normal,
                imageLoader
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.pn_item_trans_type_token;
    }

    @Override
    public int getItemViewType() {
        // The owning adapter routes items of type 0 to this provider.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items are cast to ProviderMultiEntity; an item of any other type throws
        // ClassCastException.
        ProviderMultiEntity cell = (ProviderMultiEntity) item;
        bindTransAmount(helper, cell);
    }

}
