/*
 * Abstract data binding that holds an included header binding, an icon and a recycler view as
 * public final fields. The 1 passed to ViewDataBinding reserves one observed local field, which a
 * subclass can use for the included header.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludedListBinding extends ViewDataBinding {

    public final NoRecordCenterBinding includedHeader;
    public final AppCompatImageView ivIcon;
    public final RecyclerView recyclerView;

    public IncludedListBinding(Object component, View root,
                               NoRecordCenterBinding binding,
                               AppCompatImageView imageView,
                               RecyclerView recyclerView1) {
        super(component, root, 1);
        this.includedHeader = binding;
        this.ivIcon = imageView;
        this.recyclerView = recyclerView1;
    }
}
