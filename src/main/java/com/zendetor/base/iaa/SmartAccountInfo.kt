package com.zendetor.base.iaa

/** A smart account: its owner (EOA), its own address, and whether it is deployed yet. */
data class SmartAccountInfo(
    val eoaAddress: String,
    val smartAccountAddress: String,
    val isDeployed: Boolean
)
