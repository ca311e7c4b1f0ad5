/*
 * List adapter that inflates pn_item_popular_dapp for each DAppsItem, writes the item's title into
 * tvName and loads its logo into ivIcon asynchronously through Coil's shared image loader.
 */
package com.zendetor.gui;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.api.data.DAppsItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PopularDappAdapter extends BaseQuickAdapter {
    public PopularDappAdapter(ArrayList arrayList) {
        super(R.layout.pn_item_popular_dapp, arrayList);
        Intrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // The cast runs before the null check, so a null item passes the cast and is then rejected
        // by checkNotNullParameter.
        DAppsItem dAppsItem = (DAppsItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(dAppsItem, "item");
        baseViewHolder.setText(R.id.tvName, dAppsItem.getTitle());
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivIcon);
        String logo = dAppsItem.getLogo();
        // The logo string is passed unchanged as request data, and the ImageView is the target
        // that Coil fills when loading finishes.
        Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(logo).target(imageView).build());
    }
}
