/*
 * Abstract data-binding base exposing a single RelativeLayout container. It declares no variables,
 * and the 0 passed up means no fields are observed.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    public ItemContainerBinding(Object _bindingComponent, View root, RelativeLayout containerLayout) {
        super(_bindingComponent, root, 0);
        this.containerLayout = containerLayout;
    }

}
