/*
 * Builds browser links for block explorers and a few web services from the chain currently
 * selected in ParticleNetwork. Each method reads the chain info again at call time, so its results
 * follow a chain switch. Solana links get a cluster query from getClusterQuery, Tron links use
 * '#/' fragment paths, and other chains fall back to the explorer's /token or /address routes.
 * parseUriParameter stands apart and only unwraps a uri query parameter.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.text.TextUtils;

import com.zendetor.base.ChainExtKt;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.QueryEvmType;
import com.zendetor.gui.utils.QueryType;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.net.URLEncoder;

import network.particle.chains.ChainInfo;

public final class ExplorerUrls {

    /**
     * Returns an empty string for Solana mainnet and ?cluster=testnet for Solana testnet. Every
     * other chain id gets ?cluster=devnet, non-Solana chains included.
     */
    public static String getClusterQuery() {
        return ParticleNetwork.INSTANCE.getChainId() == ChainInfo.Companion.getSolana().getId() ? "" : "?cluster=" + (ParticleNetwork.INSTANCE.getChainId() == ChainInfo.Companion.getSolanaTestnet().getId() ? "testnet" : "devnet");
    }

    /**
     * On Tron the query type is ignored and the address is handled as a transaction hash by
     * getTransactionUrl. Otherwise, with explorer base B, query value V, address A and chain id 1,
     * the result is B/V/A?cluster=1.
     */
    public static String getEvmExplorerUrl(QueryEvmType queryType, String address) {
        if (ChainExtKt.isTron(ParticleNetwork.INSTANCE.getChainInfo())) {
            return getTransactionUrl(address);
        }
        String url = ParticleNetwork.INSTANCE.getChainInfo().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + address;
        return StringsKt.trim(url + "?cluster=" + ParticleNetwork.INSTANCE.getChainId()).toString();
    }

    /**
     * The host is URL-encoded so that characters such as & or spaces cannot break the query; the
     * link asks for a 256 px icon.
     */
    public static String getFaviconUrl(String host) {
        return "https://www.google.com/s2/favicons?domain=" + URLEncoder.encode(host) + "&sz=256";
    }

    public static String getLiFiTxUrl(String address) {
        return "https://explorer.li.fi/tx/" + address;
    }

    /**
     * Branches are tried in order: Solana, Tron, BNB Chain, Ethereum or Polygon, then a generic
     * fallback. tokenID is used only in the last three, so Solana and Tron links point at the
     * token as a whole.
     */
    public static String getNftUrl(String tokenAddress, String tokenID) {
        String blockExplorerUrl = ParticleNetwork.INSTANCE.getChainInfo().getBlockExplorerUrl();
        if (ParticleNetwork.INSTANCE.getChainInfo().isSolanaChain()) {
            return blockExplorerUrl + "/token/" + tokenAddress + getClusterQuery();
        } else if (ChainExtKt.isTron(ParticleNetwork.INSTANCE.getChainInfo())) {
            return blockExplorerUrl + "/#/token20/" + tokenAddress;
        } else if (Intrinsics.areEqual(ParticleNetwork.INSTANCE.getChainInfo(), ChainInfo.Companion.getBNBChain())) {
            return "https://nft.footprint.network/nft/asset/BNB%20Chain/" + tokenAddress + "/" + tokenID;
        } else if (Intrinsics.areEqual(ParticleNetwork.INSTANCE.getChainInfo(), ChainInfo.Companion.getEthereum()) || Intrinsics.areEqual(ParticleNetwork.INSTANCE.getChainInfo(), ChainInfo.Companion.getPolygon())) {
            return "https://nft.footprint.network/nft/asset/" + ParticleNetwork.INSTANCE.getChainInfo().getName() + "/" + tokenAddress + "/" + tokenID;
        }
        return blockExplorerUrl + "/token/" + tokenAddress + "?a=" + tokenID;
    }

    /**
     * The base URL always comes from the Solana mainnet ChainInfo. The network shown is chosen
     * only by the cluster query, e.g. ?cluster=testnet while Solana testnet is selected.
     */
    public static String getSolanaExplorerUrl(QueryType queryType, String address) {
        return ChainInfo.Companion.getSolana().getBlockExplorerUrl() + "/" + queryType.getValue() + "/" + address + getClusterQuery();
    }

    public static String getTokenUrl(String tokenAddress) {
        if (ParticleNetwork.INSTANCE.getChainInfo().isSolanaChain()) {
            return ParticleNetwork.INSTANCE.getChainInfo().getBlockExplorerUrl() + "/token/" + tokenAddress + getClusterQuery();
        }
        if (ChainExtKt.isTron(ParticleNetwork.INSTANCE.getChainInfo())) {
            return ParticleNetwork.INSTANCE.getChainInfo().getBlockExplorerUrl() + "/#/token20/" + tokenAddress;
        }
        // ThunderCore is matched by chain name, not id, and gets an /address/ path instead of
        // /token/.
        boolean isThunderCore = Intrinsics.areEqual(ParticleNetwork.INSTANCE.getChainInfo().getName(), "ThunderCore");
        String blockExplorerUrl = ParticleNetwork.INSTANCE.getChainInfo().getBlockExplorerUrl();
        return !isThunderCore ? blockExplorerUrl + "/token/" + tokenAddress : blockExplorerUrl + "/address/" + tokenAddress;
    }

    /**
     * hash must have at least two characters, or substring throws StringIndexOutOfBoundsException.
     */
    public static String getTransactionUrl(String hash) {
        String blockExplorerUrl = ParticleNetwork.INSTANCE.getChainInfo().getBlockExplorerUrl();
        // The hash is used without its first two characters
        return blockExplorerUrl + "/#/transaction/" + hash.substring(2) + "?cluster=" + ParticleNetwork.INSTANCE.getChainId();
    }

    public static String parseUriParameter(String string) {
        String uri = null;
        try {
            uri = Uri.parse(string).getQueryParameter("uri");
        } catch (Exception e) {
            // Not a parseable URI; the input is returned as is
        }
        return !TextUtils.isEmpty(uri) ? uri : string;
    }
}
