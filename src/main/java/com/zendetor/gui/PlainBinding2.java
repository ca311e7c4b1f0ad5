/*
 * Binding base with no named views and no observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {
    public PlainBinding2(Object obj, View view) {
        super(obj, view, 0);
    }
}
