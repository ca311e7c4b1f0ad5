package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_language binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class LanguageItemBindingBase extends ViewDataBinding {

    public LanguageItemBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
