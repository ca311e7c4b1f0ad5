package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout binding that observes no fields, passing a count of 0.
 */
public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
