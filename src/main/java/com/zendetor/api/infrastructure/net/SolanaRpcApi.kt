/*
 * Declares a Retrofit client for a single JSON-RPC endpoint: every method posts a ReqBody to the
 * same /solana path and suspends until the reply is decoded. Because the path never changes, which
 * operation runs depends only on what the ReqBody carries. The Kotlin function chosen only decides
 * how the reply is typed. Most functions wrap the result in RpcOutput, while rpc hands back the
 * raw ResponseBody. Result types come from this module's resp classes, from solanaj model types,
 * or from generic Any, String, BigInteger and list forms. Callers build a ReqBody, pick the
 * function whose result type matches what that request returns, and read the result out of
 * RpcOutput.
 */
package com.zendetor.api.infrastructure.net

import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.BlockCommitmentResp
import com.zendetor.api.infrastructure.net.data.resp.BlockProductionResp
import com.zendetor.api.infrastructure.net.data.resp.BlockhashResp
import com.zendetor.api.infrastructure.net.data.resp.ClusterNodesResp
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EpochInfoResp
import com.zendetor.api.infrastructure.net.data.resp.EpochScheduleResp
import com.zendetor.api.infrastructure.net.data.resp.HealthResp
import com.zendetor.api.infrastructure.net.data.resp.HighestSnapshotSlotResp
import com.zendetor.api.infrastructure.net.data.resp.IdentityResp
import com.zendetor.api.infrastructure.net.data.resp.InflationGovernorResp
import com.zendetor.api.infrastructure.net.data.resp.InflationRateResp
import com.zendetor.api.infrastructure.net.data.resp.LargestAccountsResp
import com.zendetor.api.infrastructure.net.data.resp.LatestBlockhashResp
import com.zendetor.api.infrastructure.net.data.resp.PerformanceSampleResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoSOL
import com.zendetor.api.infrastructure.net.data.resp.QuoteTrans
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SOLBalanceInfo
import com.zendetor.api.infrastructure.net.data.resp.SerializeTransResult
import com.zendetor.api.infrastructure.net.data.resp.SignatureStatusesResp
import com.zendetor.api.infrastructure.net.data.resp.SignaturesForAddressResp
import com.zendetor.api.infrastructure.net.data.resp.SolanaVersion
import com.zendetor.api.infrastructure.net.data.resp.StakeActivationResp
import com.zendetor.api.infrastructure.net.data.resp.StakeMinimumDelegationResp
import com.zendetor.api.infrastructure.net.data.resp.SupplyResp
import com.zendetor.api.infrastructure.net.data.resp.TokenAccountBalanceResp
import com.zendetor.api.infrastructure.net.data.resp.TokenAccountsByDelegateResp
import com.zendetor.api.infrastructure.net.data.resp.TokenLargestAccountsResp
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TokenSupplyResp
import com.zendetor.api.infrastructure.net.data.resp.TransResult
import com.zendetor.api.infrastructure.net.data.resp.TransactionResp
import com.zendetor.api.infrastructure.net.data.resp.VoteAccountsResp
import retrofit2.http.POST
import retrofit2.http.Body
import okhttp3.ResponseBody

import java.math.BigInteger

import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.FeesResponse
import org.p2p.solanaj.model.types.RecentBlockhash
import org.p2p.solanaj.model.types.TokenAccounts

/**
 * No member differs by path or annotation, so if the body's request and the chosen function do not
 * match, the request itself still goes out unchanged. The mismatch only surfaces when the reply is
 * decoded into the declared type.
 */
interface SolanaRpcApi {

    @POST("/solana")
    suspend fun getFees(
        @Body rpcRequest: ReqBody
    ): RpcOutput<FeesResponse>

    /**
     * The minimum is decoded as a Long, unlike the BigInteger helpers below, so a value beyond
     * Long range would not fit here.
     */
    @POST("/solana")
    suspend fun getMinimumBalanceForRentExemption(
        @Body rpcRequest: ReqBody
    ): RpcOutput<Long>

    /**
     * TokenAccounts, like the other org.p2p.solanaj types used below, is reused as a result shape,
     * so its field layout must match the JSON the server returns.
     */
    @POST("/solana")
    suspend fun getTokenAccountsByOwner(
        @Body rpcRequest: ReqBody
    ): RpcOutput<TokenAccounts>

