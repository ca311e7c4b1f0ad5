package com.walletconnect

import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The wallet side of WalletConnect: receives the Sign SDK's wallet events and hands them on as
 * one flow of models (proposals, requests, deleted sessions, ...).
 */
object qf3 : SignClient.WalletDelegate {
    @JvmField
    val a: qf3 = this

    private val events = MutableSharedFlow<Sign.Model?>(extraBufferCapacity = 64)

    /** Registers this delegate with the Sign client and returns the flow of its events. */
    fun b(): Flow<Sign.Model?> {
        SignClient.setWalletDelegate(this)
        return events.asSharedFlow()
    }

    override fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal, verifyContext: Sign.Model.VerifyContext) {
        events.tryEmit(sessionProposal)
    }

    override fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest, verifyContext: Sign.Model.VerifyContext) {
        events.tryEmit(sessionRequest)
    }

    override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
        events.tryEmit(deletedSession)
    }

    override fun onSessionSettleResponse(settleSessionResponse: Sign.Model.SettledSessionResponse) {
        events.tryEmit(settleSessionResponse)
    }

    override fun onSessionUpdateResponse(sessionUpdateResponse: Sign.Model.SessionUpdateResponse) {
        events.tryEmit(sessionUpdateResponse)
    }

    override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
        events.tryEmit(state)
    }

    override fun onError(error: Sign.Model.Error) {
        events.tryEmit(error)
    }
}
