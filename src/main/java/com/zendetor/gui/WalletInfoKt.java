/*
 * Helpers on a stored wallet record. They resolve its current address through the connect adapter
 * whose name matches the wallet's name, read its display name, and tell whether it is of the
 * Particle or AuthCore wallet kind.
 */
package com.zendetor.gui;

import com.connect.common.IConnectAdapter;
import com.connect.common.IParticleConnectAdapter;
import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.ChainType;
import com.zendetor.base.model.MobileWCWalletName;
import com.zendetor.base.model.UserInfo;
import com.zendetor.base.model.Wallet;
import com.zendetor.connect.ParticleConnect;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class WalletInfoKt {
    public static final String getWalletAddress(WalletInfo walletInfo) {
        Intrinsics.checkNotNullParameter(walletInfo, "<this>");
        // The first adapter whose name equals the wallet name decides the result; later matches
        // are never reached.
        for (IConnectAdapter adapter : ParticleConnect.getAdapters()) {
            if (Intrinsics.areEqual(adapter.getName(), walletInfo.getWalletName())) {
                if (adapter instanceof IParticleConnectAdapter) {
                    // For a Particle adapter, the address comes from the signed-in user's wallet
                    // for the current chain family (EVM, or else Solana), not from the stored
                    // record.
                    if (ParticleNetwork.isEvmChain()) {
                        UserInfo userInfo = ((IParticleConnectAdapter) adapter).getUserInfo();
                        Wallet wallet = userInfo != null ? userInfo.getWallet(ChainType.EVM) : null;
                        String publicAddress = wallet != null ? wallet.getPublicAddress() : null;
                        // Missing user info, wallet or address yields an empty string rather than
                        // null.
                        return publicAddress != null ? publicAddress : "";
                    }
                    UserInfo userInfo2 = ((IParticleConnectAdapter) adapter).getUserInfo();
                    Wallet wallet2 = userInfo2 != null ? userInfo2.getWallet(ChainType.Solana) : null;
                    String publicAddress2 = wallet2 != null ? wallet2.getPublicAddress() : null;
                    return publicAddress2 != null ? publicAddress2 : "";
                }
                // Any other matching adapter returns the address stored on the record.
                return walletInfo.getAddress();
            }
        }
        // Reached when no adapter name matches, including when the adapter list is empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public static final String getDisplayName(WalletInfo walletInfo, FragmentActivity context) {
        Intrinsics.checkNotNullParameter(walletInfo, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns the stored name; the activity is only null-checked.
        return walletInfo.getName();
    }

    public static final boolean isParticleWallet(WalletInfo walletInfo) {
        // A null record compares null against both names, and so yields false.
        return Intrinsics.areEqual(walletInfo != null ? walletInfo.getWalletName() : null, MobileWCWalletName.Particle.name()) || Intrinsics.areEqual(walletInfo != null ? walletInfo.getWalletName() : null, MobileWCWalletName.AuthCore.name());
    }
}
