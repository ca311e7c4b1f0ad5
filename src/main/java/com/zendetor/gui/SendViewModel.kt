/*
 * Supplies the send screens with token data, a formatted fee value and recent-address access,
 * mostly through LiveData filled from viewModelScope coroutines. loadTokenInfo and loadRates read
 * the local token database keyed by the current wallet, chain name and chain id. Recent-address
 * calls and sending are delegated to RecentAddressStore and WalletEvmSendTransaction.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.utils.Constants
import kotlinx.coroutines.launch

class SendViewModel : BaseViewModel(){
    val ratesLiveData = MutableLiveData<TokenInfoJoinSplTokenRates>()

    /**
     * Publishes the token's row from the database. When the row is absent, it syncs tokens, then
     * token and NFT info, and queries once more.
     */
    fun loadTokenInfo(address: String) {
        viewModelScope.launch {
            val result = DBService.getTokenInfoDao().getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(), address)
            if (result != null) {
                ratesLiveData.value = result
                return@launch
            }
            // Any failing step prints its error and ends the coroutine, so later steps are skipped
            // and observers get nothing.
            try {
                TokenSyncer.init(null)
            }catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            try {
                TokenNftListLogic.updateTokenNFTInfo(null)
            }catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            try {
                // If the row is still missing after syncing, ratesLiveData keeps its old value.
                DBService.getTokenInfoDao().getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId(), address)?.let {
                    ratesLiveData.value = it
                }
            }catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
        }
    }

    val addressLiveData = MutableLiveData<String>()

    fun loadRates() {
        viewModelScope.launch {
            val result = DBService.getTokenInfoDao().getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), ParticleNetwork.getChainId(),
                Constants.NATIVE)
            // A missing row or rate falls back to 0.0. The rate, Constants.solFreeAmount and
            // Constants.solDecimals go to TokenBalanceFormatter with a string made of "≈" and the
            // fiat symbol, and the result is posted to addressLiveData.
            addressLiveData.value = TokenBalanceFormatter.formatRateAmount(result?.rate ?: 0.0, Constants.solFreeAmount.toBigInteger(), Constants.solDecimals, "≈${ParticleNetwork.getFiatCoin(
                ParticleNetwork).symbol}", " ", Constants.solDecimals)

        }
    }

    var sendParams: WalletSendParams? = null

    /** The EVM send screen observes the same loaded token under this name. */
    val tokenInfoData: MutableLiveData<TokenInfoJoinSplTokenRates>
        get() = ratesLiveData

    /** The last address sent to on this chain type, if it was saved within the last hour. */
    suspend fun getRecentAddress(): AddressItem? = RecentAddressStore.getRecentAddressInfo()

    fun saveRecentAddress(address: String) {
        RecentAddressStore.saveRecentAddress(address)
    }

    suspend fun sendTransaction(fragment: WalletEvmSendFragment) {
        WalletEvmSendTransaction(fragment).send()
    }
}
