package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_connected_site and pn_item_wallet bindings; neither passes views up.
 */
public abstract class WalletItemBaseBinding extends ViewDataBinding {

    public WalletItemBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
