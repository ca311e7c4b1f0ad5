/*
 * Exposes Solana chain operations as suspend functions backed by two injected network clients: one
 * for JSON-RPC style calls and one for downloading token lists. Nearly every method builds a
 * ReqBody from the chain id that ParticleNetwork reports at call time, a fresh random UUID as
 * request id, a method name and a positional params list. It then either unwraps the nullable
 * result or hands back the whole RpcOutput. Transaction history and token/NFT methods fetch from
 * the server, store the rows via DBService and answer from the stored rows, while the FromDB
 * variants read only what earlier calls stored. The class holds no state besides the two clients,
 * so changing the active chain in ParticleNetwork between calls changes which chain later requests
 * and database reads target.
 */
package com.zendetor.api.service

import android.text.TextUtils
import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.data.Encoding
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.ReqBodyMethod
import com.zendetor.api.infrastructure.net.data.RequestConfiguration
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTransactionParams
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.infrastructure.net.data.req.BlockProductionReq
import com.zendetor.api.infrastructure.net.data.req.BlockhashReq
import com.zendetor.api.infrastructure.net.data.req.CommitmentInfo
import com.zendetor.api.infrastructure.net.data.req.EpochInfoReq
import com.zendetor.api.infrastructure.net.data.req.FeeForMessageReq
import com.zendetor.api.infrastructure.net.data.req.InflationRewardReq
import com.zendetor.api.infrastructure.net.data.req.LargestAccountsReq
import com.zendetor.api.infrastructure.net.data.req.LatestBlockhashReq
import com.zendetor.api.infrastructure.net.data.req.LeaderScheduleReq
import com.zendetor.api.infrastructure.net.data.req.SignatureStatusesReq
import com.zendetor.api.infrastructure.net.data.req.SignaturesForAddressReq
import com.zendetor.api.infrastructure.net.data.req.SlotReq
import com.zendetor.api.infrastructure.net.data.req.StakeActivationReq
import com.zendetor.api.infrastructure.net.data.req.SupplyReq
import com.zendetor.api.infrastructure.net.data.req.TokenAccountsByDelegateReq
import com.zendetor.api.infrastructure.net.data.req.TransactionCountReq
import com.zendetor.api.infrastructure.net.data.req.TransactionReq
import com.zendetor.api.infrastructure.net.data.req.VoteAccountsReq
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
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import okhttp3.ResponseBody
import java.math.BigInteger
import java.util.UUID
import network.particle.chains.ChainInfo
import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.ConfigObjects
import org.p2p.solanaj.model.types.FeesResponse
import org.p2p.solanaj.model.types.RecentBlockhash
import org.p2p.solanaj.model.types.TokenAccounts
import org.p2p.solanaj.programs.TokenProgram

