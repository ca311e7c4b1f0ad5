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
import retrofit2.http.POST as ed3
import retrofit2.http.Body as mr
import okhttp3.ResponseBody as r24

import java.math.BigInteger

import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.FeesResponse
import org.p2p.solanaj.model.types.RecentBlockhash
import org.p2p.solanaj.model.types.TokenAccounts

/**
 * Every method here posts to the same "/solana" path; the RPC method that runs is chosen by the
 * ReqBody contents, not by the Kotlin method name. So the name picks only the type the reply is
 * parsed into, and a caller must build a body whose method matches the shape expected here.
 */
interface SolanaRpcApi {

    /**
     * The RPC reply for fees is parsed into the solanaj FeesResponse type, so its fields must
     * match that library model.
     */
    @ed3("/solana")
    suspend fun getFees(
        @mr rpcRequest: ReqBody
    ): RpcOutput<FeesResponse>

    @ed3("/solana")
    suspend fun getMinimumBalanceForRentExemption(
        @mr rpcRequest: ReqBody
    ): RpcOutput<Long>

    @ed3("/solana")
    suspend fun getTokenAccountsByOwner(
        @mr rpcRequest: ReqBody
    ): RpcOutput<TokenAccounts>

    /**
     * Generic escape hatches: the same endpoint parsed as a loosely typed result. Use the nullable
     * variants where the node may return a JSON null result, since the non-null ones assume a
     * value is present.
     */
    @ed3("/solana")
    suspend fun rpcRespNullableAny(
        @mr body: ReqBody
    ): RpcOutput<Any?>

    @ed3("/solana")
    suspend fun rpcRespNullableBigInteger(
        @mr body: ReqBody
    ): RpcOutput<BigInteger?>

    @ed3("/solana")
    suspend fun rpcRespAny(
        @mr body: ReqBody
    ): RpcOutput<Any>

    @ed3("/solana")
    suspend fun rpcRespString(
        @mr body: ReqBody
    ): RpcOutput<String>

    /**
     * BigInteger keeps large integer results intact where Long could overflow.
     */
    @ed3("/solana")
    suspend fun rpcRespBigInteger(
        @mr body: ReqBody
    ): RpcOutput<BigInteger>

    @ed3("/solana")
    suspend fun rpcRespListString(
        @mr body: ReqBody
    ): RpcOutput<List<String>>

    @ed3("/solana")
    suspend fun rpcRespListBigInteger(
        @mr body: ReqBody
    ): RpcOutput<List<BigInteger>>

    /**
     * Swap and enhanced calls declare nullable results, so callers must handle an absent result
     * even when no error is reported.
     */
    @ed3("/solana")
    suspend fun swapGetTransactions(
        @mr body: ReqBody
    ): RpcOutput<List<QuoteTrans>?>

    @ed3("/solana")
    suspend fun enhancedSerializeTransaction(
        @mr body: ReqBody
    ): RpcOutput<SerializeTransResult>

    @ed3("/solana")
    suspend fun getTransactionRespAny(
        @mr body: ReqBody
    ): RpcOutput<Any>

    @ed3("/solana")
    suspend fun enhancedGetTokensByTokenAddresses(
        @mr body: ReqBody
    ): RpcOutput<List<CustomTokenResult>>

    @ed3("/solana")
    suspend fun enhancedGetTokensAndNFTs(
        @mr body: ReqBody
    ): RpcOutput<TokenResult>

    @ed3("/solana")
    suspend fun enhancedGetPrice(
        @mr body: ReqBody
    ): RpcOutput<List<RateResult>>

    /**
     * Both the list and each element may be null, so callers must filter null entries before use.
     */
    @ed3("/solana")
    suspend fun enhancedGetTransactionsByAddress(
        @mr body: ReqBody
    ): RpcOutput<List<TransResult>>

    @ed3("/solana")
    suspend fun swapGetQuote(
        @mr body: ReqBody
    ): RpcOutput<List<QuoteInfoSOL>>

    @ed3("/solana")
    suspend fun getRecentBlockHash(
        @mr body: ReqBody
    ): RpcOutput<RecentBlockhash>

    @ed3("/solana")
    suspend fun getAccountInfo(
        @mr body: ReqBody
    ): RpcOutput<AccountInfo>

    @ed3("/solana")
    suspend fun getBalance(
        @mr body: ReqBody
    ): RpcOutput<SOLBalanceInfo>

    @ed3("/solana")
    suspend fun sendTransactions(
        @mr body: ReqBody
    ): RpcOutput<String>

