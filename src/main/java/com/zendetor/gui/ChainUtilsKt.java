/*
 * Turns chain and wallet data into display values: a priority comparator for ChainInfo lists, icon
 * lookups for wallets, chains and native tokens, an address label, and chain lookups. Methods
 * given a null ChainInfo fall back to the current chain in ParticleNetwork.INSTANCE, and the label
 * method always reads that chain. Wallet icons come from the adapters registered with
 * ParticleConnect. A lookup that finds nothing throws when searching by id alone, and falls back
 * to Ethereum when searching by id and name.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.connect.common.IConnectAdapter;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.model.MobileWCWalletName;
import com.zendetor.connect.ParticleConnect;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import network.particle.chains.ChainInfo;

import particle.auth.adapter.ParticleConnectAdapter;

public final class ChainUtilsKt {
    /**
     * Method reference to compareChainsByPriority, so callers can pass it straight to sort calls
     * on ChainInfo lists.
     */
    public static final Comparator<ChainInfo> chainComparator = ChainUtilsKt::compareChainsByPriority;

    // Listed chains come first in list order, mainnet before other networks; the rest sort by name.
    public static final int compareChainsByPriority(ChainInfo chain1, ChainInfo chain2) {
        // A name's position in this list is its rank, and names must match exactly, including
        // case.
        List<String> priorityOrder = ArraysKt.asList(new String[]{"Solana", "Ethereum", "BSC", "opBNB", "Polygon", "Avalanche", "Moonbeam", "Moonriver", "Heco", "Fantom", "Arbitrum", "Harmony", "Aurora", "Optimism", "KCC", "PlatON", "Tron"});
        // Equal names in the list compare by network: Mainnet sorts first, and two Mainnet or two
        // non-Mainnet entries return 0. For unlisted chains with equal names, two Mainnet or two
        // non-Mainnet entries fall back to fullname order. Distinct unlisted names compare case-insensitively.
        return (priorityOrder.contains(chain1.getName()) && priorityOrder.contains(chain2.getName())) ? Intrinsics.areEqual(chain1.getName(), chain2.getName()) ? !Intrinsics.areEqual(chain1.getNetwork(), "Mainnet") ? Intrinsics.areEqual(chain2.getNetwork(), "Mainnet") ? 1 : 0 : Intrinsics.areEqual(chain2.getNetwork(), "Mainnet") ? 0 : -1 : priorityOrder.indexOf(chain1.getName()) > priorityOrder.indexOf(chain2.getName()) ? 1 : -1 : priorityOrder.contains(chain1.getName()) ? -1 : priorityOrder.contains(chain2.getName()) ? 1 : !Intrinsics.areEqual(chain1.getName(), chain2.getName()) ? StringsKt.compareTo(chain1.getName(), chain2.getName(), true) : !Intrinsics.areEqual(chain1.getNetwork(), "Mainnet") ? Intrinsics.areEqual(chain2.getNetwork(), "Mainnet") ? 1 : chain1.getFullname().compareTo(chain2.getFullname()) : Intrinsics.areEqual(chain2.getNetwork(), "Mainnet") ? chain1.getFullname().compareTo(chain2.getFullname()) : -1;
    }

    /**
     * Returns either an Integer drawable id or whatever icon object the setting or adapter
     * supplies, so callers must handle both. The Particle wallet name gets the bundled drawable.
     * Otherwise a matching ParticleConnectAdapter uses the configured setting icon when one is
     * set, and any other match uses its own non-null icon. All remaining cases get the Ethereum
     * chain drawable, including when no adapter matches.
     */
    public static Object getWalletIcon(String walletName) {
        Object adapter;
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        if (walletName.equals(MobileWCWalletName.Particle.name())) {
            return Integer.valueOf(R.drawable.pn_ic_wallet_particle);
        }
        Iterator<IConnectAdapter> it = ParticleConnect.getAdapters().iterator();
        // Linear search: adapter ends as the first adapter whose name matches, or null once the
        // list is exhausted.
        while (true) {
            if (!it.hasNext()) {
                adapter = null;
                break;
            }
            adapter = it.next();
            if (Intrinsics.areEqual(((IConnectAdapter) adapter).getName(), walletName)) {
                break;
            }
        }
        IConnectAdapter connectAdapter = (IConnectAdapter) adapter;
        if ((connectAdapter instanceof ParticleConnectAdapter) && ParticleWalletSetting.INSTANCE.getWalletIcon() != null) {
            return ParticleWalletSetting.INSTANCE.getWalletIcon();
        }
        if (connectAdapter != null) {
            Object icon = connectAdapter.getIcon();
            if (icon != null) {
                return icon;
            }
        }
        return Integer.valueOf(R.drawable.pn_ic_chain_ethereum);
    }

    public static String getChainAddressLabel() {
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Joins the current chain's fullname, one space and the localized pn_address string.
        return particleNetwork.getChainInfo().getFullname() + ' ' + particleNetwork.getContext().getString(R.string.pn_address);
    }

    /**
     * A null argument selects the current chain from ParticleNetwork.INSTANCE.
     */
    public static String getChainIcon(ChainInfo chainInfo) {
        if (chainInfo == null) {
            chainInfo = ParticleNetwork.INSTANCE.getChainInfo();
        }
        return chainInfo.getIcon();
    }

    /**
     * EVM chains are searched first, then Solana chains, and the variable keeps its name even when
     * it holds a Solana result. An id found in neither list throws RuntimeException instead of
     * returning null.
     */
    public static ChainInfo getChainById(long chainId) {
        ChainInfo.Companion companion = ChainInfo.Companion;
        ChainInfo evmChain = companion.getEvmChain(chainId);
        if (evmChain == null) {
            evmChain = companion.getSolanaChain(chainId);
            if (evmChain == null) {
                throw new RuntimeException("chainId " + chainId + " is not exist");
            }
        }
        return evmChain;
    }

    public static ChainInfo getChainByName(String chainName, long chainId) {
        Intrinsics.checkNotNullParameter(chainName, "chainName");
        // The chain must match both the id and the name; otherwise the Ethereum chain is returned
        // instead of null.
        ChainInfo chain = ChainInfo.Companion.getChain(chainId, chainName);
        return chain == null ? ChainInfo.Companion.getEthereum() : chain;
    }

    /**
     * BNB and ETH symbols take the icon of the BNB chain or Ethereum, so any ETH-denominated chain
     * shows the Ethereum icon. BTC gets a fixed remote image. Any other symbol uses the chain's
     * nativeIcon, or its chain icon when nativeIcon is null or empty.
     */
    public static String getNativeTokenIcon(ChainInfo chainInfo) {
        String str;
        String icon;
        ChainInfo chainInfo2 = chainInfo == null ? ParticleNetwork.INSTANCE.getChainInfo() : chainInfo;
        Intrinsics.checkNotNullParameter(chainInfo2, "<this>");
        // Hash codes of the symbols "BNB", "BTC" and "ETH"
        String symbol = chainInfo2.getNativeCurrency().getSymbol();
        // Checking the hash first and then calling equals stops a hash collision from matching the
        // wrong symbol.
        int hashCode = symbol.hashCode();
        if (hashCode == 65910) {
            if (symbol.equals("BNB")) {
                chainInfo2 = ChainInfo.Companion.getBNBChain();
                str = chainInfo2.getIcon();
                return str;
            }
        } else if (hashCode == 66097) {
            if (symbol.equals("BTC")) {
                str = "https://static.walletkit.example/token-list/btc/native.png";
                return str;
            }
        } else if (hashCode == 68985 && symbol.equals("ETH")) {
            chainInfo2 = ChainInfo.Companion.getEthereum();
            str = chainInfo2.getIcon();
            return str;
        }
        // chainInfo2 is reassigned only inside branches that return, so at this point it is still
        // the argument or the current chain.
        if (!TextUtils.isEmpty(chainInfo2.getNativeIcon())) {
            icon = chainInfo2.getNativeIcon();
            Intrinsics.checkNotNull(icon);
        } else {
            icon = chainInfo2.getIcon();
        }
        return icon;
    }
}
