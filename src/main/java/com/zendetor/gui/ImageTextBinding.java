/*
 * Abstract base for a layout binding that exposes a logo image, a close icon and a title text
 * view, all fixed at construction.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final ImageView logo;
    public final TextView title;

    public ImageTextBinding(Object _bindingComponent, View _root, ImageView logo, AppCompatImageView close, TextView title) {
        // There are no observable fields, so the count passed up is 0.
        super(_bindingComponent, _root, 0);
        this.logo = logo;
        this.close = close;
        this.title = title;
    }
}