    /**
     * Returns the raw response type r24 instead of RpcOutput, leaving parsing to the caller.
     */
    @ed3("/solana")
    suspend fun rpc(
        @mr body: ReqBody
    ): r24

    @ed3("/solana")
    suspend fun getEpochInfo(
        @mr body: ReqBody
    ): RpcOutput<EpochInfoResp>

    @ed3("/solana")
    suspend fun getBlockCommitment(
        @mr body: ReqBody
    ): RpcOutput<BlockCommitmentResp>

    @ed3("/solana")
    suspend fun getBlockProduction(
        @mr body: ReqBody
    ): RpcOutput<BlockProductionResp>

    @ed3("/solana")
    suspend fun getClusterNodes(
        @mr body: ReqBody
    ): RpcOutput<List<ClusterNodesResp>>

    @ed3("/solana")
    suspend fun getEpochSchedule(
        @mr body: ReqBody
    ): RpcOutput<EpochScheduleResp>

    /**
     * Typed as List<Any> so the result is not bound to a fixed model; callers must inspect the
     * elements themselves.
     */
    @ed3("/solana")
    suspend fun getFeeForMessage(
        @mr body: ReqBody
    ): RpcOutput<List<Any>>

    @ed3("/solana")
    suspend fun getHealth(
        @mr body: ReqBody
    ): RpcOutput<HealthResp>

    @ed3("/solana")
    suspend fun getHighestSnapshotSlot(
        @mr body: ReqBody
    ): RpcOutput<HighestSnapshotSlotResp>

    @ed3("/solana")
    suspend fun getIdentity(
        @mr body: ReqBody
    ): RpcOutput<IdentityResp>

    @ed3("/solana")
    suspend fun getInflationGovernor(
        @mr body: ReqBody
    ): RpcOutput<InflationGovernorResp>

    @ed3("/solana")
    suspend fun getInflationRate(
        @mr body: ReqBody
    ): RpcOutput<InflationRateResp>

    /**
     * Result elements are untyped, like getFeeForMessage, so callers cast each entry.
     */
    @ed3("/solana")
    suspend fun getInflationReward(
        @mr body: ReqBody
    ): RpcOutput<List<Any>>

    @ed3("/solana")
    suspend fun getLargestAccounts(
        @mr body: ReqBody
    ): RpcOutput<LargestAccountsResp>

    @ed3("/solana")
    suspend fun getLatestBlockhash(
        @mr body: ReqBody
    ): RpcOutput<LatestBlockhashResp>

    @ed3("/solana")
    suspend fun getRecentPerformanceSamples(
        @mr body: ReqBody
    ): RpcOutput<List<PerformanceSampleResp>>

    @ed3("/solana")
    suspend fun getSignatureStatuses(
        @mr body: ReqBody
    ): RpcOutput<SignatureStatusesResp>

    @ed3("/solana")
    suspend fun getSignaturesForAddress(
        @mr body: ReqBody
    ): RpcOutput<List<SignaturesForAddressResp>>

    @ed3("/solana")
    suspend fun getStakeActivation(
        @mr body: ReqBody
    ): RpcOutput<StakeActivationResp>

    @ed3("/solana")
    suspend fun getStakeMinimumDelegation(
        @mr body: ReqBody
    ): RpcOutput<StakeMinimumDelegationResp>

    @ed3("/solana")
    suspend fun getSupply(
        @mr body: ReqBody
    ): RpcOutput<SupplyResp>

    @ed3("/solana")
    suspend fun getTokenAccountBalance(
        @mr body: ReqBody
    ): RpcOutput<TokenAccountBalanceResp>

    @ed3("/solana")
    suspend fun getTokenAccountsByDelegate(
        @mr body: ReqBody
    ): RpcOutput<TokenAccountsByDelegateResp>

    @ed3("/solana")
    suspend fun getTokenLargestAccounts(
        @mr body: ReqBody
    ): RpcOutput<TokenLargestAccountsResp>

    @ed3("/solana")
    suspend fun getTokenSupply(
        @mr body: ReqBody
    ): RpcOutput<TokenSupplyResp>

    @ed3("/solana")
    suspend fun getTransaction(
        @mr body: ReqBody
    ): RpcOutput<TransactionResp>

    @ed3("/solana")
    suspend fun getVersion(
        @mr body: ReqBody
    ): RpcOutput<SolanaVersion>

    @ed3("/solana")
    suspend fun getVoteAccounts(
        @mr body: ReqBody
    ): RpcOutput<VoteAccountsResp>

    @ed3("/solana")
    suspend fun isBlockhashValid(
        @mr body: ReqBody
    ): RpcOutput<BlockhashResp>

}
