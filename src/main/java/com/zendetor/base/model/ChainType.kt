package com.zendetor.base.model

/** The chain families a wallet or an adapter works on. */
enum class ChainType {
    EVM,
    Solana
}
