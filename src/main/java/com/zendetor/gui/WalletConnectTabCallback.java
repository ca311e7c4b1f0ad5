/*
 * Checks a wallet connected from the manage-wallet dialog against the current wallet and shows an
 * error toast when the connected account is a different one.
 */
package com.zendetor.gui;

import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectTabCallback implements WallectConnectTabCallback {
    @Override // com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback
    public final void onConnect(final Account account, final String wallectName) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(wallectName, "wallectName");
        String publicAddress = account.getPublicAddress();
        WalletInfo walletInfo = ParticleWallet.INSTANCE.getWallet$gui_release();
        // Throws if no current wallet is set, so onConnect may only run while one is loaded.
        Intrinsics.checkNotNull(walletInfo);
        // The comparison ignores case, so "ABC" and "abc" count as one address; a match ends the
        // callback silently.
        if (StringsKt.equals(publicAddress, WalletInfoKt.getWalletAddress(walletInfo), true)) {
            return;
        }
        ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
        String string = ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_connect_address_error);
        Intrinsics.checkNotNullExpressionValue(string, "ParticleNetwork.context.…pn_connect_address_error)");
        toastyUtil.showError(string);
    }

    @Override
    public final void onConnectError(ConnectError error) {
        // Connection errors are checked for null and otherwise dropped.
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
