/*
 * Route keys for PNRouter; all six constants have a registered Activity.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep

@Keep
enum class RouterPath {
    Wallet,
    TokenSend,
    TokenReceive,
    TokenTransactionRecords,
    NftDetails,
    AddressBook
}
