/*
 * Abstract data-binding base exposing a close icon and a RecyclerView; concrete bindings pass both
 * views in after mapping their layout.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    public ImageRecyclerBinding2(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        // Declares no observed local fields.
        super(obj, view, 0);
        this.ivClose = appCompatImageView;
        this.recyclerView = recyclerView;
    }
}
