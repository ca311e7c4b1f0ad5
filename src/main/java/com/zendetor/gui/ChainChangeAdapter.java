/*
 * Binds NetWorkItemData items to chain rows. Each row shows a mark when the item is selected, the
 * chain's full name without " Mainnet", and the chain icon loaded through Coil. Items arrive as
 * Object and are cast, so an item of any other type throws ClassCastException.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.bridge.data.NetWorkItemData;
import coil.Coil;
import coil.request.ImageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import network.particle.chains.ChainInfo;

public final class ChainChangeAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder> {

    public ChainChangeAdapter() {
        super(R.layout.pn_item_chain_change);
    }

    @Override
    public void convert(BaseDataBindingHolder h, Object item) {
        BaseDataBindingHolder<?> holder = (BaseDataBindingHolder<?>) h;
        NetWorkItemData data = (NetWorkItemData) item;
        Intrinsics.checkNotNullParameter(holder,
                "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        ImageTextBinding binding =
                (ImageTextBinding) holder.getDataBinding();
        if (binding != null) {
            View closeIcon = binding.close;
            // GONE rather than INVISIBLE, so an unselected row does not keep space for the mark.
            closeIcon.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);

            TextView title = binding.title;
            String fullname = data.getChainInfo().getFullname();
            // Case-sensitive removal of every " Mainnet": "Ethereum Mainnet" becomes "Ethereum",
            // but " mainnet" in lower case stays.
            String value = StringsKt.replace(fullname, " Mainnet",
                    "", false);
            title.setText(value);

            ImageView logo = binding.logo;
            Intrinsics.checkNotNullExpressionValue(logo, "ivChainIcon");
            Comparator<ChainInfo> chainComparator = ChainUtilsKt.chainComparator;
            String url = ChainUtilsKt.getChainIcon(data.getChainInfo());
            // The request is enqueued asynchronously and targets the view, so Coil sets the icon
            // when it loads; a reused row gets a new request each bind.
            Coil.imageLoader(logo.getContext())
                    .enqueue(new ImageRequest.Builder(logo.getContext())
                            .data(url)
                            .target(logo)
                            .build());

            // Applies pending binding changes now, so the row shows its values at once instead of
            // at the next frame.
            binding.executePendingBindings();
        }
    }
}
