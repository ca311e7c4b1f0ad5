package com.zendetor.gui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Binding of a layout included without bound variables: it only holds the included root view.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    private final View rootView;

    private IncludedLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static IncludedLayoutBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new IncludedLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
