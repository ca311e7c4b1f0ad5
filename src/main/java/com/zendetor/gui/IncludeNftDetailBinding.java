package com.zendetor.gui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Binding of a layout included without bound variables: it only holds the included root view.
 */
public final class IncludeNftDetailBinding implements ViewBinding {
    private final View rootView;

    private IncludeNftDetailBinding(View rootView) {
        this.rootView = rootView;
    }

    public static IncludeNftDetailBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new IncludeNftDetailBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
