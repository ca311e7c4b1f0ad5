package com.zendetor.gui;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.api.data.DAppsItem;
import com.walletconnect.BatchSendAdapter;
import com.walletconnect.ImageLoaders;
import com.walletconnect.ImageRequest;
import com.walletconnect.KotlinIntrinsics;

import java.util.ArrayList;

/**
 * Shows a popular dapp's title and loads its logo into ivIcon.
 */
public final class PopularDappAdapter extends BatchSendAdapter {
    public PopularDappAdapter(ArrayList arrayList) {
        super(R.layout.pn_item_popular_dapp, arrayList);
        // The check runs after the super call, so it cannot stop a null list from first reaching
        // the superclass.
        KotlinIntrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        DAppsItem dAppsItem = (DAppsItem) obj;
        KotlinIntrinsics.checkNotNullParameter(baseViewHolder, "holder");
        KotlinIntrinsics.checkNotNullParameter(dAppsItem, "item");
        baseViewHolder.setText(R.id.tvName, dAppsItem.getTitle());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivIcon);
        String logo = dAppsItem.getLogo();
        // The logo string goes straight to the loader; unlike loadChainOrTokenIcon, no IPFS
        // resolution or placeholder is applied.
        ImageLoaders.get(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(logo).target(imageView).build());
    }
}
