/*
 * Abstract data-binding base exposing three views of an icon-and-label row: the icon, its
 * containing RelativeLayout and the label text. It declares no variables.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView labelText;
    public IconLabelBinding(Object _bindingComponent, View root_, ImageView iconImage, RelativeLayout containerLayout, TextView labelText) {
        // 0 is the count of observed local fields, so nothing is watched.
        super(_bindingComponent, root_, 0);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }

}
