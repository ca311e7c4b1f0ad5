package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout binding with no observed fields, hence the count of 0.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {
    public ViewOnlyBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
