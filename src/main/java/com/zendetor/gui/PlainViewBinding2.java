/*
 * Base data binding with no view fields and no observed fields, like MinimalViewBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding2 extends ViewDataBinding {
    public PlainViewBinding2(Object component, View view) {
        super(component, view, 0);
    }
}
