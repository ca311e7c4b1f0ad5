/*
 * Holds the state behind an EVM send screen: gas polling jobs, the native coin rate, gas
 * parameters and the LiveData the UI observes. rateJob runs the init routine for either a native
 * or a token send, and gasJob runs the CountDown between gas refreshes. Each start method cancels
 * its job before launching a new one, so at most one of each runs at a time. Both jobs live in
 * viewModelScope and stop when the view model is cleared. The gas-limit helpers build the call
 * data, estimate through EvmGasLogic and return the estimate as an Int.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.viewmodel.EvmGasParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

class EvmSendViewModel : BaseViewModel() {
    /**
     * The init routine job; both startSendEthInit and startSendTokenInit replace it, so switching
     * between native and token sends cancels the earlier polling.
     */
    var rateJob: Job? = null
    var gasJob: Job? = null

    var gasRate = 0.0
    var gasParams: EvmGasParams? = null
    var gasResult: EvmGasResult? = null

    val gasParamsData = MutableLiveData<EvmGasParams>()
    val gasEstimateData = MutableLiveData<SendInitData>()
    val gasLimitData = MutableLiveData<Int>()

    val defaultGasLimit = 10000L
    val minGasLimit = 1000L
    var retryCount = 0
    var maxRetries = 10

    /** Seconds left until the next gas refresh, published through gasLimitData by CountDown. */
    var countDown = 10

    /** Restarts the seconds countdown to the next gas refresh, each time fresh gas data arrives. */
    fun startRefreshCountdown() {
        gasJob?.cancel()
        countDown = 10
        // CountDown receives this view model, so it can decrement countDown and post to
        // gasLimitData.
        gasJob = viewModelScope.launch(block = CountDown(this))
    }

    /** Restarts the gas polling for a native-coin transfer to [to]. */
    fun startSendEthInit(to: String) {
        rateJob?.cancel()
        rateJob = viewModelScope.launch { sendEthInitCoroutine(this@EvmSendViewModel, to) }
    }

    /** Restarts the gas polling for a transfer of [amount] of [token] to [to]. */
    fun startSendTokenInit(token: String, to: String, amount: String) {
        rateJob?.cancel()
        rateJob = viewModelScope.launch { GetSendTokenInitDataRoutine(this@EvmSendViewModel, token, to, amount).run() }
    }

    /**
     * Prefers the native coin rate cached in the database for the current chain and asks
     * RatesLogic2 only when no row is found.
     */
    suspend fun getRate(): Double {
        return DBService.ratesDao.getRate(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), Constants.NATIVE)
            ?: RatesLogic2.getRate(Constants.NATIVE)
    }

    suspend fun getSendEthGasLimit(from: String): Int {
        return EvmGasLogic.getEthEstimateGas(from).toInt()
    }

    suspend fun getSendTokenGasLimit(token: String, owner: String, amount: String): Int {
        val decimals = TokenDecimalsService.getDecimals(token)
        // Scales the UI amount by 10^decimals: "1.5" with 6 decimals gives 1500000, while
        // "0.0000001" gives 0.1, which toBigInteger truncates to 0.
        val uiAmountBD = BigDecimal.valueOf(amount.toDouble())
        val realAmountBD = uiAmountBD * BigDecimal.valueOf(10.toDouble().pow(decimals))
        val realAmount = realAmountBD.toBigInteger().toString()
        val rawTokenTransferData = ParticleNetwork.evm.erc20Transfer(token, owner, realAmount.toBigInteger())
        // Estimated as a call from the wallet to the token contract with zero native value,
        // because the amount travels in the call data.
        return EvmGasLogic.getEthTokenNFTEstimateGas(ParticleWallet.getWalletAddress(), token, "0x0", rawTokenTransferData).toInt()
    }

    suspend fun getSendNftGasLimit(isErc1155: Boolean, contractAddress: String, to: String, tokenId: String): Int {
        // ERC-1155 transfers a quantity of one with empty extra data, while ERC-721 moves the
        // single token id.
        val data = if (isErc1155) {
            ParticleNetwork.evm.erc1155SafeTransferFrom(contractAddress, ParticleWallet.getWalletAddress(), to, tokenId, BigInteger.valueOf(1), "0x")
        } else {
            ParticleNetwork.evm.erc721SafeTransferFrom(contractAddress, ParticleWallet.getWalletAddress(), to, tokenId)
        }
        return EvmGasLogic.getEthTokenNFTEstimateGas(ParticleWallet.getWalletAddress(), contractAddress, "0x0", data).toInt()
    }
}
