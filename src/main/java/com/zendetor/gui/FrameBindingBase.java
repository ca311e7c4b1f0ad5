/*
 * Abstract binding base that exposes a layout's FrameLayout container and declares no observable
 * fields to the data binding library.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBindingBase(Object obj, View root, FrameLayout container) {
        super(obj, root, 0);
        this.container = container;
    }
}