    /**
     * The generic helpers from here to rpcRespListBigInteger let one function serve any request
     * whose result has the given shape. The Nullable variants declare the result as possibly null,
     * so callers must check it before use.
     */
    @POST("/solana")
    suspend fun rpcRespNullableAny(
        @Body body: ReqBody
    ): RpcOutput<Any?>

    @POST("/solana")
    suspend fun rpcRespNullableBigInteger(
        @Body body: ReqBody
    ): RpcOutput<BigInteger?>

    @POST("/solana")
    suspend fun rpcRespAny(
        @Body body: ReqBody
    ): RpcOutput<Any>

    @POST("/solana")
    suspend fun rpcRespString(
        @Body body: ReqBody
    ): RpcOutput<String>

    /**
     * BigInteger holds integer results of any size without the overflow a Long or Int would risk.
     */
    @POST("/solana")
    suspend fun rpcRespBigInteger(
        @Body body: ReqBody
    ): RpcOutput<BigInteger>

    @POST("/solana")
    suspend fun rpcRespListString(
        @Body body: ReqBody
    ): RpcOutput<List<String>>

    @POST("/solana")
    suspend fun rpcRespListBigInteger(
        @Body body: ReqBody
    ): RpcOutput<List<BigInteger>>

    /**
     * The list itself is declared nullable, so a missing list has to be handled apart from an
     * empty one.
     */
    @POST("/solana")
    suspend fun swapGetTransactions(
        @Body body: ReqBody
    ): RpcOutput<List<QuoteTrans>?>

    @POST("/solana")
    suspend fun enhancedSerializeTransaction(
        @Body body: ReqBody
    ): RpcOutput<SerializeTransResult>

    /**
     * This function has the same signature and result type as rpcRespAny, so the result is left
     * untyped for the caller to inspect.
     */
    @POST("/solana")
    suspend fun getTransactionRespAny(
        @Body body: ReqBody
    ): RpcOutput<Any>

    /**
     * The enhanced and swap functions use the same path as the standard calls. Only their result
     * types differ, for example a list of CustomTokenResult here or of RateResult in
     * enhancedGetPrice.
     */
    @POST("/solana")
    suspend fun enhancedGetTokensByTokenAddresses(
        @Body body: ReqBody
    ): RpcOutput<List<CustomTokenResult>>

    @POST("/solana")
    suspend fun enhancedGetTokensAndNFTs(
        @Body body: ReqBody
    ): RpcOutput<TokenResult>

    @POST("/solana")
    suspend fun enhancedGetPrice(
        @Body body: ReqBody
    ): RpcOutput<List<RateResult>>

    @POST("/solana")
    suspend fun enhancedGetTransactionsByAddress(
        @Body body: ReqBody
    ): RpcOutput<List<TransResult>>

    @POST("/solana")
    suspend fun swapGetQuote(
        @Body body: ReqBody
    ): RpcOutput<List<QuoteInfoSOL>>

    /**
     * getRecentBlockHash and getLatestBlockhash decode into different classes: solanaj's
     * RecentBlockhash here and this module's LatestBlockhashResp further down.
     */
    @POST("/solana")
    suspend fun getRecentBlockHash(
        @Body body: ReqBody
    ): RpcOutput<RecentBlockhash>

    @POST("/solana")
    suspend fun getAccountInfo(
        @Body body: ReqBody
    ): RpcOutput<AccountInfo>

    @POST("/solana")
    suspend fun getBalance(
        @Body body: ReqBody
    ): RpcOutput<SOLBalanceInfo>

    /**
     * The result is decoded as a single String rather than a structured object.
     */
    @POST("/solana")
    suspend fun sendTransactions(
        @Body body: ReqBody
    ): RpcOutput<String>

    /**
     * Returns the raw response type ResponseBody instead of RpcOutput, leaving parsing to the caller.
     */
    @POST("/solana")
    suspend fun rpc(
        @Body body: ReqBody
    ): ResponseBody

    /**
     * From here on, each node query maps to its own resp class, so a change to the reply's JSON
     * shape needs a matching change only in that one class.
     */
    @POST("/solana")
    suspend fun getEpochInfo(
        @Body body: ReqBody
    ): RpcOutput<EpochInfoResp>

