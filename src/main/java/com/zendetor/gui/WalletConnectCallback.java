/*
 * Handles the result of a wallet connection. A connected account whose address differs from the
 * current wallet's shows an error toast, and a failed connection shows the error's message.
 */
package com.zendetor.gui;

import com.connect.common.ConnectCallback;
import com.connect.common.model.Account;
import com.connect.common.model.ConnectError;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectCallback implements ConnectCallback {

    public void onConnected(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        String publicAddress = account.getPublicAddress();
        WalletInfo walletInfo = ParticleWallet.INSTANCE.getWallet$gui_release();
        // Throws if no current wallet is set, so one must exist before a connection completes.
        Intrinsics.checkNotNull(walletInfo);
        // The comparison ignores letter case, so the same address written in different case counts
        // as a match and nothing is shown.
        if (!StringsKt.equals(publicAddress, WalletInfoKt.getWalletAddress(walletInfo), true)) {
            ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
            String string = ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_connect_address_error);
            Intrinsics.checkNotNullExpressionValue(string, "ParticleNetwork.context.…pn_connect_address_error)");
            toastyUtil.showError(string);
        }
    }

    public void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter(connectError, "error");
        ToastyUtil.INSTANCE.showError(connectError.getMessage());
    }
}
