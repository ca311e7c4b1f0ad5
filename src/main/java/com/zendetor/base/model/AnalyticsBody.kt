package com.zendetor.base.model

/** One analytics event: who did what on which chain. */
data class AnalyticsBody(
    val walletName: String,
    val chainId: Long,
    val address: String,
    val identity: String,
    val action: String
)
