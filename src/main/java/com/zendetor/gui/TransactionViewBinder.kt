/*
 * Binds one EVM transaction record to list-row views: a type icon, a token or NFT icon, a
 * counterparty address line, a signed and colored amount, and a status label. Most bind methods
 * read the record's deserialized data type and, where present, its estimated native, token and NFT
 * changes, and otherwise fall back to the raw from, to, value and status fields. The object holds
 * no state of its own, so the binders can run in any order; applyDirectionColor is a step inside
 * setAmountText.
 */
package com.zendetor.gui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zendetor.api.infrastructure.db.table.DeserializedDataType
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import coil.ImageLoader
import coil.transform.CircleCropTransformation
import com.walletconnect.cj3
import coil.Coil
import coil.request.ImageRequest
import java.math.BigInteger
import java.util.Locale

/**
 * View binding helpers for EVM transaction items.
 */
object TransactionViewBinder {

    /**
     * Returns the sign prefix for a raw-value amount and sets the text color to match: outgoing
     * gives "- " with the pnTextError color, anything else gives "+ " with the pnBgSuccess color.
     * For an ERC-20 approval both are then overridden, so the result is an empty prefix with the
     * pnTextPrimary color.
     */
    fun applyDirectionColor(textView: TextView, transInfo: TransInfoEvm): String {
        val amountText: String = if (TransactionUtils.isOutgoing(transInfo)) {
            textView.setTextColor(
                cj3.a.a(
                    textView.context, network.particle.theme.R.attr.pnTextError
                )
            )
            "- "
        } else {
            textView.setTextColor(
                cj3.a.a(
                    textView.context, network.particle.theme.R.attr.pnBgSuccess
                )
            )
            "+ "
        }
        if (TransactionUtils.isErc20Approve(transInfo)) {
            textView.setTextColor(
                cj3.a.a(
                    textView.context, network.particle.theme.R.attr.pnTextPrimary
                )
            )
            return ""
        }
        return amountText
    }

