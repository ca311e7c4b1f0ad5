/*
 * Abstract data binding base with no view fields and no observable local fields; it wraps only a
 * root view.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public EmptyBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
