package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding holding an included no-record view, a help icon, a list and its content frame.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NoRecordViewBinding ivClose;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout rootContent;

    // One observed field: the included binding
    public RecyclerLayoutBinding(Object obj, View view, NoRecordViewBinding noRecordBinding, AppCompatImageView appCompatImageView, RecyclerView recyclerView, FrameLayout frameLayout) {
        // The single observed field is the included binding, so the base tracks one local field.
        super(obj, view, 1);
        this.ivClose = noRecordBinding;
        this.ivHelp = appCompatImageView;
        this.recyclerView = recyclerView;
        this.rootContent = frameLayout;
    }
}
