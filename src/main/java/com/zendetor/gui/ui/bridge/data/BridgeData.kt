/*
 * Holds one side of a bridge selection (a chain, a token taken from either a rates-joined token
 * record or an SPL token, and amount strings) and turns it into display labels, falling back to
 * prompt strings when nothing is chosen.
 */
package com.zendetor.gui.ui.bridge.data

import android.content.Context
import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.gui.R
import com.zendetor.gui.getDisplaySymbol
import network.particle.chains.ChainInfo

@Keep
data class BridgeData(
    var chainInfo: ChainInfo?,
    var tokenInfoJoinSplTokenRates: TokenInfoJoinSplTokenRates? = null,
    var splToken: SplToken? = null,
    var uiAmount: String = "",
    var uiAmountUsd: String = "",
) {
    /**
     * Strips the " Mainnet" suffix, so "Ethereum Mainnet" shows as "Ethereum"; a null chain or
     * fullname shows the select-network prompt.
     */
    fun getNetworkName(context: Context) = chainInfo?.fullname?.replace(" Mainnet", "")
        ?: context.getString(R.string.pn_select_network)

    fun getTokenName(context: Context): String {
        // The rates-joined token wins over splToken; if it yields no display symbol the label is
        // empty, not the prompt.
        return if (tokenInfoJoinSplTokenRates?.tokenInfo != null) {
            tokenInfoJoinSplTokenRates?.tokenInfo?.run {
                getDisplaySymbol()
            } ?: ""
        } else {
            splToken?.symbol ?: context.getString(R.string.pn_select_token)
        }
    }
}
