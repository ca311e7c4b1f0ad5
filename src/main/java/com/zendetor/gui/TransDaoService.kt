/*
 * Keeps one recently used send address per chain type in settings storage and rebuilds a display
 * item from it. Saving writes the address and current time as JSON under a chain-specific key,
 * replacing the previous entry. Reading adds a localized prefix, the shortened address and any
 * address-book name, and returns the item only while the save is under an hour old.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.PrefUtils
import com.blankj.utilcode.util.GsonUtils

object RecentAddressStore {
    @JvmStatic
    fun saveRecentAddress(address: String) {
        val chainType: String = ParticleNetwork.getChainInfo().chainType
        val currTime = System.currentTimeMillis()
        // The empty third field is the display text, which is built only when the entry is read.
        val recentAddressJson: String? = GsonUtils.toJson(AddressItem(address, currTime, ""))
        PrefUtils.setSettingString("recent_$chainType", recentAddressJson)
    }

    suspend fun getRecentAddressInfo(): AddressItem? {
        val chainType: String = ParticleNetwork.getChainInfo().chainType
        val recentAddressJson: String? = PrefUtils.getSettingString("recent_$chainType", "")
        val result: AddressItem? = GsonUtils.fromJson(recentAddressJson, AddressItem::class.java)
        if (result == null) {
            return null
        }
        val addressInfo: AddressInfo? = DBService.getAddressInfoDao().getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.getChainInfo().chainType, result.address
        )
        val result2: AddressItem
        if (addressInfo != null) {
            var name = ""
            if (!TextUtils.isEmpty(addressInfo.name)) {
                name = "(" + addressInfo.name + ")"
            }
            val showStr = (ParticleNetwork.context.getString(R.string.pn_recent) + ": " + shortenAddress(result.address)) + " " + name
            // The time field is set to 0; only the saved item's time is checked below.
            result2 = AddressItem(result.address, 0, showStr)
        } else {
            val showStr = ParticleNetwork.context.getString(R.string.pn_recent) + ": " + shortenAddress(result.address)
            result2 = AddressItem(result.address, 0, showStr)
        }
        val currTime = System.currentTimeMillis()
        val oneHour: Long = 60 * 60
        // The saved time is in milliseconds; only offer addresses saved within the last hour
        if (currTime / 1000 - result.currTime / 1000 < oneHour) {
            return result2
        }
        return null
    }
}
