/*
 * Abstract data-binding base taking only a component and root view. It observes no fields, and
 * subclasses supply everything else.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    public SimpleLayoutBinding(Object _bindingComponent, View root_) {
        super(_bindingComponent, root_, 0);
    }

}
