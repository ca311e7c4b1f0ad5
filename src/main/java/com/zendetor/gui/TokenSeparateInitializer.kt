package com.zendetor.gui

import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import java.math.BigInteger
import kotlinx.coroutines.launch

class TokenSeparateInitializer: BaseViewModel() {
    /**
     * Adds a placeholder row for the given type once per chain name and id; an existing row leaves
     * the table untouched.
     */
    suspend fun ensureSeparateToken(type : Int){

        // check separate address exist or not. if is not exist , then add it to token list
        if(!DBService.tokenInfoDao.isSeparateAddressExist(ParticleNetwork.chainName, ParticleNetwork.chainId,type)){
            val addSepaestAddressItem = TokenInfo(ParticleWallet.walletAddress,
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                if(type == Constants.separateTitleAdded)"Separate10" else "Separate20",
                "",
                BigInteger.valueOf(0),
                0,
                type,
                System.currentTimeMillis(),
                BigInteger.valueOf(0)
            )
            DBService.tokenInfoDao.insertSeparateAddress(addSepaestAddressItem)
        }
    }

    /** Marks the tokens to show and makes sure both section rows exist, in this view model's scope. */
    fun loadData() {
        viewModelScope.launch {
            RefreshDataCoroutine(this@TokenSeparateInitializer)()
        }
    }


}
