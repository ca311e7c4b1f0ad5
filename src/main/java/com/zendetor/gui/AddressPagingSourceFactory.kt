package com.zendetor.gui

import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

/**
 * Builds a fresh paging source over the address book of the current wallet and chain type each
 * time the pager asks for one.
 */
object AddressPagingSourceFactory : () -> PagingSource<Int, AddressInfo> {
    override fun invoke(): PagingSource<Int, AddressInfo> =
        DBService.getAddressInfoDao().getAllAddressInfo(
            ParticleWallet.walletAddressWithTron,
            ParticleNetwork.getChainInfo().chainType
        )
}
