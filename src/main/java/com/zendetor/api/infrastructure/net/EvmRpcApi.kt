/*
 * Declares a Retrofit client in which every call posts a ReqBody to the same /evm-chain path.
 * Because the path and the body type never change, the body contents are what tell one remote
 * method from another. The Kotlin method chosen only decides what type the response is parsed
 * into, usually wrapped in RpcOutput. Each function suspends and so must be called from a
 * coroutine. rpc hands back the OkHttp ResponseBody, which the caller must read or close to
 * release the connection.
 */
package com.zendetor.api.infrastructure.net

import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BlockByHashInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CompileSolidityResp
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTransResult
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TransactionByHashInfo
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * If a method's return type does not match the request placed in the body, the mismatch surfaces
 * only when the response is converted, not at compile time.
 */
interface EvmRpcApi {
    // eth
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun ethGetBlockByHash(@Body body: ReqBody): RpcOutput<BlockByHashInfo>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun ethGetTransaction(@Body body: ReqBody): RpcOutput<TransactionByHashInfo>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun ethCall(@Body body: ReqBody): RpcOutput<String>

    /**
     * With RpcOutput<Any> the result has no fixed Kotlin type, so callers must inspect or cast it
     * before use.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun getTransactionReceipt(@Body body: ReqBody): RpcOutput<Any>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun ethCompileSolidity(@Body body: ReqBody): RpcOutput<CompileSolidityResp>

    // return any
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleRespAnyFunctionCall(@Body body: ReqBody): RpcOutput<Any>

    // return hex string
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleRespHexStringFunctionCall(@Body body: ReqBody): RpcOutput<String>

    // return bool
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleRespBoolFunctionCall(@Body body: ReqBody): RpcOutput<Boolean>

    // return string
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleRespStringFunctionCall(@Body body: ReqBody): RpcOutput<String>

    // return list<string>
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleRespListStringFunctionCall(@Body body: ReqBody): RpcOutput<List<String>>

    // particle
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleGetBalance(@Body body: ReqBody): RpcOutput<String>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleGetTokensAndNFTs(@Body body: ReqBody): RpcOutput<TokenResult>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleDidGetDID(@Body body: ReqBody): RpcOutput<List<String>>

    /**
     * Returns the raw ResponseBody response instead of an RpcOutput wrapper, so the caller handles the
     * result shape.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun rpc(@Body body: ReqBody): ResponseBody

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleAbiEncodeFunctionCall(@Body body: ReqBody): RpcOutput<String>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleDidGetAddress(@Body body: ReqBody): RpcOutput<String>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleGetTransactionsByAddress(@Body body: ReqBody): RpcOutput<List<EvmTransResult>>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleSuggestedGasFees(@Body body: ReqBody): RpcOutput<EvmGasResult>

    /**
     * Creating an order and submitting it are separate calls; submit returns JsonElement, which
     * particleBridgeStatus also returns.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleSwapCreateOrder(@Body body: ReqBody): RpcOutput<JsonObject>

    /**
     * A JsonElement may be an object, an array, a primitive or JsonNull, so callers must check its
     * shape before reading fields from it.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleSwapSubmitOrder(@Body body: ReqBody): RpcOutput<JsonElement>

    /**
     * Unlike order creation and submission, which return untyped Gson trees, this call parses
     * straight into ParticleGetSwapResp.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleSwapGetSwap(@Body body: ReqBody): RpcOutput<ParticleGetSwapResp>

    /**
     * The list inside RpcOutput is declared nullable, so the result may be null and needs a null
     * check before it is iterated.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleBridgeGetTokens(@Body body: ReqBody): RpcOutput<List<BridgeSupportedToken>?>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleBridgeCheckApprove(@Body body: ReqBody): RpcOutput<BridgeApproveResult>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleBridgeGetQuote(@Body body: ReqBody): RpcOutput<BridgeGetQuoteResp>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleBridgeStatus(@Body body: ReqBody): RpcOutput<JsonElement>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleBridgeHistory(@Body body: ReqBody): RpcOutput<List<BridgeHistory>>

    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleGetTokensByTokenAddresses(
        @Body body: ReqBody,
    ): RpcOutput<List<CustomTokenResult>>

    /**
     * This call parses into QuoteInfoEVM, while particleBridgeGetQuote uses BridgeGetQuoteResp;
     * they are separate calls with separate result types.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun particleGetQuote(@Body body: ReqBody): RpcOutput<QuoteInfoEVM>

    @POST("/evm-chain")
    suspend fun enhancedGetPrice(
        @Body body: ReqBody,
    ): RpcOutput<List<RateResult>>

    /**
     * The result is ApprovedInfo, a different type from the BridgeApproveResult of
     * particleBridgeCheckApprove, so choose the method that matches the request being sent.
     */
    @Suppress("ktlint:standard:property-naming")
    @POST("/evm-chain")
    suspend fun swapCheckApprove(@Body body: ReqBody): RpcOutput<ApprovedInfo>
}
