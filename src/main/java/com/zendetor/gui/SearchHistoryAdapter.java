/*
 * Adapter that lists search-history entries, showing each KeyValue's key as the row text.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.KeyValue;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchHistoryAdapter extends BaseQuickAdapter {

    public SearchHistoryAdapter(ArrayList data) {
        super(R.layout.pn_item_search_history, data);
        Intrinsics.checkNotNullParameter(data, "data");
        // Registers the delete icon and the row itself for child clicks, so an adapter listener
        // gets clicks on either view and can tell them apart by view id.
        addChildClickViewIds(R.id.ivDel);
        addChildClickViewIds(R.id.llHistory);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        KeyValue keyValue = (KeyValue) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(keyValue, "item");
        holder.setText(R.id.tvContent, keyValue.getKey());
    }
}
