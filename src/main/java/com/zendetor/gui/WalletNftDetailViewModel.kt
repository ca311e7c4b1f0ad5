package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Backs the NFT detail screen with an observable loading flag and single-event LiveData for the
 * image, count, NFT record, loading and failure. Lookups run in viewModelScope and query the NFT
 * table by the current chain name and id, posting any result to nftInfo.
 */
class WalletNftDetailViewModel : BaseViewModel() {
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nftDetailParams: NftDetailParams
    val loadingState = ObservableField(false)

    val imageFile = SingleEventLiveData<File>()
    val count = SingleEventLiveData<Int>()
    val nftInfo = SingleEventLiveData<NftInfo>()
    val loadingLive = SingleEventLiveData<Boolean>()
    val loadFailed = SingleEventLiveData<Boolean>()

    /**
     * Evaluated once when the view model is created, so a later chain or mode change does not
     * update it.
     */
    val isEvmMode =
        ParticleNetwork.isEvmChain() && !ParticleNetwork.isAAModeEnable()

    fun getNftByMint(mint: String) {
        this.viewModelScope.launch {
            // A missing NFT leaves nftInfo unchanged rather than posting null.
            DBService.nftInfoDao.getNftByMint(
                ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), mint
            )?.let {
                nftInfo.value = it
            }
        }
    }


    fun getNftByMintTokenId(mint: String, tokenId: String) {
        this.viewModelScope.launch {
            try {
                // Unlike getNftByMint, the result is assigned directly, so a missing row posts
                // null to observers.
                nftInfo.value = DBService.nftInfoDao.getNftByMintTokenId(
                    ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), mint, tokenId
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setLoading(loading: Boolean) {
        loadingState.set(loading)
        loadingLive.value = loading
        // Only the end of loading clears the failure flag; starting to load leaves it as it was.
        if (!loading) {
            loadFailed.value = loading
        }
    }
}
