/*
 * Gives a test its own OkHttp WebSocket to a relay, plus the key store and codec that the SDK
 * keeps in its Koin container, reached by reflection through getWcKoinApp. Each frame the relay
 * sends is parsed into inbox. The test takes frames from there and hands each to take, which
 * acknowledges subscription pushes and decrypts those on the wanted topic. rpc sends a JSON-RPC
 * 2.0 request, and publish wraps a topic-encrypted payload in an irn_publish with a ttl of 300.
 */
package standin

import com.walletconnect.android.internal.common.crypto.codec.Codec
import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository
import com.walletconnect.android.internal.common.model.EnvelopeType
import com.walletconnect.foundation.common.model.Topic
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue

/** The dApp side of the WalletConnect tests: a relay connection of its own and the SDK's key store and codec. */
open class RelayDapp(relayUrl: String) : WebSocketListener() {
    val inbox = LinkedBlockingQueue<JSONObject>()
    val socket: WebSocket = OkHttpClient().newWebSocket(Request.Builder().url(relayUrl).build(), this)
    val koin = (Class.forName("com.walletconnect.android.internal.common.KoinApplicationKt")
        .getMethod("getWcKoinApp").invoke(null) as org.koin.core.KoinApplication).koin
    val kmr: KeyManagementRepository = koin.get(KeyManagementRepository::class)
    val codec: Codec = koin.get(Codec::class)
    /**
     * Ids start at the clock in milliseconds times 1000, so 1,700,000,000,000 gives
     * 1,700,000,000,000,000. Each rpc call made without an id takes the next one.
     */
    var nextId = System.currentTimeMillis() * 1000

    override fun onMessage(webSocket: WebSocket, text: String) { inbox.put(JSONObject(text)) }

    fun rpc(method: String, params: JSONObject, id: Long = ++nextId) =
        socket.send(JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", method).put("params", params).toString())

    fun publish(topic: String, payload: JSONObject, tag: Int) = rpc("irn_publish", JSONObject().put("topic", topic)
        .put("message", codec.encrypt(Topic(topic), payload.toString(), EnvelopeType.ZERO, null))
        .put("ttl", 300).put("tag", tag).put("prompt", false))

    /** A subscription message, acknowledged to the relay, decrypted when it is on topic; null for any other message. */
    fun take(json: JSONObject, topic: String): JSONObject? {
        if (json.optString("method") != "irn_subscription") return null
        socket.send(JSONObject().put("id", json.getLong("id")).put("jsonrpc", "2.0").put("result", true).toString())
        val data = json.getJSONObject("params").getJSONObject("data")
        return if (data.getString("topic") == topic) JSONObject(codec.decrypt(Topic(topic), data.getString("message"))) else null
    }
}
