/*
 * Abstract binding exposing a RecyclerView and its surrounding SmartRefreshLayout for
 * pull-to-refresh lists; no observable fields are tracked.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding2(Object obj, View view, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }
}
