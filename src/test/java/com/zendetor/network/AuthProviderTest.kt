/*
 * Drives AuthProvider's method-and-JSON-params requests through one AuthCoreAdapter session.
 * Before connecting, personal_sign fails with code 10005. After an email connect, eth_accounts
 * reports the connected address, and personal_sign returns a signature whose recovered signer is
 * that address. The V1 typed-data method is refused with 4200, and disconnecting ends the login.
 */
package com.zendetor.network

import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigEmail
import com.connect.common.ConnectCallback
import com.connect.common.DisconnectCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.connect.ParticleConnect
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

@RunWith(RobolectricTestRunner::class)
class AuthProviderTest {

    /**
     * The result is read as soon as request returns, so the helper depends on the callback having
     * already run on this thread. Failures become "error <code>" strings, letting success and
     * failure be checked with one assertEquals.
     */
    private fun request(method: String, params: String): String {
        var result = ""
        AuthProvider.request(method, params, object : WebServiceCallback<String> {
            override fun success(output: String) { result = output }
            override fun failure(errMsg: ErrorInfo) { result = "error ${errMsg.code}" }
        })
        return result
    }

    @Test
    fun signsInThroughTheSignInServiceAndSignsAPersonalMessage() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = AuthCoreAdapter()
        ParticleNetwork.init(app, ChainInfo.Ethereum)
        ParticleConnect.init(app, ChainInfo.Ethereum, listOf(adapter))
        // The key is held before connect, and the signature recovery below shows that signing for
        // the connected account uses it.
        adapter.holdKey("4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318")
        // The message goes in as a hex string of its UTF-8 bytes, the form the personal_sign
        // params take here.
        val message = Numeric.toHexString("hello".toByteArray())
        assertFalse(ParticleNetworkAuth.isLogin(ParticleNetwork))
        assertEquals("error 10005", request("personal_sign", """["$message"]"""))

        var address = ""
        // The address is asserted on the next line, so this connect must deliver onConnected
        // before it returns.
        adapter.connect(ConnectConfigEmail(), object : ConnectCallback {
            override fun onConnected(account: Account) { address = account.publicAddress }
            override fun onError(error: ConnectError) {}
        })
        assertEquals("0x2c7536E3605D9C16a7a3D7b1898e529396a65c23", address)
        assertTrue(ParticleNetworkAuth.isLogin(ParticleNetwork))
        assertEquals("""["$address"]""", request("eth_accounts", "[]"))

        // The returned signature is read as 65 bytes: r in the first 32, s in the next 32, and the
        // recovery byte v last.
        val signature = Numeric.hexStringToByteArray(request("personal_sign", """["$message","$address"]"""))
        val data = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        // Recovery applies the Ethereum signed-message prefix to the raw "hello" bytes. A match
        // therefore shows personal_sign signed the prefixed message, not the bare bytes.
        val signer = Sign.signedPrefixedMessageToKey("hello".toByteArray(), data)
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(signer))

        // Typed data in the V1 form is refused; signing out ends the session.
        assertEquals("error 4200", request("eth_signTypedData_v1", """["$address", "[]"]"""))
        // Both disconnect callbacks are left empty because the test checks the outcome through
        // isLogin alone.
        adapter.disconnect(address, object : DisconnectCallback {
            override fun onDisconnected() {}
            override fun onError(error: ConnectError) {}
        })
        assertFalse(ParticleNetworkAuth.isLogin(ParticleNetwork))
    }
}
