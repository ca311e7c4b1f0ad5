/*
 * Abstract data-binding base for a list screen that has a confirm button, a RecyclerView of items
 * and an included NoRecordCenterBinding kept as a child binding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final NoRecordCenterBinding headerBinding;
    @NonNull
    public final RecyclerView itemList;

    public ListActionBinding(Object _bindingComponent, View root_, AppCompatButton confirmButton, NoRecordCenterBinding headerBinding, RecyclerView itemList) {
        // The 1 reserves one local field slot for observation, while the other bases in this
        // package pass 0.
        super(_bindingComponent, root_, 1);
        this.confirmButton = confirmButton;
        this.headerBinding = headerBinding;
        this.itemList = itemList;
    }

}
