/*
 * Abstract binding exposing a left and a right icon view; it tracks no observable fields, so
 * subclasses supply all binding logic.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;

    public IconPairBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(obj, view, 0);
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
    }
}
