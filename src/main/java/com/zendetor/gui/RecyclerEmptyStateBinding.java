/*
 * Data-binding base for a RecyclerView paired with an included empty-state binding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyStateBinding extends ViewDataBinding {
    public final NoRecordCenterBinding noRecordBinding;
    public final RecyclerView recyclerView;

    public RecyclerEmptyStateBinding(Object obj, View view, NoRecordCenterBinding noRecordCenterBinding, RecyclerView recyclerView) {
        // One observable field, the included noRecordBinding, which the implementation watches as
        // field 0.
        super(obj, view, 1);
        this.noRecordBinding = noRecordCenterBinding;
        this.recyclerView = recyclerView;
    }
}
