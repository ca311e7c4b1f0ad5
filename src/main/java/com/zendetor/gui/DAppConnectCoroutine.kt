/*
 * Reconnects the DApp browser without asking when the page's host is already approved. It chooses
 * the approval key, looks the host up in the key-value table, and pushes the wallet address into
 * the page through the EVM or Solana provider's onConnect. Nothing happens for hosts that are not
 * approved.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.google.gson.Gson

suspend fun DAppConnectCoroutine(fragment: DAppBrowserFragment, website: String) {
    // In AA mode approvals are stored per chain
    val chainId =
        if (ParticleNetwork.isAAModeEnable()) "${KVType.DeepBrowserApprovedAddress.value}${ParticleNetwork.getChainId()}" else KVType.DeepBrowserApprovedAddress.value
    val isApproved =
        DBService.kvDao.isWebsiteApproved(chainId, DAppBrowserFragment.hostOf(fragment, website))
    if (isApproved) {
        // Gson gives a one-element JSON array such as ["addr"], which is placed inside single
        // quotes in the script.
        val argument = Gson().toJson(
            listOf(ParticleWallet.getWalletAddress())
        )
        if (ParticleNetwork.getChainInfo().isEvmChain()) {
            DAppBrowserFragment.bindingOf(fragment).webView.evaluateJavascript(
                "window.ethereum.onConnect('${argument}')",
                null
            )
        } else {
            DAppBrowserFragment.bindingOf(fragment).webView.evaluateJavascript(
                "window.solana.onConnect('${argument}')",
                null
            )
        }
    }
}
