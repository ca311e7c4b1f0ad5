package com.connect.common.model

/**
 * Thrown by a local adapter when the key being imported belongs to an address it already holds.
 */
class WalletImportedException(address: String) : Exception("Wallet $address is already imported")
