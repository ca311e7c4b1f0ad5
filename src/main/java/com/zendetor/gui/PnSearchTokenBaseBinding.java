/*
 * Holds the token search screen's views: the search field with its clear button, the list inside a
 * refresh layout, and an empty-state container. It declares no variables, so it only supplies view
 * references.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the pn_activity_wallet_choice_tokens binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class PnSearchTokenBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final AppCompatEditText etSearch;
    /**
     * A nested binding of an included layout, not a View. The empty-state row's views are reached
     * through that binding's own fields.
     */
    public final LabelRowBinding layoutEmpty;
    public final ImageView ivClear;
    public final MaterialCardView searchCard;
    public final RecyclerView recyclerView;
    public final RelativeLayout emptyContainer;
    public final SmartRefreshLayout refreshLayout;

    public PnSearchTokenBaseBinding(Object _bindingComponent, View _root, ImageView ivBack, AppCompatEditText etSearch, LabelRowBinding layoutEmpty, ImageView ivClear, MaterialCardView searchCard, RecyclerView recyclerView, RelativeLayout emptyContainer, SmartRefreshLayout refreshLayout) {
        // 0 local observable fields, so there is nothing for this binding to watch.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.layoutEmpty = layoutEmpty;
        this.ivClear = ivClear;
        this.searchCard = searchCard;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.refreshLayout = refreshLayout;
    }
}
