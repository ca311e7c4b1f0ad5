// Stands in for the account-abstraction (ERC-4337) smart-account service, its bundler and its
// paymaster, with the host-side client that implements IAAService for one provider; none of them
// is served. It works locally on the JSON-RPC stand-in (standin.ChainStandIn) at the address of
// the setting ServerSettings.rpcUrl (pn.rpc.url):
// - the smart account of an owner is a CREATE2-style address: keccak256(0xff ++ factory ++ salt ++
//   keccak256(initCode))[12:], the factory derived from the provider, the salt from the owner and
//   index 0, the init code from the factory and the owner;
// - a fee quote is the gas the JSON-RPC stand-in estimates for each transaction times its gas
//   price (only the native-coin fee is offered: no gasless sponsor and no token paymaster);
// - a send has the owner sign the user operation hash (as a personal message), checks that the
//   owner signed it, and has the JSON-RPC stand-in record each transaction from the smart account
//   (eth_sendTransaction at the quoted gas price, so the account pays the quoted fee).
// A host registers it with ParticleNetwork.registerAAService(service) and selects it with
// ParticleNetwork.setAAService(service).
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendetor.api.ServerSettings
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.VerifyingPaymaster
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.iaa.SmartAccountInfo
import com.zendetor.base.model.JsonRpcResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.util.UUID
import kotlin.coroutines.resume

/** A provider as the host names it. */
class AAProviderStandIn(
    private val apiName: String,
    private val version: String,
    private val uiDisplayName: String,
    private val supportedChainIds: List<Long>
) : IAAProvider {
    override fun getApiName(): String = apiName
    override fun getVersion(): String = version
    override fun getUiDisplayName(): String = uiDisplayName
    override fun getSupportedChainIds(): List<Long> = supportedChainIds
}

class AAServiceStandIn(override val iaaProvider: IAAProvider) : IAAService {

    private var aaMode = false
    private val smartAccounts = mutableMapOf<String, String>()   // owner (lower case) -> smart account
    private val deployed = mutableSetOf<String>()                 // chainId|smart account (lower case)
    private val http = OkHttpClient()

    private val factory: ByteArray =
        Hash.sha3((iaaProvider.apiName + iaaProvider.version).toByteArray()).copyOfRange(12, 32)

    override fun isAAModeEnable(): Boolean = aaMode

    override fun enableAAMode() {
        aaMode = true
    }

    override fun disableAAMode() {
        aaMode = false
    }

    override fun getSmartAddress(eoaAddress: String): String? = smartAccounts[eoaAddress.lowercase()]

    override fun getSmartAccountSync(eoaAddress: String): SmartAccountInfo? =
        getSmartAddress(eoaAddress)?.let {
            SmartAccountInfo(eoaAddress, it, deployed.contains(key(ParticleNetwork.chainId, it)))
        }

    override suspend fun getAllProvidersSmartAccounts(eoaAddresses: List<String>): List<SmartAccountInfo> =
        eoaAddresses.map { owner ->
            val smart = smartAddressOf(owner)
            smartAccounts[owner.lowercase()] = smart
            SmartAccountInfo(owner, smart, deployed.contains(key(ParticleNetwork.chainId, smart)))
        }

    override suspend fun isDeploy(eoaAddress: String): Boolean =
        deployed.contains(key(ParticleNetwork.chainId, smartAddressOf(eoaAddress)))

    override suspend fun rpcGetFeeQuotes(
        eoaAddress: String,
        transactions: List<String>,
        chainId: Long?
    ): JsonRpcResponse<FeeQuotesResult> = try {
        JsonRpcResponse(
            FeeQuotesResult(quote(eoaAddress, transactions, chainId ?: ParticleNetwork.chainId), null, null),
            null
        )
    } catch (e: RpcException) {
        JsonRpcResponse(null, ErrorInfo(e.message ?: "", e.code))
    }

    override suspend fun quickSendTransaction(
        transactions: List<String>,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        if (feeMode !is FeeModeNative) {
            return callback.failure(ErrorInfo("only the native fee is offered", CODE_FEE_MODE))
        }
        val chain = chainId ?: ParticleNetwork.chainId
        val owner = messageSigner.eoaAddress()
        try {
            val paymaster = feeMode.verifyingPaymaster ?: quote(owner, transactions, chain)
            val signed = suspendCancellableCoroutine { cont ->
                messageSigner.signMessage(paymaster.userOpHash, object : WebServiceCallback<SignOutput> {
                    override fun success(output: SignOutput) = cont.resume(Result.success(output.signature))
                    override fun failure(errMsg: ErrorInfo) = cont.resume(Result.failure(RpcException(errMsg.code, errMsg.message)))
                }, chainId)
            }
            val signature = signed.getOrThrow()
            if (!signedBy(paymaster.userOpHash, signature, owner)) {
                throw RpcException(CODE_SIGNATURE, "the user operation is not signed by $owner")
            }
            val userOp = paymaster.userOp
            val smart = userOp.get("sender").asString
            val gasPrice = userOp.get("maxFeePerGas").asString
            var hash = ""
            for (tx in userOp.getAsJsonArray("calls")) {
                val call = tx.asJsonObject.deepCopy()
                call.addProperty("from", smart)
                call.addProperty("gasPrice", gasPrice)
                hash = rpc(chain, "eth_sendTransaction", listOf(call)).asString
            }
            deployed.add(key(chain, smart))
            callback.success(SignOutput(hash))
        } catch (e: RpcException) {
            callback.failure(ErrorInfo(e.message ?: "", e.code))
        }
    }

