/*
 * Base data binding that holds a layout's left and right buttons and its close icon, with no
 * observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final AppCompatButton leftButton;
    public final AppCompatImageView closeIcon;
    public final AppCompatButton rightButton;

    /**
     * The close icon comes last, after both buttons, unlike the field order; callers must pass the
     * views in this order.
     */
    public DualButtonBinding(Object component, View view, AppCompatButton leftButton, AppCompatButton rightButton, AppCompatImageView closeIcon) {
        super(component, view, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeIcon = closeIcon;
    }

    /** The left button: btCancel in the layout. */
    public AppCompatButton getBtCancel() {
        return leftButton;
    }

    /** The right button: btDeploy in the layout. */
    public AppCompatButton getBtDeploy() {
        return rightButton;
    }
}
