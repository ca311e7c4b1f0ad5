/*
 * Holds an associated account address and whether instructions should create it.
 */
package com.zendetor.api.logic

import org.p2p.solanaj.core.PublicKey

data class TransactionAddressData(
    val associatedAddress: PublicKey,
    val shouldCreateAssociatedInstruction: Boolean
)
