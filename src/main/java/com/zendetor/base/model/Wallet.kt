package com.zendetor.base.model

/** One chain-family address of a signed-in user; chain is "evm_chain" or "solana". */
data class Wallet(val chain: String, val publicAddress: String)
