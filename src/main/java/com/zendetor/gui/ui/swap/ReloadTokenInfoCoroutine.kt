/*
 * Loads the token chosen for one side of a swap from the local database, builds a SwapTokenInfo
 * with its decimals, logo and name, and stores it in the view model. isTo picks the side. The
 * address check picks between the joined token table for the current wallet and the SPL token
 * table, both keyed by the current chain name and id. For the receiving side it then redraws the
 * bottom token, restarts the countdown and refreshes the quote. For the paying side it redraws the
 * top token, clears the amount, redraws the bottom token and refreshes the max amount text.
 */
package com.zendetor.gui.ui.swap

import android.text.TextUtils
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.NetworkSymbols
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.TokenIconUtils
import com.zendetor.gui.ellipsizeAddress
import com.zendetor.gui.getNativeTokenIcon
import com.zendetor.gui.isNativeEvmAddress
import com.zendetor.gui.utils.Constants
import coil.Coil
import coil.request.ImageRequest

/**
 * Every lookup ends with !!, so a token missing from its table for the current chain throws
 * NullPointerException instead of returning.
 */
internal suspend fun SwapActivity.reloadTokenInfoCoroutine(
    isTo: Boolean,
    contractAddress: String,
    activity: SwapActivity
) {
    // to
    if (isTo) {
        val tokenIcon: Any?
        val toName: String
        val tokenDecimal: Int
        // When isNativeEvmAddress holds, the row comes from the joined token table, which also
        // needs the wallet address. Otherwise it comes from the SPL table by chain only.
        val isEvmToken = contractAddress.isNativeEvmAddress()
        if (isEvmToken) {
            val toTokenInfo =
                DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                    ParticleWallet.walletAddress,
                    ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId(),
                    contractAddress
                )!!

            toName = toTokenInfo.tokenInfo.tokenSymbol!!
            tokenDecimal = toTokenInfo.tokenInfo.decimals
            // The logo is only resolved and stored here. Unlike the SPL branch below, no image
            // request is enqueued.
            tokenIcon =
                TokenIconUtils.loadTokenLogo(
                    toTokenInfo,
                    null
                )
        } else {
            val toTokenInfo = DBService.splTokenDao.getSplToken(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                contractAddress,
            )!!

            tokenDecimal = toTokenInfo.decimals
            val iconUrl = toTokenInfo.logoURI

            val address = toTokenInfo.address
            // Load the icon into the bottom token view and keep what was loaded
            tokenIcon = if (TextUtils.isEmpty(iconUrl)) {
                // A non-empty logoURI is loaded as is. If logoURI is null or empty, a token whose
                // address is not Constants.NATIVE gets the generic drawable and the native token
                // gets its native icon. The value loaded into the view is the one kept in
                // tokenIcon.
                if (address != Constants.NATIVE) {
                    val normalToken = R.drawable.pn_ic_token_normal
                    Coil.imageLoader(binding.ivBottomTokenIcon.context).enqueue(
                        ImageRequest.Builder(binding.ivBottomTokenIcon.context)
                            .data(normalToken)
                            .target(binding.ivBottomTokenIcon)
                            .build()
                    )
                    normalToken
                } else {
                    val icon = getNativeTokenIcon(null)
                    Coil.imageLoader(binding.ivBottomTokenIcon.context).enqueue(
                        ImageRequest.Builder(binding.ivBottomTokenIcon.context)
                            .data(icon)
                            .target(binding.ivBottomTokenIcon)
                            .build()
                    )
                    icon
                }
            } else {
                Coil.imageLoader(binding.ivBottomTokenIcon.context).enqueue(
                    ImageRequest.Builder(binding.ivBottomTokenIcon.context)
                        .data(iconUrl)
                        .target(binding.ivBottomTokenIcon)
                        .build()
                )
                iconUrl
            }
            toName = toTokenInfo.symbol
        }

        // The stored logo may be a URL string, a drawable resource id or whatever loadTokenLogo or
        // getNativeTokenIcon return, which is why tokenIcon is Any?.
        viewModel.toToken = SwapActivity.SwapTokenInfo(decimals = tokenDecimal, logoURI = tokenIcon, address = contractAddress, name = toName)
        updateBottomToken()
        // The countdown restarts and the quote is refreshed because the receiving token changed.
        resetCountDown()
        refreshQuote()

        // Returning here ends the receiving-side path so the paying-side code below does not run.
        return
    }
    // from

    val tokenIcon: Any?
    val fromName: String

    val tokenDecimal: Int
    if (contractAddress.isNativeEvmAddress()) {
        val fromTokenInfo =
            DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.walletAddress,
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                contractAddress
            )!!
        // The paying-side name is the network's native symbol for the native address, else a
        // non-empty symbol, else the shortened address. For example, a token with a null symbol
        // shows its ellipsized address.
        fromName = if (fromTokenInfo.tokenInfo.address == Constants.NATIVE)
            NetworkSymbols.getNativeSymbol(ParticleNetwork)
        else if (!TextUtils.isEmpty(fromTokenInfo.symbol))
            fromTokenInfo.symbol!!
        else ellipsizeAddress(fromTokenInfo.tokenInfo.address)

        tokenIcon = TokenIconUtils.loadTokenLogo(fromTokenInfo, null)
        tokenDecimal = fromTokenInfo.tokenInfo.decimals
    } else {
        val fromTokenInfo = DBService.splTokenDao.getSplToken(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            contractAddress
        )!!

        tokenDecimal = fromTokenInfo.decimals
        val iconUrl = fromTokenInfo.logoURI
        val address = fromTokenInfo.address
        // Load the icon into the top token view and keep what was loaded
        tokenIcon = if (TextUtils.isEmpty(iconUrl)) {
            if (address != Constants.NATIVE) {
                val normalToken = R.drawable.pn_ic_token_normal
                Coil.imageLoader(binding.ivTopTokenIcon.context).enqueue(
                    ImageRequest.Builder(binding.ivTopTokenIcon.context)
                        .data(normalToken)
                        .target(binding.ivTopTokenIcon)
                        .build()
                )
                normalToken
            } else {
                val icon = getNativeTokenIcon(null)
                Coil.imageLoader(binding.ivTopTokenIcon.context).enqueue(
                    ImageRequest.Builder(binding.ivTopTokenIcon.context)
                        .data(icon)
                        .target(binding.ivTopTokenIcon)
                        .build()
                )
                icon
            }
        } else {
            Coil.imageLoader(binding.ivTopTokenIcon.context).enqueue(
                ImageRequest.Builder(binding.ivTopTokenIcon.context)
                    .data(iconUrl)
                    .target(binding.ivTopTokenIcon)
                    .build()
            )
            iconUrl
        }
        fromName = fromTokenInfo.symbol
    }
    viewModel.fromToken = SwapActivity.SwapTokenInfo(decimals = tokenDecimal, logoURI = tokenIcon, address = contractAddress, name = fromName)

    refreshTopToken()
    // Clearing the field keeps an amount entered for the previous paying token from staying.
    binding.etAmount.setText("")
    updateBottomToken()
    refreshMaxAmountText()
}
