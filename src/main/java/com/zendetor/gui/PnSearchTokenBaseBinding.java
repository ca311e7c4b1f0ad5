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
    public final ImageView contentLayout;
    public final AppCompatEditText etSearch;
    public final LabelRowBinding noRecordView;
    public final ImageView ivClear;
    public final MaterialCardView searchCard;
    public final RecyclerView recyclerView;
    public final RelativeLayout layoutEmpty;
    public final SmartRefreshLayout refreshLayout;

    public PnSearchTokenBaseBinding(Object _bindingComponent, View _root, ImageView contentLayout, AppCompatEditText etSearch, LabelRowBinding noRecordView, ImageView ivClear, MaterialCardView searchCard, RecyclerView recyclerView, RelativeLayout layoutEmpty, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.etSearch = etSearch;
        this.noRecordView = noRecordView;
        this.ivClear = ivClear;
        this.searchCard = searchCard;
        this.recyclerView = recyclerView;
        this.layoutEmpty = layoutEmpty;
        this.refreshLayout = refreshLayout;
    }
}
