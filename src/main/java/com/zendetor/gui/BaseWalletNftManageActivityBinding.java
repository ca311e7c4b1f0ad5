package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.zendetor.gui.view.PnSwitch;

/**
 * Base of the pn_activity_wallet_nft_manage binding. WalletNftManageActivity types it as
 * SwitchRowBinding; the generated class calls the row rlRoot.
 */
public abstract class BaseWalletNftManageActivityBinding extends SwitchRowBinding {
    public final RelativeLayout rlRoot;

    public BaseWalletNftManageActivityBinding(Object bindingComponent, View root, RelativeLayout rlRoot, AppCompatImageView icon, PnSwitch switchView) {
        super(bindingComponent, root, rlRoot, icon, switchView);
        this.rlRoot = rlRoot;
    }
}
