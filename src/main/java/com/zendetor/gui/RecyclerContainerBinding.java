/*
 * Abstract data binding holder that exposes a single RecyclerView with no observable local fields.
 * SecondaryRecyclerBinding fills it from its layout.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(Object _bindingComponent, View _root,
                                    RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
