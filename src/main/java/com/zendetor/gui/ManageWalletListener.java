/*
 * Callbacks: a close event with no arguments, and click and delete events that carry a
 * ManageWalletItem.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem;

public interface ManageWalletListener {
    void onClose();

    void onItemClick(ManageWalletItem manageWalletItem);

    void onItemDelete(ManageWalletItem manageWalletItem);
}
