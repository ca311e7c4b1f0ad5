/*
 * ViewBinding for an include whose root is a single ImageView; bind throws on a null view and
 * fails the cast for any other view type, but builds no instance.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PreviewImageBinding implements ViewBinding {
    private final ImageView rootView;

    private PreviewImageBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    // checks that the included view is present and is an ImageView
    public static void bind(View view) {
        Objects.requireNonNull(view, "rootView");
        ImageView ivToken = (ImageView) view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
