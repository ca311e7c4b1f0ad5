/*
 * Data-binding base for a token list: a RecyclerView, an icon, and an included row-label binding
 * shown as the empty view.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TokenListBinding extends ViewDataBinding {
    public final RowLabelBinding emptyView;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;

    public TokenListBinding(Object obj, View view, RowLabelBinding rowLabelBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        // One observable field: the included emptyView binding, which an implementation watches as
        // field 0.
        super(obj, view, 1);
        this.emptyView = rowLabelBinding;
        this.icon = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