    /** keccak256(0xff ++ factory ++ salt ++ keccak256(initCode))[12:], checksummed. */
    private fun smartAddressOf(owner: String): String {
        val ownerBytes = Numeric.hexStringToByteArray(owner)
        val salt = Hash.sha3(Numeric.toBytesPadded(Numeric.toBigInt(ownerBytes), 32) + ByteArray(32))
        val initCodeHash = Hash.sha3(factory + ownerBytes)
        val hash = Hash.sha3(byteArrayOf(0xff.toByte()) + factory + salt + initCodeHash)
        return Keys.toChecksumAddress(Numeric.toHexString(hash.copyOfRange(12, 32)))
    }

    /** The user operation of the transactions (hex of their JSON text) and its native fee. */
    private suspend fun quote(owner: String, transactions: List<String>, chainId: Long): VerifyingPaymaster {
        val smart = smartAddressOf(owner)
        val calls = JsonArray()
        var gas = BigInteger.ZERO
        for (tx in transactions) {
            val json = JsonParser.parseString(String(Numeric.hexStringToByteArray(tx), Charsets.UTF_8)).asJsonObject
            val call = JsonObject()
            call.add("to", json.get("to"))
            call.addProperty("value", text(json, "value") ?: "0x0")
            call.addProperty("data", text(json, "data") ?: "0x")
            val estimate = JsonObject()
            estimate.addProperty("from", smart)
            estimate.add("to", call.get("to"))
            estimate.add("value", call.get("value"))
            estimate.add("data", call.get("data"))
            val callGas = Numeric.toBigInt(rpc(chainId, "eth_estimateGas", listOf(estimate)).asString)
            call.addProperty("gas", Numeric.toHexStringWithPrefix(callGas))
            calls.add(call)
            gas += callGas
        }
        val gasPrice = Numeric.toBigInt(rpc(chainId, "eth_gasPrice", emptyList()).asString)
        val balance = Numeric.toBigInt(rpc(chainId, "eth_getBalance", listOf(smart, "latest")).asString)
        val nonce = rpc(chainId, "eth_getTransactionCount", listOf(smart, "latest")).asString
        val userOp = JsonObject()
        userOp.addProperty("sender", smart)
        userOp.addProperty("nonce", nonce)
        userOp.add("calls", calls)
        userOp.addProperty("callGasLimit", Numeric.toHexStringWithPrefix(gas))
        userOp.addProperty("maxFeePerGas", Numeric.toHexStringWithPrefix(gasPrice))
        userOp.addProperty("chainId", chainId)
        val userOpHash = Numeric.toHexString(Hash.sha3(Gson().toJson(userOp).toByteArray()))
        return VerifyingPaymaster(FeeQuote(gas.multiply(gasPrice).toString(), balance.toString()), userOp, userOpHash)
    }

    /** The signature is a personal-message signature of the hash's 32 bytes. */
    private fun signedBy(hash: String, signature: String, owner: String): Boolean = try {
        val bytes = Numeric.hexStringToByteArray(signature)
        val v = bytes[64].let { if (it < 27) (it + 27).toByte() else it }
        val key = Sign.signedPrefixedMessageToKey(
            Numeric.hexStringToByteArray(hash),
            Sign.SignatureData(v, bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
        )
        ("0x" + Keys.getAddress(key)).equals(owner, ignoreCase = true)
    } catch (e: Exception) {
        false
    }

    /** One JSON-RPC call to the chain server; an error reply throws. */
    private suspend fun rpc(chainId: Long, method: String, params: List<Any>) = withContext(Dispatchers.IO) {
        val body = JsonObject()
        body.addProperty("chainId", chainId)
        body.addProperty("id", UUID.randomUUID().toString())
        body.addProperty("jsonrpc", "2.0")
        body.addProperty("method", method)
        body.add("params", Gson().toJsonTree(params))
        val request = Request.Builder()
            .url(ServerSettings.rpcUrl.trimEnd('/') + "/evm-chain")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        val reply = try {
            http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        } catch (e: Exception) {
            throw RpcException(CODE_NETWORK, e.message ?: e.toString())
        }
        reply.getAsJsonObject("error")?.let {
            throw RpcException(it.get("code").asInt, it.get("message").asString)
        }
        reply.get("result")
    }

    private fun text(json: JsonObject, name: String): String? =
        json.get(name)?.takeUnless { it.isJsonNull }?.asString?.ifEmpty { null }

    private fun key(chainId: Long, address: String) = "$chainId|${address.lowercase()}"

    private class RpcException(val code: Int, message: String) : Exception(message)

    companion object {
        const val CODE_FEE_MODE = -32602
        const val CODE_SIGNATURE = -32001
        const val CODE_NETWORK = -32603
    }
}