@Keep
class SolanaService(
    private val solanaApi: SolanaRpcApi,
    private val commonApi: CommonApi,
) : ChainService {

    /**
     * Fetches transactions from the server and stores them in the local database
     */
    private suspend fun fetchTransData2Db(address: String, transBody: TransOptBody, mint: String = "") {
        // An empty mint selects the whole-address history, and any non-empty mint selects the
        // history for that one token. Both calls go through ParticleNetwork.solana rather than
        // this and return the same RpcOutput<List<TransResult>> shape, so the mapping below serves
        // either branch.
        val resp = if (TextUtils.isEmpty(mint)) {
            ParticleNetwork.solana.getTransactionsByAddressFromServer(address, transBody)
        } else {
            ParticleNetwork.solana.getTokenTransactionsFromServer(address, mint, transBody)
        }
        // mapNotNull turns each server result into one TransInfo row and drops entries mapped to
        // null. An empty result list yields an empty list, and then nothing is written.
        val list = resp.result.mapNotNull {
            var sender: String? = ""
            var receiver: String? = ""
            val data = it.data
            sender = data.sender
            receiver = data.receiver
            // In token mode only entries typed "transfer-token" are kept. For example, with a mint
            // set and three results, one of which has another type, two rows remain. In address
            // mode, with an empty mint, no entry is filtered.
            if (!TextUtils.isEmpty(mint) && it.type != "transfer-token") {
                return@mapNotNull null
            }
            // Each row is stamped with the queried address, the chain name and id current at this
            // moment, and the mint, which is an empty string in address mode. The callers' later
            // DAO reads pass the same address, chain name, id and mint, so the stamps must match
            // those keys.
            TransInfo(
                address,
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                it.type,
                it.lamportsChange,
                it.lamportsFee,
                it.signature,
                it.blockTime,
                it.status,
                it.data,
                mint,
                sender,
                receiver,
                it.data.amountTransfered,
                it.data.lamportsTransfered,
            )
        }
        // Skips the DAO call when nothing survived the mapping. How insertAll treats a row whose
        // signature is already stored is decided by the DAO, not here.
        if (list.size > 0) {
            DBService.getTransDao().insertAll(list)
        }
    }


    /**
     * Builds the request for one token's history.
     */
    private suspend fun getTokenTransactionsFromServer(
        address: String, mint: String, body: TransOptBody?
    ): RpcOutput<List<TransResult>> {
        // Both history endpoints use the same enhancedGetTransactionsByAddress client call; only
        // the method name in the body differs, and here it comes from the enum constant's
        // toString().
        return solanaApi.enhancedGetTransactionsByAddress(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.enhancedGetTokenTransactionsByAddress.toString(),
                if (body != null) {
                    // With a non-null body the params are a map holding address and mint, followed
                    // by the options body. fetchTransData2Db, the caller in this class, always
                    // passes a non-null body.
                    arrayListOf(mapOf("address" to address, "mint" to mint), body)
                } else {
                    // With a null body only the address is sent, and the mint does not appear in
                    // the request at all.
                    arrayListOf(address)
                }
            )
        )
    }

    /**
     * Sends [address, body] positionally. Unlike the token variant the body is non-nullable, so
     * the list always has exactly two entries.
     */
    private suspend fun getTransactionsByAddressFromServer(
        address: String, body: TransOptBody
    ): RpcOutput<List<TransResult>> {
        return solanaApi.enhancedGetTransactionsByAddress(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.enhancedGetTransactionsByAddress.toString(),
                arrayListOf(address, body)
            )
        )
    }

    /**
     * Batch add token mints
     */
    suspend fun addCustomTokens(address: String, tokenAddresses: List<String>): List<String> {
        // Delegates entirely to TokenNFTListLogic; the returned strings and any storage come from
        // that logic.
        return TokenNFTListLogic.addCustomToken(address, tokenAddresses)
    }

    /**
     * Check transaction is on-chain
     */
    suspend fun checkTransactionConfirmed(
        transaction: String, commitment: String = "confirmed"
    ): Boolean {
        val map = mapOf("commitment" to commitment)
        // Asks for the transaction at the given commitment and treats any non-null result as
        // on-chain. With the default "confirmed" this can report true earlier than "finalized"
        // would. A transaction that landed but failed still returns a non-null result, so this
        // checks presence, not success. Network or parsing errors propagate as exceptions rather
        // than returning false.
        return solanaApi.getTransactionRespAny(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getTransaction.value,
                listOf(transaction, map)
            )
        ).result != null
    }

    /**
     * Returns all information associated with the account of provided Pubkey
     */
    suspend fun getAccountInfo(
        account: String, requestConfiguration: RequestConfiguration? = null
    ): AccountInfo? {
        // Sends [account, requestConfiguration], and the list still carries a null second entry
        // when no configuration is given. Kotlin prefers an overload that needs no default values,
        // so a call with only an account resolves to the single-argument version below. This
        // version runs only when a second argument is passed.
        return solanaApi.getAccountInfo(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                method = ReqBodyMethod.getAccountInfo.value,
                params = listOf(account, requestConfiguration)
            )
        ).result
    }

    /**
     * Always requests base64-encoded account data through Encoding.BASE64, so any account data in
     * the returned AccountInfo must be decoded from base64 by the caller. The result is null when
     * the response carries none.
     */
    suspend fun getAccountInfo(account: String): AccountInfo? {
        return solanaApi.getAccountInfo(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                method = ReqBodyMethod.getAccountInfo.value,
                params = listOf(
                    account, RequestConfiguration(encoding = Encoding.BASE64.encoding)
                )
            )
        ).result
    }


    /**
     * Returns the balance of the account of provided Pubkey
     */
    suspend fun getBalance(
        pubKey: String,
    ): SOLBalanceInfo? {
        // Commitment is fixed to "confirmed", so a balance change shows once its block is
        // confirmed rather than finalized. Callers cannot choose another level through this
        // method.
        val map = mapOf("commitment" to "confirmed")
        return solanaApi.getBalance(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getBalance.value,
                listOf(pubKey, map)
            )
        ).result
    }

    /**
     * Returns commitment for particular block
     */
    suspend fun getBlockCommitment(blockId: BigInteger): BlockCommitmentResp? {
        // The block slot is the single positional param. The BlockCommitmentResp is unwrapped and
        // is null when the response has no result.
        return solanaApi.getBlockCommitment(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getBlockCommitment.value,
                listOf(blockId)
            )
        ).result
    }


    /**
     * Returns the current block height of the node
     */
    suspend fun getBlockHeight(
        commitment: String? = null, minContextSlot: Int? = null
    ): BigInteger? {

        // Both positional entries are always present. If commitment is omitted but minContextSlot
        // is given, minContextSlot still stays in the second position. How null entries are
        // serialized is left to the client's JSON setup.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getBlockHeight.value,
                listOf(commitment, minContextSlot)
            )
        ).result
    }

    /**
     * Returns recent block production information from
     * the current or previous epoch
     */
    suspend fun getBlockProduction(req: BlockProductionReq): BlockProductionResp? {
        // The whole BlockProductionReq is the single param, so its fields travel as one
        // configuration object.
        return solanaApi.getBlockProduction(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getBlockProduction.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns the estimated production time of a block
     */
    suspend fun getBlockTime(block: BigInteger): BigInteger? {
        // Uses the nullable BigInteger decoder, because a node can answer null for a block whose
        // time it does not hold. The method then returns null as well.
        return solanaApi.rpcRespNullableBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getBlockTime.value,
                listOf(block)
            )
        ).result
    }

    /**
     * Returns a list of confirmed blocks between two slots
     */
    suspend fun getBlocks(
        startSlot: BigInteger, endSlot: BigInteger? = null, commitmentInfo: CommitmentInfo? = null
    ): List<BigInteger>? {
        // Params are [startSlot, endSlot, commitmentInfo]. An omitted end slot leaves null in the
        // middle, so commitmentInfo keeps the third position.
        return solanaApi.rpcRespListBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getBlocks.value,
                listOf(startSlot, endSlot, commitmentInfo)
            )
        ).result
    }

    /**
     * Returns a list of confirmed blocks starting at the given slot
     */
    suspend fun getBlocksWithLimit(
        startSlot: BigInteger, limit: BigInteger, commitmentInfo: CommitmentInfo,
    ): List<BigInteger>? {
        // Unlike getBlocks, commitmentInfo is required here and limit is a count rather than an
        // end slot. For example, startSlot 100 with limit 3 asks for at most three confirmed
        // blocks from slot 100 onward.
        return solanaApi.rpcRespListBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getBlocksWithLimit.value,
                listOf(startSlot, limit, commitmentInfo)
            )
        ).result
    }

    /**
     * Returns information about all the nodes participating in the cluster
     */
    suspend fun getClusterNodes(): List<ClusterNodesResp>? {
        // Sends an empty params list, the same pattern that every parameterless query in this
        // class follows.
        return solanaApi.getClusterNodes(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getClusterNodes.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns information about the current epoch
     */
    suspend fun getEpochInfo(req: EpochInfoReq? = null): EpochInfoResp? {
        // When req is omitted the request still sends [null] as one param rather than an empty
        // list.
        return solanaApi.getEpochInfo(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getEpochInfo.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns epoch schedule information from this cluster's genesis config
     */
    suspend fun getEpochSchedule(): EpochScheduleResp? {
        // Parameterless. The EpochScheduleResp is unwrapped and is null when the response carries
        // no result.
        return solanaApi.getEpochSchedule(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getEpochSchedule.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Get the fee the network will charge for a particular Message
     */
    suspend fun getFeeForMessage(message: String, req: FeeForMessageReq? = null): List<Any?>? {
        // The message goes first, followed by the optional configuration.
        return solanaApi.getFeeForMessage(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getFeeForMessage.value,
                listOf(message, req)
            )
        ).result
    }

    /**
     * Unlike most methods here, this returns the whole RpcOutput rather than its result and names
     * the method with a literal string instead of ReqBodyMethod. It sets no params, so those
     * fields and the version come from ReqBody's defaults.
     */
    suspend fun getFees(): RpcOutput<FeesResponse> {
        return solanaApi.getFees(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                method = "getFees"
            )
        )
    }


    /**
     * Returns the slot of the lowest confirmed block that has not been purged from the ledger
     */
    suspend fun getFirstAvailableBlock(): BigInteger? {
        // Parameterless; the slot number is decoded as a BigInteger.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getFirstAvailableBlock.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns the genesis hash
     */
    suspend fun getGenesisHash(): String? {
        // Parameterless; the hash is decoded as a plain string.
        return solanaApi.rpcRespString(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getGenesisHash.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns the current health of the node
     */
    suspend fun getHealth(): HealthResp? {
        // Parameterless. The HealthResp is unwrapped and is null when the response carries no
        // result.
        return solanaApi.getHealth(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getHealth.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns the highest slot that the node has a snapshot for
     */
    suspend fun getHighestSnapshotSlot(
    ): HighestSnapshotSlotResp? {
        // Parameterless. The HighestSnapshotSlotResp is unwrapped and is null when absent.
        return solanaApi.getHighestSnapshotSlot(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getHighestSnapshotSlot.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns the identity pubkey for the current node
     */
    suspend fun getIdentity(): IdentityResp? {
        // Parameterless. The node identity comes back as IdentityResp, or null when absent.
        return solanaApi.getIdentity(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getIdentity.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns the current inflation governor
     */
    suspend fun getInflationGovernor(
        commitmentInfo: CommitmentInfo? = null
    ): InflationGovernorResp? {
        // The optional commitment is the single param and is sent as [null] when omitted.
        return solanaApi.getInflationGovernor(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getInflationGovernor.value,
                listOf(commitmentInfo)
            )
        ).result
    }

    /**
     * Returns the specific inflation values for the current epoch
     */
    suspend fun getInflationRate(): InflationRateResp? {
        // Parameterless. The values describe the epoch that the queried node considers current.
        return solanaApi.getInflationRate(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getInflationRate.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns the inflation / staking reward for a list of addresses for an epoch
     */
    suspend fun getInflationReward(
        addresses: List<String>, req: InflationRewardReq? = null
    ): List<Any?>? {
        // Params are [addresses, req], so the whole address list is one positional entry. The
        // result is an untyped list of nullable entries that the caller must inspect, matched by
        // position to the addresses sent.
        return solanaApi.getInflationReward(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getInflationReward.value,
                listOf(addresses, req)
            )
        ).result
    }

    /**
     * Returns the largest accounts, by lamport balance
     */
    suspend fun getLargestAccounts(req: LargestAccountsReq? = null): LargestAccountsResp? {
        // The optional filter is the single param, sent as [null] when omitted.
        return solanaApi.getLargestAccounts(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getLargestAccounts.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns the latest blockhash
     */
    suspend fun getLatestBlockhash(req: LatestBlockhashReq? = null): LatestBlockhashResp? {
        // The optional configuration is the single param. A blockhash returned here can later be
        // checked with isBlockhashValid below.
        return solanaApi.getLatestBlockhash(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getLatestBlockhash.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns the leader schedule for an epoch
     */
    suspend fun getLeaderSchedule(
        leader: BigInteger? = null, req: LeaderScheduleReq? = null
    ): Any? {
        // Params are [leader, req], with both entries kept even when null. The result is decoded
        // as Any, so callers must inspect or cast it, and it can be null.
        return solanaApi.rpcRespAny(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getLeaderSchedule.value,
                listOf(leader, req)
            )
        ).result
    }

    /**
     * Get the max slot seen from retransmit stage
     */
    suspend fun getMaxRetransmitSlot(): BigInteger? {
        // Parameterless; the slot is decoded as a BigInteger.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getMaxRetransmitSlot.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Get the max slot seen from after shred insert.
     */
    suspend fun getMaxShredInsertSlot(): BigInteger? {
        // Parameterless; the slot is decoded as a BigInteger.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getMaxShredInsertSlot.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns minimum balance required to make account rent exempt.
     */
    suspend fun getMinimumBalanceForRentExemption(
        dataLength: Long
    ): RpcOutput<Long> {
        // Sends the data length as the only param and returns the whole RpcOutput<Long>, so
        // callers read the result themselves. For example, a dataLength of 100 asks for the
        // minimum lamports needed for a 100-byte account.
        return solanaApi.getMinimumBalanceForRentExemption(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                method = "getMinimumBalanceForRentExemption",
                params = listOf(dataLength)
            )
        )
    }

    /**
     * Returns minimum balance required to make account rent exempt.
     */
    suspend fun getMinimumBalanceForRentExemption(): BigInteger? {
        // This overload sends an empty params list and unwraps a BigInteger, whereas the overload
        // above sends a length and returns the whole RpcOutput<Long>. The two overloads also use
        // different method-name sources: the ReqBodyMethod enum here and a literal string above.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getMinimumBalanceForRentExemption.value,
                emptyList<Any>()
            )
        ).result
    }

    suspend fun getMultipleAccounts() {
    }

    /**
     * Get the price for multiple tokens in bulk
     */
    suspend fun getPrice(
        addresses: List<String>,
        currencies: List<String>
    ): RpcOutput<List<RateResult>> {
        // Params are the two lists [addresses, currencies], sent positionally. The whole RpcOutput
        // is returned, so callers read the result themselves.
        return solanaApi.enhancedGetPrice(
            ReqBody(
                ParticleNetwork.getChainId(), UUID.randomUUID().toString(), "2.0",
                ReqBodyMethod.enhancedGetPrice.value,
                arrayListOf(addresses, currencies)
            )
        )
    }

    suspend fun getProgramAccounts() {
    }

    /**
     * Requests a swap quote for the given input and output mints and amount
     */
    suspend fun getQuote(
        pubKey: String, inputMint: String, outputMint: String, amount: BigInteger
    ): RpcOutput<List<QuoteInfoSOL>> {
        // The amount is sent as a decimal string, so every digit survives JSON number parsing. For
        // example, BigInteger 1500000 becomes "1500000".
        val requestBody = mapOf(
            "inputMint" to inputMint,
            "outputMint" to outputMint,
            "amount" to amount.toString()
        )
        // Params are [pubKey, request map]. The QuoteInfoSOL entries in the result are the input
        // that swapGetTransactions expects.
        return solanaApi.swapGetQuote(
            ReqBody(
                ParticleNetwork.getChainId(), UUID.randomUUID().toString(), "2.0",
                ReqBodyMethod.swapGetQuote.value,
                listOf(pubKey, requestBody)
            )
        )
    }

    /**
     * Get recent block hash
     */
    suspend fun getRecentBlockHash(commitment: String = "finalized"): String {
        // Uses the literal "getRecentBlockhash" method with a solanaj Commitment configuration,
        // which defaults to "finalized".
        val resp = solanaApi.getRecentBlockHash(
            ReqBody(
                ParticleNetwork.getChainId(), UUID.randomUUID().toString(),
                method = "getRecentBlockhash",
                params = listOf(ConfigObjects.Commitment(commitment))
            )
        )
        // The cast to a non-null RecentBlockhash throws when the result is null or of another
        // type. This method therefore returns the hash from the result or throws; it has no empty
        // return for a missing result.
        return (resp.result as RecentBlockhash).recentBlockhash
    }

    /**
     * Returns recent performance samples
     */
    suspend fun getRecentPerformanceSamples(limit: Int): List<PerformanceSampleResp>? {
        // The limit is the single param. The list is unwrapped and is null when absent.
        return solanaApi.getRecentPerformanceSamples(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getRecentPerformanceSamples.value,
                listOf(limit)
            )
        ).result
    }

    /**
     * Returns the statuses of a list of signatures
     */
    suspend fun getSignatureStatuses(
        signatures: List<String>,
        req: SignatureStatusesReq? = null
    ): SignatureStatusesResp? {
        // Params are [signatures, req]. The statuses line up by position with the signatures sent,
        // and a signature the node does not know gets a null status.
        return solanaApi.getSignatureStatuses(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getSignatureStatuses.value,
                listOf(signatures, req)
            )
        ).result
    }

    /**
     * Returns signatures for confirmed transactions that include the given address
     */
    suspend fun getSignaturesForAddress(
        address: String, req: SignaturesForAddressReq? = null
    ): List<SignaturesForAddressResp>? {
        // Params are [address, req], and any paging options travel inside the optional req.
        return solanaApi.getSignaturesForAddress(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getSignaturesForAddress.value,
                listOf(address, req)
            )
        ).result
    }

    /**
     * Returns the slot that has reached the given or default commitment level
     */
    suspend fun getSlot(req: SlotReq? = null): BigInteger? {
        // The optional SlotReq is the single param, sent as [null] when omitted.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getSlot.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns the current slot leader
     */
    suspend fun getSlotLeader(req: SlotReq? = null): String? {
        // Takes the same optional single param as getSlot, but decodes the result as the leader's
        // string key.
        return solanaApi.rpcRespString(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getSlotLeader.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns the slot leaders for a given slot range
     */
    suspend fun getSlotLeaders(startSlot: BigInteger, limit: Int): List<String>? {
        // Params are [startSlot, limit]. For example, startSlot 100 with limit 4 asks for the
        // leaders of slots 100 through 103.
        return solanaApi.rpcRespListString(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getSlotLeaders.value,
                listOf(startSlot, limit)
            )
        ).result
    }

    /**
     * Returns epoch activation information for a stake account
     */
    suspend fun getStakeActivation(
        pubKey: String, req: StakeActivationReq? = null
    ): StakeActivationResp? {
        // Params are [pubKey, req], with the stake account key first.
        return solanaApi.getStakeActivation(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getStakeActivation.value,
                listOf(pubKey, req)
            )
        ).result
    }

    /**
     * Returns the stake minimum delegation, in lamports
     */
    suspend fun getStakeMinimumDelegation(
        commitmentInfo: CommitmentInfo? = null
    ): StakeMinimumDelegationResp? {
        // The optional commitment is the single param, sent as [null] when omitted.
        return solanaApi.getStakeMinimumDelegation(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getStakeMinimumDelegation.value,
                listOf(commitmentInfo)
            )
        ).result
    }

    /**
     * Returns information about the current supply
     */
    suspend fun getSupply(req: SupplyReq? = null): SupplyResp? {

        // The optional req is the single param, sent as [null] when omitted.
        return solanaApi.getSupply(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getSupply.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns the token balance of an SPL Token account
     */
    suspend fun getTokenAccountBalance(
        pubKey: String, commitment: CommitmentInfo? = null
    ): TokenAccountBalanceResp? {
        // Params are [pubKey, commitment], where pubKey is the token account itself rather than
        // its owner.
        return solanaApi.getTokenAccountBalance(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getTokenAccountBalance.value,
                listOf(pubKey, commitment)
            )
        ).result
    }

    /**
     * Returns all SPL Token accounts by approved Delegate
     */
    suspend fun getTokenAccountsByDelegate(
        pubKey: String, mint: String, programId: String, req: TokenAccountsByDelegateReq? = null
    ): TokenAccountsByDelegateResp? {
        // The filter map carries both the mint and the programId passed in, and goes as one object
        // after the delegate key.
        val map = mapOf(
            "mint" to mint, "programId" to programId
        )
        // Params are [pubKey, filter, req], so an omitted req leaves a null third entry.
        return solanaApi.getTokenAccountsByDelegate(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getTokenAccountsByDelegate.value,
                listOf(pubKey, map, req)
            )
        ).result
    }

    /**
     * Returns all SPL Token accounts by token owner
     */
    suspend fun getTokenAccountsByOwner(
        owner: String,
    ): RpcOutput<TokenAccounts>{
        // Limits the owner's accounts to those of the SPL Token program, whose id is converted to
        // base58 text for the request.
        val filter = HashMap<String, String>().apply {
            put("programId", TokenProgram.PROGRAM_ID.toBase58())
        }
        // Asks for jsonParsed encoding at confirmed commitment, so token balances arrive already
        // parsed rather than as raw bytes. The whole RpcOutput<TokenAccounts> is returned.
        val config = HashMap<String, String>().apply {
            put("encoding", "jsonParsed")
            put("commitment", "confirmed")
        }
        return solanaApi.getTokenAccountsByOwner(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                method = "getTokenAccountsByOwner",
                params = listOf(owner, filter, config)
            )
        )
    }

    /**
     * Returns the largest accounts of a particular SPL Token
     */
    suspend fun getTokenLargestAccounts(
        pubKey: String, commitmentInfo: CommitmentInfo? = null
    ): TokenLargestAccountsResp? {
        // Params are [pubKey, commitmentInfo], where pubKey is the token's mint.
        return solanaApi.getTokenLargestAccounts(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getTokenLargestAccounts.value,
                listOf(pubKey, commitmentInfo)
            )
        ).result
    }

    /**
     * Request a list of available supported SPL tokens
     */
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        // Downloads the list, replaces the stored copy for the current chain, then returns what
        // the database now holds. The result therefore reflects SplTokenService's stored form
        // rather than the raw download.
        try {
            // The URL is ServerSettings.tokenListUrl followed by the chain name and ".json"; a
            // chain named X gives tokenListUrl + "X.json".
            val url = com.zendetor.api.ServerSettings.tokenListUrl + ParticleNetwork.getChainName() + ".json"
            val list = commonApi.getTokenList(url)
            SplTokenService.replaceTokenList(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), list, chainInfo)
            val storedData = DBService.getSplTokenDao().getTokenList(ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
            return storedData
        } catch (e: Exception) {
            // ignore
        }
        // Reached when the download, the replacement or the read threw. In that case the method
        // falls back to whatever the database already holds for this chain, which is empty if
        // nothing was stored before, and the caller is not told about the failure. An exception
        // from this fallback read is not caught.
        val storedData = DBService.getSplTokenDao().getTokenList(ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
        return storedData
    }

    /**
     * Returns the total supply of an SPL Token type
     */
    suspend fun getTokenSupply(pubKey: String, commitmentInfo: CommitmentInfo? = null,): TokenSupplyResp? {
        // Params are [pubKey, commitmentInfo], where pubKey is the token's mint.
        return solanaApi.getTokenSupply(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getTokenSupply.value,
                listOf(pubKey, commitmentInfo)
            )
        ).result
    }


    /**
     * Fetches and stores the token history first, then reads every stored row for this address,
     * chain and mint. The result can include rows saved by earlier calls as well as the new page.
     * If the fetch throws, the exception propagates and no rows are returned.
     */
    suspend fun getTokenTransactionsByAddress(
        address: String, mint: String, transBody: TransOptBody
    ): List<TransInfo> {
        fetchTransData2Db(address, transBody, mint)
        return DBService.getTransDao().getAllTokenTrans(
            address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), mint
        )
    }

    /**
     * Reads only the database and fetches nothing, so the result holds only rows that earlier
     * fetches stored.
     */
    suspend fun getTokenTransactionsByAddressFromDB(
        address: String, mint: String
    ): List<TransInfo> {
        return DBService.getTransDao().getAllTokenTrans(
            address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), mint
        )
    }

    /**
     * Refreshes through TokenNFTListLogic.updateTokenNFTInfo with its flag set to true, then reads
     * tokens for this address and NFTs for the current chain from the database.
     */
    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult {
        TokenNFTListLogic.updateTokenNFTInfo(address, true)
        val tokens = DBService.getTokenInfoDao().getAllTokenInfo(
            address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId()
        )

        // The NFT query is keyed only by chain name and id, not by the address.
        val nfts = DBService.getNftInfoDao().getAll(ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
        return TokenNFTResult(tokens, nfts)
    }

    /**
     * Performs the same reads as getTokensAndNFTs without the refresh, so it returns whatever the
     * last refresh stored.
     */
    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult {
        val rawTokens = DBService.getTokenInfoDao().getAllTokenInfo(
            address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId()
        )
        val rawNfts = DBService.getNftInfoDao().getAll(ParticleNetwork.getChainName(), ParticleNetwork.getChainId())


        return TokenNFTResult(rawTokens, rawNfts)
    }

    /**
     * Unlike every other request here, this one can target another chain. A supplied chainInfo's
     * id replaces the current chain id, without switching the chain in ParticleNetwork.
     */
    suspend fun getTokensAndNFTsFromServer(
        address: String, chainInfo: ChainInfo? = null
    ): RpcOutput<TokenResult> {
        // Asks the server to resolve metadata URIs; the flag map is sent as the second param,
        // after the address.
        val map = mapOf("parseMetadataUri" to true)
        return solanaApi.enhancedGetTokensAndNFTs(
            ReqBody(
                if (chainInfo != null) {
                    chainInfo.id
                } else {
                    ParticleNetwork.getChainId()
                },
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.enhancedGetTokensAndNFTs.toString(),
                arrayListOf(address, map),
            )
        )
    }

    /**
     * Params are [pubKey, tokenAddresses]. The whole RpcOutput of CustomTokenResult entries is
     * returned unwrapped for the caller to read.
     */
    suspend fun getTokensByTokenAddresses(
        pubKey: String, tokenAddresses: List<String>
    ): RpcOutput<List<CustomTokenResult>> {
        return solanaApi.enhancedGetTokensByTokenAddresses(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.enhancedGetTokensByTokenAddresses.value,
                listOf(pubKey, tokenAddresses)
            )
        )
    }

    /**
     * Returns transaction details for a confirmed transaction
     */
    suspend fun getTransaction(
        signature: String, req: TransactionReq? = null
    ): TransactionResp? {
        // Params are [signature, req]. The TransactionResp is null when the response carries no
        // result.
        return solanaApi.getTransaction(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getTransaction.value,
                listOf(signature, req)
            )
        ).result
    }

    /**
     * Returns the current Transaction count from the ledger
     */
    suspend fun getTransactionCount(req: TransactionCountReq? = null): BigInteger? {
        // The optional req is the single param, and the count is decoded as a BigInteger.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getTransactionCount.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Follows the same fetch-store-read path as the token variant, but with an empty mint.
     * fetchTransData2Db therefore takes the address-wide branch and keeps every entry type, and
     * the read uses getAllSolTrans instead of the mint-keyed query.
     */
    suspend fun getTransactionsByAddress(
        address: String, transBody: TransOptBody
    ): List<TransInfo> {
        fetchTransData2Db(address, transBody)
        return DBService.getTransDao().getAllSolTrans(address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
    }

    /**
     * Reads only the database, returning rows stored by earlier getTransactionsByAddress calls for
     * the current chain.
     */
    suspend fun getTransactionsByAddressFromDB(
        address: String
    ): List<TransInfo> {
        return DBService.getTransDao().getAllSolTrans(address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
    }

    /**
     * Returns the current solana versions running on the node
     */
    suspend fun getVersion(): SolanaVersion? {
        // Parameterless. The SolanaVersion is null when the response carries no result.
        return solanaApi.getVersion(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getVersion.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Returns the account info and associated stake for all the voting accounts in the current bank
     */
    suspend fun getVoteAccounts(req: VoteAccountsReq? = null): VoteAccountsResp? {
        // The optional req is the single param, sent as [null] when omitted.
        return solanaApi.getVoteAccounts(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.getVoteAccounts.value,
                listOf(req)
            )
        ).result
    }

    /**
     * Returns whether a blockhash is still valid or not
     */
    suspend fun isBlockhashValid(blockhash: String, req: BlockhashReq? = null): BlockhashResp? {
        // Params are [blockhash, req]. A hash taken from getLatestBlockhash can be checked here
        // before a transaction built on it is sent.
        return solanaApi.isBlockhashValid(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.isBlockhashValid.value,
                listOf(blockhash, req)
            )
        ).result
    }

    /**
     * Returns the lowest slot that the node has information about in its ledger
     */
    suspend fun minimumLedgerSlot(): BigInteger? {
        // Parameterless; the lowest slot is decoded as a BigInteger.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.minimumLedgerSlot.value,
                emptyList<Any>()
            )
        ).result
    }

    /**
     * Requests an airdrop of lamports to a Pubkey
     */
    suspend fun requestAirdrop(
        pubKey: String, lamports: BigInteger, commitmentInfo: CommitmentInfo? = null,
    ): String? {
        // Params are [pubKey, lamports, commitmentInfo], with lamports sent as a BigInteger. The
        // result is decoded as a string, the airdrop's transaction signature.
        return solanaApi.rpcRespString(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.requestAirdrop.value,
                listOf(pubKey, lamports, commitmentInfo)
            )
        ).result
    }

    /**
     * Passes any method name and params through unchanged, including a null params value. It
     * returns the raw OkHttp ResponseBody without parsing, and the caller must read and close that
     * body as OkHttp requires.
     */
    override suspend fun rpc(method: String, params: List<Any?>?): ResponseBody {
        return solanaApi.rpc(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                method,
                params
            )
        )
    }

    /**
     * Submit a signed transaction to the cluster for processing
     */
    suspend fun sendTransaction(
        transaction: String, encoding: String = "base64", preflightCommitment: String = "confirmed"
    ): String? {
        // Params are [transaction, {encoding, preflightCommitment}]. The transaction must already
        // be signed and encoded to match encoding, which defaults to "base64". The returned
        // signature does not prove confirmation; checkTransactionConfirmed can check that
        // afterwards.
        return solanaApi.sendTransactions(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.sendTransaction.value,
                listOf(
                    transaction, mapOf(
                        "encoding" to encoding,
                        "preflightCommitment" to preflightCommitment
                    )
                )
            )
        ).result
    }


    /**
     * The first param picks the transfer kind and the second carries the request. Overload
     * resolution picks by argument type, so a SerializeSOLTransReq always lands in this version
     * with transferSol.
     */
    suspend fun serializeTransaction(solTransReq: SerializeSOLTransReq): RpcOutput<SerializeTransResult> {
        return solanaApi.enhancedSerializeTransaction(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.enhancedSerializeTransaction.value,
                arrayListOf(SerializeTransactionParams.transferSol.value, solTransReq)
            )
        )
    }

    /**
     * Makes the same call as the overload above, but sends the transferToken kind with the token
     * request.
     */
    suspend fun serializeTransaction(tokenTransReq: SerializeTokenTransReq): RpcOutput<SerializeTransResult> {
        return solanaApi.enhancedSerializeTransaction(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.enhancedSerializeTransaction.value,
                arrayListOf(
                    SerializeTransactionParams.transferToken.value, tokenTransReq
                )
            )
        )
    }

    /**
     * Params are [pubKey, quote], where the quote is one element of getQuote's result, so getQuote
     * must run first. The unwrapped list is null when the response has no result.
     */
    suspend fun swapGetTransactions(pubKey: String, quoteInfoSOL: QuoteInfoSOL): List<QuoteTrans>? {
        return solanaApi.swapGetTransactions(
            ReqBody(
                ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                "2.0",
                ReqBodyMethod.swapGetTransactions.value,
                listOf(pubKey, quoteInfoSOL)
            )
        ).result
    }

}
