// Stands in for auth.core.adapter.AuthCoreAdapter, the adapter of the sign-in service in its
// newer form (not served, and the service is not reachable from here). It is the sign-in
// stand-in of particle.auth.adapter.ParticleConnectAdapter under the AuthCore name, with its own
// accounts, plus the master password pages, which the stand-in answers at once.
package auth.core.adapter

import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.Result1Callback
import particle.auth.adapter.ParticleConnectAdapter

class AuthCoreAdapter : ParticleConnectAdapter("standin_auth_core") {

    override fun getName(): String = MobileWCWalletName.AuthCore.name

    val isConnected: Boolean
        get() = account() != null

    /**
     * Sets the master password; the signed-in user then has one. The option is the one the settings
     * screen passes for the service's page, which the stand-in does not show.
     */
    fun setMasterPassword(callback: WebServiceCallback<WebOutput>, option: Boolean) {
        masterPasswordSet = true
        callback.success(WebOutput(null))
    }

    fun changeMasterPassword(callback: Result1Callback) {
        callback.success()
    }
}
