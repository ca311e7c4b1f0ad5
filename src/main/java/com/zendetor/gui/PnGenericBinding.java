/*
 * Abstract data binding with no view fields and no observed fields that passes just the component
 * and the root view to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PnGenericBinding extends ViewDataBinding {

    public PnGenericBinding(Object bindingComponent, View root) {
        super(bindingComponent,root,0);
    }
}
