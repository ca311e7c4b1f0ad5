/*
 * Data-binding base for a row with an icon, a small badge image and a text label, with no
 * observable fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final AppCompatImageView badge;
    public final ImageView icon;
    public final TextView label;

    /**
     * Views arrive in the order icon, badge, label, and are stored under those names regardless of
     * field order.
     */
    public IconTextBinding(Object obj, View view, ImageView imageView, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.badge = appCompatImageView;
        this.label = textView;
    }
}
