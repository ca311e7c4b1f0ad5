package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the pn_fragment_wallet_token_trans_filter binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class TransFilterBinding extends ViewDataBinding {
    public final LabelRowBinding includeNoRecord;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public TransFilterBinding(Object _bindingComponent, View _root, LabelRowBinding includeNoRecord, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.includeNoRecord = includeNoRecord;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /** The included no-record row, under the name the Solana list reads. */
    public LabelRowBinding getEmptyView() {
        return includeNoRecord;
    }

    /** The included no-record row, under the name the EVM list reads. */
    public LabelRowBinding getEmptyLayout() {
        return includeNoRecord;
    }
}
