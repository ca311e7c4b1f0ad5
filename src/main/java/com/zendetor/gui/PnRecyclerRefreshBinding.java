/*
 * Abstract data binding for a pull-to-refresh list with an included no-record row.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PnRecyclerRefreshBinding extends ViewDataBinding {

    @NonNull
    public final LabelRowBinding noRecordView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    public PnRecyclerRefreshBinding(Object bindingComponent, View root, LabelRowBinding noRecordView, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
        // Passes one observed local field, which leaves room for the included noRecordView
        // binding; the other bases here pass 0.
        super(bindingComponent,root,1);
        this.noRecordView = noRecordView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }
}
