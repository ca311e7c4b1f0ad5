/*
 * Base data binding that tells ViewDataBinding it observes zero local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {
    public AbstractBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
