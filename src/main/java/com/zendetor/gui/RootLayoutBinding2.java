/*
 * Abstract data binding holder that exposes a RelativeLayout named rootLayout, with no observable
 * local fields, for a subclass to fill.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding2 extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public RootLayoutBinding2(Object _bindingComponent, View _root,
                              RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
