/*
 * Abstract data binding holder that exposes an image view and a RecyclerView from its layout, with
 * no observable local fields. A concrete subclass supplies the views it finds.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final AppCompatImageView image;

    public final RecyclerView recyclerView;

    public ImageRecyclerBinding(Object _bindingComponent, View _root,
                                AppCompatImageView image, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.recyclerView = recyclerView;
    }
}
