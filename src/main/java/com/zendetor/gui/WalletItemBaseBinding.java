package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_connected_site binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class WalletItemBaseBinding extends ViewDataBinding {

    public WalletItemBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
