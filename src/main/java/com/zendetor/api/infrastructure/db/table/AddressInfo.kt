/*
 * Named address for a public key on a chain, with timestamps.
 */
package com.zendetor.api.infrastructure.db.table

data class AddressInfo(
    val publicKey: String,
    val chain: String,
    val address: String,
    val name: String,
    val createdTime: Long,
    val updateTime: Long,
    val sortStatue: Long?,
)
