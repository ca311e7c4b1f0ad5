// Stands in for org.walletconnect.dapp.domain.ParticleSignDappDelegate of the WalletConnect
// adapter (not served): the dApp-side delegate of the Sign client, which hears from the wallet
// apps paired with this one. The stand-in passes each event on to wcEventModels.
package org.walletconnect.dapp.domain

import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object ParticleSignDappDelegate : SignClient.DappDelegate {

    private val events = MutableSharedFlow<Sign.Model>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The events of the paired wallet apps, as they come. */
    val wcEventModels: SharedFlow<Sign.Model> = events

    override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) {
        events.tryEmit(approvedSession)
    }

    override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) {
        events.tryEmit(rejectedSession)
    }

    override fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession) {
        events.tryEmit(updatedSession)
    }

    override fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent) {
        events.tryEmit(sessionEvent)
    }

    override fun onSessionExtend(session: Sign.Model.Session) {
        events.tryEmit(session)
    }

    override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
        events.tryEmit(deletedSession)
    }

    override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) {
        events.tryEmit(response)
    }

    override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
        events.tryEmit(state)
    }

    override fun onError(error: Sign.Model.Error) {
        events.tryEmit(error)
    }
}
