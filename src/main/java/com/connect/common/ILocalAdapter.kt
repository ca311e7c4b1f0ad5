package com.connect.common

import com.connect.common.model.Account

/**
 * An adapter that holds its keys on the device. An import gives null for input that is not a
 * key (or phrase) of its chain and throws WalletImportedException for an address it already holds.
 */
interface ILocalAdapter : IConnectAdapter {

    suspend fun importWalletFromPrivateKey(privateKey: String): Account?

    suspend fun importWalletFromMnemonic(mnemonic: String): Account?

    /** The private key of an imported address, in the form its import takes; null if not held. */
    suspend fun exportWalletPrivateKey(address: String): String?
}
