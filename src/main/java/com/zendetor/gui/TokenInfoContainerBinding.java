package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding the hidden-token and token-info rows, which subclasses take from their
 * inflated views.
 */
public abstract class TokenInfoContainerBinding extends ViewDataBinding {

    public final LinearLayout hiddenTokenLayout;

    public final LinearLayout tokenInfoLayout;

    public TokenInfoContainerBinding(Object _bindingComponent, View _root,
                                     LinearLayout hiddenTokenLayout, LinearLayout tokenInfoLayout) {
        // Zero observable local fields, so no field-change callbacks are ever registered.
        super(_bindingComponent, _root, 0);
        this.hiddenTokenLayout = hiddenTokenLayout;
        this.tokenInfoLayout = tokenInfoLayout;
    }
}
