/*
 * Keeps the state of one swap flow and wraps the network calls it needs. The quote and order calls
 * use the current wallet's address and map the NATIVE placeholder to the chain's native-token
 * address before querying. Setters store the chosen quote, approval and order for the later
 * approve and send steps. A fusion order stored through updateOrder marks loading true, and
 * resetQuote, which also runs when isFusionMode is switched off, clears both. Price lookups are
 * published through tokenPrice, which falls back to 0.0 when no price is found.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoSOL
import com.zendetor.api.logic.RatesLogic
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.Constants
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import java.math.BigInteger

/**
 * Holds the state of one swap screen, shared by SwapActivity and its SwapConfirmDialog.
 */
class SwapViewModel : BaseViewModel() {
    /**
     * Starts at 0.0 and is exposed read-only through tokenPrice; 0.0 also stands for "no price
     * found".
     */
    private val rateLive = MutableLiveData<Double>(0.0)

    var fromToken: SwapActivity.SwapTokenInfo? = null
    var toToken: SwapActivity.SwapTokenInfo? = null
    var amount: BigInteger = BigInteger.valueOf(0)
        private set
    var fromAddress: String = ""
        private set
    var quoteEvm: String = ""
        private set
    var toAddress: String = ""
        private set
    var swapResp: ParticleGetSwapResp? = null
    var quoteEvm2: QuoteInfoEVM? = null
        private set
    var swapState: JsonObject? = null
        private set
    var quoteSol: QuoteInfoSOL? = null
        private set
    var approvedInfo: ApprovedInfo? = null
        private set
    /**
     * Default slippage is 0.5; the swap screen sets the chosen value.
     */
    var slippage: Float = 0.5f

    var loading = false
        private set

    fun resetLoading() {
        this.loading = false
    }


    /**
     * Takes the price of the first currency of the first rate returned. A null or empty rate list,
     * a rate with no currencies, or any exception all set 0.0; for example, a reply of one rate
     * with an empty currencies list shows 0.0 rather than keeping the old price.
     */
    suspend fun refreshTokenPrice(mint: String) {
        try {
            val rate = RatesLogic.getRate(listOf(mint))
            if (!rate.isNullOrEmpty()) {
                val rateInfo = rate[0]
                if (rateInfo.currencies.isNotEmpty()) {
                    rateLive.value = rateInfo.currencies[0].price
                } else {
                    rateLive.value = 0.0
                }
            } else {
                rateLive.value = 0.0
            }
        } catch (ex: Exception) {
            rateLive.value = 0.0
            ex.printStackTrace()
        }
    }

    suspend fun fetchQuoteSol(
        fromAddress: String,
        toAddress: String,
        amount: BigInteger,
    ): List<QuoteInfoSOL> {
        // Both sides are mapped the same way, so NATIVE to a token becomes Constants.solAddress to
        // that token; any other string passes through unchanged.
        val resp = getSolana(ParticleNetwork).getQuote(
            ParticleWallet.getWalletAddress(), fromAddress.let {
                if (it == Constants.NATIVE) {
                    Constants.solAddress
                } else {
                    it
                }
            }, toAddress.let {
                if (it == Constants.NATIVE) {
                    Constants.solAddress
                } else {
                    it
                }
            }, amount
        )
        return resp.result
    }


    /**
     * Same mapping as fetchQuoteSol but to Constants.evmAddress; fee defaults to "all" and is
     * passed through as given.
     */
    suspend fun fetchQuoteEvm(
        fromAddress: String,
        toAddress: String,
        amount: BigInteger,
        fee: String = "all"
    ): QuoteInfoEVM? {
        val resp = getEvm(ParticleNetwork).getQuote(
            ParticleWallet.getWalletAddress(),
            fromAddress.let {
                if (it == Constants.NATIVE) {
                    Constants.evmAddress
                } else {
                    it
                }
            }, toAddress.let {
                if (it == Constants.NATIVE) {
                    Constants.evmAddress
                } else {
                    it
                }
            }, amount, fee
        )
        return resp.result
    }

    suspend fun createSwapOrder(
        to: String,
        receiver: String,
        amount: BigInteger
    ): RpcOutput<JsonObject> {
        // Only receiver is mapped from NATIVE; to is sent unchanged, and the whole RpcOutput is
        // returned rather than just its result.
        val resp = getEvm(ParticleNetwork).particleSwapCreateOrder(
            ParticleWallet.getWalletAddress(), to, receiver.let {
                if (it == Constants.NATIVE) {
                    Constants.evmAddress
                } else {
                    it
                }
            }, amount
        )
        return resp
    }

    fun setApprovedInfo(value: ApprovedInfo?) {
        this.approvedInfo = value
    }

    fun setQuoteEvm(quoteResult: QuoteInfoEVM?) {
        this.quoteEvm2 = quoteResult
    }

    fun setQuoteSol(value: QuoteInfoSOL?) {
        quoteSol = value
    }

    fun setSwapState(v: JsonObject?) {
        swapState = v
    }

    val tokenPrice: MutableLiveData<Double>
        get() = rateLive

    // The amounts and the fee as the swap screen showed them when the confirm dialog opened.
    var swapAmount: BigInteger = BigInteger.ZERO
    var swapAmountText = ""
    var toAmountText = ""
    var feeText = ""

    /** AA wallets send the approval and the swap through the AA service. */
    val isAaWallet: Boolean
        get() = ParticleNetwork.isAAModeEnable()

    /** Fusion mode swaps through a signed order; leaving it drops the order. */
    var isFusionMode = false
        set(value) {
            field = value
            // Switching fusion mode off drops any held order and clears loading; switching it on
            // leaves the current state as it is.
            if (!value) resetQuote()
        }

    /** The fusion order that the confirm dialog signs; while one is held, loading is true. */
    fun updateOrder(order: JsonObject) {
        // The only place loading becomes true; setSwapState stores an order without touching
        // loading.
        swapState = order
        loading = true
    }

    fun resetQuote() {
        swapState = null
        resetLoading()
    }

    /**
     * Both steps hand the activity to coroutine classes, which carry out the approval and the
     * send.
     */
    suspend fun approve(activity: SwapActivity, info: ApprovedInfo) = SwapApproveCoroutine(activity, info).run()

    suspend fun sendSwap(activity: SwapActivity, feeMode: FeeMode) = SwapSendTransactionCoroutine(activity, feeMode).run()
}
