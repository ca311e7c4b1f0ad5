package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding holding an included no-record view, a close icon, a list and its content frame.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NoRecordCenterBinding emptyState;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout container;

    // One observed field: the included binding
    public RecyclerLayoutBinding(Object obj, View view, NoRecordCenterBinding noRecordBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView, FrameLayout frameLayout) {
        // The single observed field is the included binding, so the base tracks one local field.
        super(obj, view, 1);
        this.emptyState = noRecordBinding;
        this.ivClose = appCompatImageView;
        this.recyclerView = recyclerView;
        this.container = frameLayout;
    }
}
