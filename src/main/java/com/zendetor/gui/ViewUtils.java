/*
 * View binding for a layout whose root is a single ImageView, which it exposes as its only view.
 * bind checks the view for null and casts it. Every other static factory here delegates to bind,
 * so all of them behave the same.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ViewUtils implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    public ViewUtils(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUtils bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView"; a view that is not
        // an ImageView throws ClassCastException at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ViewUtils((ImageView) rootView);
    }

    // The same binding of the included single-image layout, under the names the generated
    // classes call it by.

    @NonNull
    public static ViewUtils bindView(@NonNull View rootView) {
        return bind(rootView);
    }

    @NonNull
    public static ViewUtils bindInclude(@NonNull View rootView) {
        return bind(rootView);
    }

    @NonNull
    public static ViewUtils bindPowerBy(@NonNull View rootView) {
        return bind(rootView);
    }

    @NonNull
    public static ViewUtils bindRootView(@NonNull View rootView) {
        return bind(rootView);
    }

    @NonNull
    public static ViewUtils setupView(@NonNull View rootView) {
        return bind(rootView);
    }

    @NonNull
    public static ViewUtils ignoreTouch(@NonNull View rootView) {
        return bind(rootView);
    }

}
