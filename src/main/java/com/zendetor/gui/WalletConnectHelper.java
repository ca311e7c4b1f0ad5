/*
 * Looks up a wallet's connect adapter. The wallet's WalletInfo must be non-null, or checkNotNull
 * throws, and WalletUtils returns the IConnectAdapter for that info.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectHelper {
    public static IConnectAdapter connectAdapterOf(ParticleWallet wallet, WalletUtils walletUtils) {
        WalletInfo info = wallet.getWallet$gui_release();
        Intrinsics.checkNotNull(info);
        return walletUtils.getConnectAdapter(info);
    }
}
