/*
 * Lists the RPC method names a request can carry, pairing each Kotlin constant with the exact
 * string to send. Callers pick a constant and put its value into ReqBody.method, which takes a
 * plain String, so this enum is the one place these names are kept. Most constants mirror standard
 * Solana JSON-RPC methods; the rest are extra methods whose names start with enhanced or SWAP_.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
enum class ReqBodyMethod(var value: String) {
    /**
     * These enhanced methods are not part of the standard Solana JSON-RPC method set.
     */
    enhancedGetTokensAndNFTs("enhancedGetTokensAndNFTs"),
    enhancedGetPrice("enhancedGetPrice"),
    enhancedGetTransactionsByAddress("enhancedGetTransactionsByAddress"),
    enhancedGetTokenTransactionsByAddress("enhancedGetTokenTransactionsByAddress"),
    enhancedSerializeTransaction("enhancedSerializeTransaction"),
    enhancedGetTokensByTokenAddresses("enhancedGetTokensByTokenAddresses"),
    /**
     * Here name and value differ: swapGetQuote.name is "swapGetQuote" but value is
     * "SWAP_getQuote", so sending name would ask for a different method.
     */
    swapGetQuote("SWAP_getQuote"),
    swapGetTransactions("SWAP_getTransactions"),
    /**
     * From here down each value matches a standard Solana RPC method name.
     */
    getAccountInfo("getAccountInfo"),
    getBalance("getBalance"),
    getBlock("getBlock"),
    getBlockHeight("getBlockHeight"),
    getBlockProduction("getBlockProduction"),
    getBlockCommitment("getBlockCommitment"),
    getBlocks("getBlocks"),
    getBlocksWithLimit("getBlocksWithLimit"),
    getBlockTime("getBlockTime"),
    getClusterNodes("getClusterNodes"),
    getEpochInfo("getEpochInfo"),
    getEpochSchedule("getEpochSchedule"),
    getFeeForMessage("getFeeForMessage"),
    getFirstAvailableBlock("getFirstAvailableBlock"),
    getGenesisHash("getGenesisHash"),
    getHealth("getHealth"),
    getHighestSnapshotSlot("getHighestSnapshotSlot"),
    getIdentity("getIdentity"),
    getInflationGovernor("getInflationGovernor"),
    getInflationRate("getInflationRate"),
    getInflationReward("getInflationReward"),
    getLargestAccounts("getLargestAccounts"),
    getLatestBlockhash("getLatestBlockhash"),
    getLeaderSchedule("getLeaderSchedule"),
    getMaxRetransmitSlot("getMaxRetransmitSlot"),
    getMaxShredInsertSlot("getMaxShredInsertSlot"),
    getMinimumBalanceForRentExemption("getMinimumBalanceForRentExemption"),
    getMultipleAccounts("getMultipleAccounts"),
    getProgramAccounts("getProgramAccounts"),
    getRecentPerformanceSamples("getRecentPerformanceSamples"),
    getSignaturesForAddress("getSignaturesForAddress"),
    getSignatureStatuses("getSignatureStatuses"),
    getSlot("getSlot"),
    getSlotLeader("getSlotLeader"),
    getSlotLeaders("getSlotLeaders"),
    getStakeActivation("getStakeActivation"),
    getStakeMinimumDelegation("getStakeMinimumDelegation"),
    getSupply("getSupply"),
    getTokenAccountBalance("getTokenAccountBalance"),
    getTokenAccountsByDelegate("getTokenAccountsByDelegate"),
    getTokenAccountsByOwner("getTokenAccountsByOwner"),
    getTokenLargestAccounts("getTokenLargestAccounts"),
    getTokenSupply("getTokenSupply"),
    getTransaction("getTransaction"),
    getTransactionCount("getTransactionCount"),
    getVersion("getVersion"),
    getVoteAccounts("getVoteAccounts"),
    isBlockhashValid("isBlockhashValid"),
    minimumLedgerSlot("minimumLedgerSlot"),
    requestAirdrop("requestAirdrop"),
    sendTransaction("sendTransaction"),
    simulateTransaction("simulateTransaction"),

}
