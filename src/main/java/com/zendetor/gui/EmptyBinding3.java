/*
 * Data-binding base for a layout with no bound views and no observable fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding3 extends ViewDataBinding {
    public EmptyBinding3(Object obj, View view) {
        super(obj, view, 0);
    }
}
