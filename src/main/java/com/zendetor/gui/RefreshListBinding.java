/*
 * Abstract data binding for a list layout. It keeps a label-row binding, a recycler view and a
 * SmartRefreshLayout as public final fields. The 1 passed to ViewDataBinding reserves one observed
 * local field.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final LabelRowBinding emptyState;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(Object component, View root,
                              LabelRowBinding labelRowBinding,
                              RecyclerView recyclerView1,
                              SmartRefreshLayout layout) {
        super(component, root, 1);
        this.emptyState = labelRowBinding;
        this.recyclerView = recyclerView1;
        this.refreshLayout = layout;
    }

}
