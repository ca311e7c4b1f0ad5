package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_currency binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class CurrencyBinding extends ViewDataBinding {

    public CurrencyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
