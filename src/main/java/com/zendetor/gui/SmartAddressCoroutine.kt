/*
 * Narrows the active WalletConnect sign sessions to those whose Eth-namespace accounts include the
 * given address and whose pairing topic is not marked as approved in the key-value store. It then
 * passes the count to the activity's empty-state view and hands the list to its session adapter.
 */
package com.zendetor.gui

import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.model.Eth
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.walletconnect.sign.client.SignClient

class SmartAddressCoroutine(
    private val address: String?,
    private val activity: ConnectedSiteActivity
) {
    suspend fun run() {
        val wallet = address

        val sessions = SignClient.getListOfActiveSessions()
        val filteredSessions = sessions.filter { session ->
            val chain = session.namespaces[Eth.chain]
            LogUtils.i(chain?.accounts)
            chain?.accounts?.let {
                it.map { account ->
                    val txt = account.split(":")
                    txt[2].uppercase()
                }.contains(wallet?.uppercase())
            } ?: false
        }
        val filterAA = filteredSessions.filter { session ->
            val sessionId = session.pairingTopic
            // The session's pairing topic is the id looked up under the DappApprovedSessionId key
            // type.
            !DBService.kvDao.isDAppApprovedSessionId(KVType.DappApprovedSessionId.value, sessionId)
        }
        activity.updateEmptyState(filterAA.size)
        activity.sessionAdapter.apply {
            this.sites = filterAA
            notifyDataSetChanged()
        }
    }
}
