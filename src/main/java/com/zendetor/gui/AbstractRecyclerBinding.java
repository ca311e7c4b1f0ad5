/*
 * Base data binding for a layout with an icon and a list: subclasses hand in both views already
 * found, and they are kept as final fields that callers use directly without further lookup.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final AppCompatImageView ivIcon;
    public final RecyclerView recyclerView;

    public AbstractRecyclerBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.ivIcon = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
