package com.connect.common.model

/**
 * The account an adapter connected or imported: its public address (0x hex on EVM, Base58 on
 * Solana).
 */
data class Account(val publicAddress: String)
