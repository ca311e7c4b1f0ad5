package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.bridge.data.NetWorkItemData;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.qn;
import com.walletconnect.rt4;
import com.walletconnect.sx1;

import java.util.Comparator;

import network.particle.chains.ChainInfo;

public final class ChainChangeAdapter extends qn {

    public ChainChangeAdapter() {
        super(R.layout.pn_item_chain_change, null, 2, null);
    }

    @Override
    public void convert(BaseViewHolder h, Object item) {
        BaseDataBindingHolder<?> holder = (BaseDataBindingHolder<?>) h;
        NetWorkItemData data = (NetWorkItemData) item;
        sx1.g(holder,
                "holder");
        sx1.g(data, "item");
        ImageTextBinding binding =
                (ImageTextBinding) holder.getDataBinding();
        if (binding != null) {
            View closeIcon = binding.closeIcon;
            // The close icon shows only for the selected chain; otherwise it is GONE, taking no
            // space.
            closeIcon.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);

            TextView title = binding.title;
            String fullname = data.getChainInfo().getFullname();
            // Removes " Mainnet" from the full name, case-sensitive, so "Ethereum Mainnet" shows
            // as "Ethereum".
            String value = rt4.C(fullname, " Mainnet",
                    "", false, 4, null);
            title.setText(value);

            ImageView logo = binding.logo;
            sx1.f(logo, "ivChainIcon");
            // Read only; the comparator is not used.
            Comparator<ChainInfo> chainComparator = ChainUtilsKt.CHAIN_COMPARATOR;
            String url = ChainUtilsKt.getChainIcon(data.getChainInfo());
            // No placeholder is set, so the previous icon may remain until the new one loads.
            f20.a(logo.getContext())
                    .c(new gt1.a(logo.getContext())
                            .b(url)
                            .p(logo)
                            .a());

            binding.executePendingBindings();
        }
    }
}
