package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;
import com.zendetor.gui.view.BlockiesIdenticon;

/**
 * Base of the pn_item_wallet_address binding. Its users type it as WalletAddressItemBinding; the
 * generated class calls the address view addressText.
 */
public abstract class AbstractAddressItemBinding extends WalletAddressItemBinding {
    public final TextView addressText;

    public AbstractAddressItemBinding(Object bindingComponent, View root, BlockiesIdenticon avatar, TextView addressText) {
        super(bindingComponent, root, avatar, addressText);
        this.addressText = addressText;
    }
}
