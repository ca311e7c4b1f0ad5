package com.zendetor.gui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.KeyValue;
import com.walletconnect.BatchSendAdapter;
import com.walletconnect.KotlinIntrinsics;

import java.util.ArrayList;

/**
 * List adapter for search-history rows, showing each entry's key.
 */
public final class SearchHistoryAdapter extends BatchSendAdapter {

    public SearchHistoryAdapter(ArrayList data) {
        super(R.layout.pn_item_search_history, data);
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        // Both the delete icon and the row body report child clicks, so the listener must tell
        // them apart by view id.
        addChildClickViewIds(R.id.ivDel);
        addChildClickViewIds(R.id.llHistory);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Items must be KeyValue; any other type throws ClassCastException here.
        KeyValue keyValue = (KeyValue) item;
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(keyValue, "item");
        holder.setText(R.id.tvContent, keyValue.getKey());
    }
}
