package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity

internal suspend fun NewOrEditAddressActivity.saveNewAddressContinuation(address: String, addressName: String) {
    val chainType = ParticleNetwork.getChainInfo().chainType
    val currentTime = System.currentTimeMillis()

    // Edits keep the original creation time; new entries use now for both created and updated.
    val createdTime = editingAddress?.createdTime ?: currentTime
    // A changed address removes the old row, since the insert below will not replace it; a save
    // before the edited row is loaded has no old row to remove.
    if (isEditMode && editingAddress != null && editingAddress!!.address != address) {
        // address updated
        DBService.getAddressInfoDao().deleteAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.getChainInfo().chainType,
            editingAddress!!.address
        )
    }

    val addressInfo = AddressInfo(
        ParticleWallet.getWalletAddressWithTron(),
        chainType,
        address,
        addressName,
        createdTime,
        currentTime,
        0L
    )
    // Leaves the screen only after the insert returns; a thrown error skips finish.
    DBService.getAddressInfoDao().insert(addressInfo)

    finish()
}