    /**
     * Load token icon, falling back to the default token drawable.
     * The icon is hidden for transactions without a known type.
     *
     * @param imageView Target ImageView.
     * @param transInfo Transaction data.
     */
    @JvmStatic
    fun loadTokenIcon(imageView: ImageView, transInfo: TransInfoEvm) {
        // A record with no deserialized data, or of the Other type, hides the icon but keeps its
        // space. No image request is made, so the view keeps whatever drawable it already held.
        if (transInfo.deserializedData == null || transInfo.deserializedData?.type == DeserializedDataType.Other.value) {
            imageView.visibility = View.INVISIBLE
            return
        } else {
            imageView.visibility = View.VISIBLE
        }

        // Picks the image source by type. Native sends, native receives and swaps use the current
        // chain's native token icon. Token send, receive, approve and burn use the first token
        // change's image. NFT send, receive, approve, mint and buy use the first NFT change's
        // image. Every other type gets null.
        val iconUrl = when {
            transInfo.deserializedData == null -> null
            transInfo.deserializedData!!.type == DeserializedDataType.Rss3NativeSend.value ||
            transInfo.deserializedData!!.type == DeserializedDataType.NativeSend.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3NativeReceive.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.NativeReceive.value -> getNativeTokenIcon(ParticleNetwork.getChainInfo())

            // Only element 0 of the token changes is read, so the first listed change decides the
            // icon when there are several.
            transInfo.deserializedData!!.type == DeserializedDataType.Rss3TokenSend.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3TokenReceive.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3Erc20Approve.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3Erc20Burn.value ->
                transInfo.deserializedData!!.estimatedChanges!!.tokens!![0].image

            transInfo.deserializedData!!.type == DeserializedDataType.Rss3NftSend.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3NftReceive.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3NftApprove.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3NftMint.value ||
                    transInfo.deserializedData!!.type == DeserializedDataType.Rss3NftBuy.value ->
                transInfo.deserializedData!!.estimatedChanges!!.nfts!![0].image

            // A swap shows the native icon rather than either token in the exchange.
            transInfo.deserializedData!!.type == DeserializedDataType.Rss3Swap.value -> getNativeTokenIcon(
                ParticleNetwork.getChainInfo()
            )
            else -> null
        }

        // The request uses a circle crop and the default token drawable as its placeholder. It is
        // then handed to RequestHelper together with that same drawable and Coil's shared loader;
        // a null URL still goes through this path.
        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context).data(iconUrl).target(imageView)
        request.transformations(CircleCropTransformation())
        request.placeholder(R.drawable.pn_ic_token_normal)
        RequestHelper.dispatchRequest(request, R.drawable.pn_ic_token_normal, imageLoader)
    }

    /**
     * Set transaction type icon.
     *
     * @param imageView Target ImageView.
     * @param transInfo Transaction data.
     */
    @JvmStatic
    fun setTypeIcon(imageView: ImageView, transInfo: TransInfoEvm) {
        // Sends of every kind map to the out icon and receives to the in icon. ERC-20 approvals,
        // NFT approvals and NFT mints share the approve icon, burns use the burn icon, and NFT
        // buys and swaps have their own. Unknown types and records without deserialized data show
        // the contract interaction icon.
        val iconRes = when {
            // has deserializedData
            transInfo.deserializedData != null -> {
                when (transInfo.deserializedData!!.type) {
                    DeserializedDataType.Rss3NativeSend.value -> R.drawable.pn_ic_token_out
                    DeserializedDataType.NativeSend.value -> R.drawable.pn_ic_token_out
                    DeserializedDataType.Rss3TokenSend.value -> R.drawable.pn_ic_token_out
                    DeserializedDataType.Rss3NftSend.value -> R.drawable.pn_ic_token_out
                    DeserializedDataType.Rss3NativeReceive.value -> R.drawable.pn_ic_token_in
                    DeserializedDataType.NativeReceive.value -> R.drawable.pn_ic_token_in
                    DeserializedDataType.Rss3TokenReceive.value -> R.drawable.pn_ic_token_in
                    DeserializedDataType.Rss3NftReceive.value -> R.drawable.pn_ic_token_in
                    DeserializedDataType.Rss3Erc20Approve.value, DeserializedDataType.Rss3NftApprove.value  -> R.drawable.pn_ic_token_approve
                    DeserializedDataType.Rss3Erc20Burn.value -> R.drawable.pn_ic_token_burn
                    DeserializedDataType.Rss3NftMint.value -> R.drawable.pn_ic_token_approve

                    DeserializedDataType.Rss3NftBuy.value -> R.drawable.pn_ic_nft_buy
                    DeserializedDataType.Rss3Swap.value -> R.drawable.pn_ic_token_swap

                    else -> R.drawable.pn_ic_contract_interaction
                }
            }
            else -> R.drawable.pn_ic_contract_interaction
        }

        imageView.setImageResource(iconRes)
    }

    /**
     * Set Counterparty address text.
     *
     * @param textView Target TextView.
     * @param transInfo Transaction data.
     */
    @JvmStatic
    fun setCounterpartyText(textView: TextView, transInfo: TransInfoEvm) {
        // A record counts as outgoing when its from address equals the wallet address ignoring
        // case; for example 0xAbC and 0xabc both uppercase to 0XABC. A null from never matches and
        // takes the incoming branch.
        if (transInfo.from?.uppercase() == ParticleWallet.getWalletAddress().uppercase()) {
            // Visibility here follows only the to field, even when a later branch replaces the
            // text with a token change address.
            textView.visibility = if (TextUtils.isEmpty(transInfo.to)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            // A null to leaves the previous text in place. Otherwise the line shows the pn_to
            // label and the to address converted by toTronBase58 and shortened by
            // ellipsizeAddress.
            if (transInfo.to != null) {
                val role = textView.context.getString(R.string.pn_to)
                textView.text = "${role}: ${transInfo.to!!.toTronBase58()?.ellipsizeAddress()}"
            }
            // Token sends and ERC-20 approvals replace that text with the toAddress of the first
            // token change, passed through the same conversion.
            if (transInfo.deserializedData?.type == DeserializedDataType.Rss3TokenSend.value) {
                val role = textView.context.getString(R.string.pn_to)
                val counterpartyAddress = transInfo.deserializedData?.estimatedChanges?.tokens?.get(0)?.toAddress?.toTronBase58()?.ellipsizeAddress()
                textView.text = "${role}: ${counterpartyAddress}"
                return
            }

            if (transInfo.deserializedData?.type == DeserializedDataType.Rss3Erc20Approve.value) {
                val role = textView.context.getString(R.string.pn_to)
                val counterpartyAddress = transInfo.deserializedData?.estimatedChanges?.tokens?.get(0)?.toAddress?.toTronBase58()?.ellipsizeAddress()
                textView.text = "${role}: ${counterpartyAddress}"
                return
            }

        } else {
            // On the incoming side, a null or empty from hides the line, and a null from also
            // leaves the old text unchanged.
            textView.visibility = if (TextUtils.isEmpty(transInfo.from)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            if (transInfo.from != null) {
                val role = textView.context.getString(R.string.pn_from)
                textView.text = "${role}: ${transInfo.from!!.toTronBase58().ellipsizeAddress()}"
            }
        }
    }

    /**
     * Set amount text with direction color.
     *
     * @param textView Target TextView.
     * @param transInfo Transaction data.
     */
    @JvmStatic
    fun setAmountText(textView: TextView, transInfo: TransInfoEvm) {
        // With several change lists, each loop overwrites the same view, so the last non-zero
        // entry wins. A zero entry hides the view only when no earlier entry has shown it.
        val estimatedChanges = transInfo.deserializedData?.estimatedChanges
        // Estimated changes take priority: the raw value field is used only when they are absent.
        if (estimatedChanges != null) {
            val changeNatives: List<EstimatedChangesNative>? = estimatedChanges.natives
            val changeTokens: List<EstimatedChangesToken>? = estimatedChanges.tokens
            val changeNfts: List<EstimatedChangesNft>? = estimatedChanges.nfts
            // For example, natives ["0"] followed by tokens ["5"] first hides the view, and then
            // the token entry shows it and sets shown.
            var shown = false
            changeNatives?.forEach { nativeToken ->
                if (nativeToken.amountChange != "0") {
                    textView.visibility = View.VISIBLE
                    shown = true
                    val amount = if (TransactionUtils.isOutgoing(transInfo)) {
                        textView.setTextColor(
                            cj3.a.a(
                                textView.context, network.particle.theme.R.attr.pnTextError
                            )
                        )
                        "-"
                    } else {
                        textView.setTextColor(
                            cj3.a.a(
                                textView.context, network.particle.theme.R.attr.pnBgSuccess
                            )
                        )
                        "+"
                    }
                    // Native entries always keep their direction sign and use the chain's native
                    // decimals and symbol. Only the token loop drops the sign for approvals.
                    textView.text = amount + formatUiAmount(
                        nativeToken.amountChange, ParticleNetwork.getChainInfo().nativeCurrency.decimals
                    ) + " " + ParticleNetwork.getNativeSymbol()
                } else if (!shown) {
                    textView.visibility = View.INVISIBLE
                }
            }
            changeTokens?.forEach { token ->
                if (token.amountChange != "0") {
                    val amount = if (TransactionUtils.isOutgoing(transInfo)) {
                        textView.setTextColor(
                            cj3.a.a(
                                textView.context, network.particle.theme.R.attr.pnTextError
                            )
                        )
                        "-"
                    } else {
                        textView.setTextColor(
                            cj3.a.a(
                                textView.context, network.particle.theme.R.attr.pnBgSuccess
                            )
                        )
                        "+"
                    }

                    // Approvals show the token amount unsigned. The direction color set just above
                    // stays until the final check after all three loops.
                    val _amount = if (TransactionUtils.isErc20Approve(transInfo)) {
                        ""
                    } else {
                        amount
                    }

                    textView.text = _amount + formatUiAmount(
                        token.amountChange, token.decimals
                    ) + " " + token.symbol
                    textView.visibility = View.VISIBLE
                    shown = true
                } else if (!shown) {
                    textView.visibility = View.INVISIBLE
                }
            }
            changeNfts?.forEach { nft ->
                if (nft.amountChange != "0") {
                    val amount = if (TransactionUtils.isOutgoing(transInfo)) {
                        textView.setTextColor(
                            cj3.a.a(
                                textView.context, network.particle.theme.R.attr.pnTextError
                            )
                        )
                        "-"
                    } else {
                        textView.setTextColor(
                            cj3.a.a(
                                textView.context, network.particle.theme.R.attr.pnBgSuccess
                            )
                        )
                        "+"
                    }
                    // An NFT change prints as a bare count with no symbol, and abs() removes the
                    // raw sign so that only the direction prefix shows. For example, "-2" becomes
                    // "-2" on an outgoing record and "+2" on an incoming one.
                    textView.text = "${amount}${BigInteger(nft.amountChange).abs()}"
                    textView.visibility = View.VISIBLE
                    shown = true
                } else if (!shown) {
                    textView.visibility = View.INVISIBLE
                }
            }
            // This runs after all three loops, so an approval always ends with the primary color,
            // whichever entries were drawn.
            if (TransactionUtils.isErc20Approve(transInfo)) {
                textView.setTextColor(
                    cj3.a.a(
                        textView.context, network.particle.theme.R.attr.pnTextPrimary
                    )
                )
            }
        } else {
            // Without estimated changes, an empty value hides the view. Otherwise the prefix from
            // applyDirectionColor is joined to TransactionUtils.getTransactionAmount, and an empty
            // amount hides the view.
            try {
                if (TextUtils.isEmpty(transInfo.value)) {
                    textView.visibility = View.INVISIBLE
                    return
                }
                // Determine the amount prefix and color based on the transaction direction
                // outgoing -> -, error color
                // incoming -> +, success color

                val amount = applyDirectionColor(textView, transInfo)

                val amount1 = TransactionUtils.getTransactionAmount(transInfo)
                if (!TextUtils.isEmpty(amount1)) {
                    textView.text = amount + amount1
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.INVISIBLE
                }

            } catch (e: Exception) {
                // Any exception in this branch is printed and dropped, leaving the view with
                // whatever text, color and visibility were set before it.
                e.printStackTrace()
            }
        }
    }

    /**
     * Setting status text.
     *
     * @param textView Target TextView.
     * @param transInfo Transaction data.
     */
    @JvmStatic
    fun setStatusText(textView: TextView, transInfo: TransInfoEvm) {
        // An unknown status leaves both the previous text and color in place, because hasStatus
        // stays false and nothing is written.
        var hasStatus = true
        val statusText = when (transInfo.status) {
            TransInfoEvm.Status.Success.num -> {
                textView.setTextColor(cj3.a.a(textView.context, network.particle.theme.R.attr.pnBgSuccess))
                textView.context.getString(R.string.pn_confirmed)
            }

            TransInfoEvm.Status.Failed.num -> {
                textView.setTextColor(cj3.a.a(textView.context, network.particle.theme.R.attr.pnTextError))
                textView.context.getString(R.string.pn_failed)
            }

            TransInfoEvm.Status.Pending.num, TransInfoEvm.Status.Local.num -> {
                textView.setTextColor(cj3.a.a(textView.context, network.particle.theme.R.attr.pnAccent))
                // Pending and Local share one label, normalized to a capital first letter and a
                // lowercase rest; for example, a resource value of PENDING or pending shows as
                // Pending, and an empty string stays empty.
                var statusText = textView.context.getString(R.string.pn_pending)
                statusText = statusText.lowercase(Locale.ROOT)
                if (statusText.isNotEmpty()) {
                    statusText = statusText.substring(0, 1).uppercase(Locale.ROOT) + statusText.substring(1)
                }
                statusText
            }

            else -> {
                hasStatus = false
                ""
            }
        }
        if (hasStatus) {
            textView.text = statusText
        }
    }
}
