package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_currency binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class CurrencyBinding extends ViewDataBinding {

    public CurrencyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
