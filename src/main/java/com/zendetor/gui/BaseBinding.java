/*
 * Abstract data-binding base that passes zero observed local fields to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
