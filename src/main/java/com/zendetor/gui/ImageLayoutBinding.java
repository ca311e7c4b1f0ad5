/*
 * Abstract base for a small layout binding that holds an icon, a frame and an image view, handed
 * in by a subclass once the views are found.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final ImageView image;
    public final FrameLayout layout;

    public ImageLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView icon, FrameLayout layout, ImageView image) {
        // Passing 0 means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.layout = layout;
        this.image = image;
    }

    /** The close button: the icon view (id close). */
    public AppCompatImageView getClose() {
        return icon;
    }
}
