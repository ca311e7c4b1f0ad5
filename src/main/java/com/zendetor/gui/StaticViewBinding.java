/*
 * Abstract data binding for a layout with no kept child views and no observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StaticViewBinding extends ViewDataBinding {
    public StaticViewBinding(Object component, View root) {
        super(component, root, 0);
    }

}
