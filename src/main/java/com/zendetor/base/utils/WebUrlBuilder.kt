package com.zendetor.base.utils

import android.net.Uri

object WebUrlBuilder {

    /** The on-ramp site; a host app or a test may point it elsewhere. */
    @JvmStatic
    var buyBaseUrl = "https://ramp.walletsdk.example"

    /** The on-ramp page preset with the wallet, the coins, the amount and the page's look. */
    @JvmStatic
    fun buildBuyUrl(
        walletAddress: String,
        fiatCoin: String,
        appearanceStr: String,
        languageStr: String,
        network: String,
        cryptoCoin: String,
        fiatAmt: Int? = null
    ): Uri {
        val builder = Uri.parse(buyBaseUrl).buildUpon()
            .appendQueryParameter("walletAddress", walletAddress)
            .appendQueryParameter("network", network.lowercase())
            .appendQueryParameter("cryptoCoin", cryptoCoin.lowercase())
            .appendQueryParameter("fiatCoin", fiatCoin.lowercase())
            .appendQueryParameter("theme", appearanceStr)
            .appendQueryParameter("language", languageStr)
        if (fiatAmt != null) builder.appendQueryParameter("fiatAmt", fiatAmt.toString())
        return builder.build()
    }
}
