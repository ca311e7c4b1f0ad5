/*
 * Abstract binding for a list layout that keeps a button, an icon and a RecyclerView as public
 * fields, each set once by the constructor. The zero passed to the superclass means it observes no
 * fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TransListBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;

    public TransListBinding(Object obj, View root, AppCompatButton button, AppCompatImageView icon, RecyclerView recyclerView) {
        super(obj, root, 0);
        this.button = button;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }
}
