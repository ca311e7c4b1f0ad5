/*
 * Gathers the values that screens share: extra keys and result codes for returning data,
 * native-token addresses and decimal counts, fee-payment choice codes, and keys for settings
 * flags. Only the members marked const are compile-time constants that annotations can use.
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
object Constants {
    const val QR_SCAN_RESULT = "QR_SCAN_RESULT"

    const val SEARCH_ITEM_RESULT = "SEARCH_ITEM_RESULT"
    const val SEARCH_ITEM_SWAP_RESULT_OK = 300
    /**
     * SEARCH_ITEM_RESULT_OK and SEARCH_HISTORY_RESULT_OK are both 200, so a receiver can tell them
     * apart only by request code or extra key.
     */
    const val SEARCH_ITEM_RESULT_OK = 200

    const val ADDRESS_BOOK_ITEM_RESULT = "ADDRESS_BOOK_ITEM_RESULT"
    const val ADDRESS_BOOK_ITEM_RESULT_OK = 201

    const val SEARCH_HISTORY_RESULT_OK = 200
    const val SEARCH_HISTORY_RESULT_DATA = "SEARCH_HISTORY_RESULT_DATA"

    const val CHAIN_CHANGE_CHAIN_ID_RESULT = "CHAIN_CHANGE_CHAIN_ID_RESULT"
    const val CHAIN_CHANGE_CHAIN_NAME_RESULT = "CHAIN_CHANGE_CHAIN_NAME_RESULT"
    const val CHAIN_CHANGE_RESULT_OK = 400

    val NATIVE = "native"
    val solAddress = "So11111111111111111111111111111111111111112"
    val evmAddress = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

    val solDecimals = 9
    /**
     * solFree is the same fee as solFreeAmount in smallest units: 0.000005 × 10^9 (solDecimals) =
     * 5000. Change both together.
     */
    val solFree = 0.000005
    val solFreeAmount = 5000

    /**
     * The four choice codes 500 to 503 are distinct and stay clear of the result codes 200, 201,
     * 300 and 400 above.
     */
    const val ChoiceERC4337NativePaid = 500
    const val ChoiceERC4337Gasless = 501
    const val ChoiceERC4337FeeQuotesNO = 502
    const val ChoiceERC4337TokenPaid = 503
    const val ChoiceERC4337FeeQuoteInfo = "ChoiceERC4337FeeQuoteInfo"

    val maxTime = 9000000000000L

    val isFromBrowser = "isFromBrowser"

    /**
     * 18 decimals means one whole unit is 10^18 smallest units. solGweiDecimals matches
     * solDecimals at 9.
     */
    val ethDecimals = 18
    val solGweiDecimals = 9

    val separateTitleAdded = 10
    val separateTitleNotAdded = 20

    const val PRIVATE_KEY_LOGIN_CHAIN_ISEVM = "PRIVATE_KEY_LOGIN_CHAIN_ISEVM"
    const val PRIVATE_KEY_LOGIN_CHAIN_WALLET = "PRIVATE_KEY_LOGIN_CHAIN_WALLET"
    val KEY_DISABLE_BRIDGE = "KEY_DISABLE_BRIDGE"
    val KEY_DISABLE_PAY = "KEY_DISABLE_PAY"
    val KEY_SHOW_TEST_NETWORK = "KEY_SHOW_TEST_NETWORK"
    val KEY_DISABLE_SWAP = "KEY_DISABLE_SWAP"
    val KEY_ENABLE_PARTICLE_CONNECT = "KEY_ENABLE_PARTICLE_CONNECT"
    /**
     * The stored key is the value "KEY_ENABLE_DEEPBROWSER", not the constant's name, so readers
     * and writers must use this constant.
     */
    val KEY_ENABLE_DEEP_BROWSER = "KEY_ENABLE_DEEPBROWSER"
    val KEY_WALLET_INFO = "KEY_WALLET_INFO"
    val PREF_HIDE_MANAGE_WALLET = "PREF_HIDE_MANAGE_WALLET"
    val PREF_HIDE_CHANGE_CHAIN = "PREF_HIDE_CHANGE_CHAIN"
}