    @POST("/solana")
    suspend fun getBlockCommitment(
        @Body body: ReqBody
    ): RpcOutput<BlockCommitmentResp>

    @POST("/solana")
    suspend fun getBlockProduction(
        @Body body: ReqBody
    ): RpcOutput<BlockProductionResp>

    @POST("/solana")
    suspend fun getClusterNodes(
        @Body body: ReqBody
    ): RpcOutput<List<ClusterNodesResp>>

    @POST("/solana")
    suspend fun getEpochSchedule(
        @Body body: ReqBody
    ): RpcOutput<EpochScheduleResp>

    /**
     * getFeeForMessage and getInflationReward leave their elements typed as Any, so callers must
     * cast each element to the shape they expect.
     */
    @POST("/solana")
    suspend fun getFeeForMessage(
        @Body body: ReqBody
    ): RpcOutput<List<Any>>

    @POST("/solana")
    suspend fun getHealth(
        @Body body: ReqBody
    ): RpcOutput<HealthResp>

    @POST("/solana")
    suspend fun getHighestSnapshotSlot(
        @Body body: ReqBody
    ): RpcOutput<HighestSnapshotSlotResp>

    @POST("/solana")
    suspend fun getIdentity(
        @Body body: ReqBody
    ): RpcOutput<IdentityResp>

    @POST("/solana")
    suspend fun getInflationGovernor(
        @Body body: ReqBody
    ): RpcOutput<InflationGovernorResp>

    @POST("/solana")
    suspend fun getInflationRate(
        @Body body: ReqBody
    ): RpcOutput<InflationRateResp>

    @POST("/solana")
    suspend fun getInflationReward(
        @Body body: ReqBody
    ): RpcOutput<List<Any>>

    @POST("/solana")
    suspend fun getLargestAccounts(
        @Body body: ReqBody
    ): RpcOutput<LargestAccountsResp>

    @POST("/solana")
    suspend fun getLatestBlockhash(
        @Body body: ReqBody
    ): RpcOutput<LatestBlockhashResp>

    @POST("/solana")
    suspend fun getRecentPerformanceSamples(
        @Body body: ReqBody
    ): RpcOutput<List<PerformanceSampleResp>>

    @POST("/solana")
    suspend fun getSignatureStatuses(
        @Body body: ReqBody
    ): RpcOutput<SignatureStatusesResp>

    /**
     * List results such as this one and getClusterNodes yield one element per entry of the JSON
     * array.
     */
    @POST("/solana")
    suspend fun getSignaturesForAddress(
        @Body body: ReqBody
    ): RpcOutput<List<SignaturesForAddressResp>>

    @POST("/solana")
    suspend fun getStakeActivation(
        @Body body: ReqBody
    ): RpcOutput<StakeActivationResp>

    @POST("/solana")
    suspend fun getStakeMinimumDelegation(
        @Body body: ReqBody
    ): RpcOutput<StakeMinimumDelegationResp>

    @POST("/solana")
    suspend fun getSupply(
        @Body body: ReqBody
    ): RpcOutput<SupplyResp>

    @POST("/solana")
    suspend fun getTokenAccountBalance(
        @Body body: ReqBody
    ): RpcOutput<TokenAccountBalanceResp>

    @POST("/solana")
    suspend fun getTokenAccountsByDelegate(
        @Body body: ReqBody
    ): RpcOutput<TokenAccountsByDelegateResp>

    @POST("/solana")
    suspend fun getTokenLargestAccounts(
        @Body body: ReqBody
    ): RpcOutput<TokenLargestAccountsResp>

    @POST("/solana")
    suspend fun getTokenSupply(
        @Body body: ReqBody
    ): RpcOutput<TokenSupplyResp>

    @POST("/solana")
    suspend fun getTransaction(
        @Body body: ReqBody
    ): RpcOutput<TransactionResp>

    @POST("/solana")
    suspend fun getVersion(
        @Body body: ReqBody
    ): RpcOutput<SolanaVersion>

    @POST("/solana")
    suspend fun getVoteAccounts(
        @Body body: ReqBody
    ): RpcOutput<VoteAccountsResp>

    /**
     * The result is wrapped in BlockhashResp rather than decoded as a bare Boolean.
     */
    @POST("/solana")
    suspend fun isBlockhashValid(
        @Body body: ReqBody
    ): RpcOutput<BlockhashResp>

}
