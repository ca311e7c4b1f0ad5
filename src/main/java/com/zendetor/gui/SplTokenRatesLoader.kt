/*
 * Builds a fresh paging source of one SPL token's rows joined with token info and rates, as a
 * no-argument function that a pager can call each time it needs a new source.
 */
package com.zendetor.gui

import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo
import java.util.Locale

class SplTokenRatesLoader(
    val chainInfo: ChainInfo,
    val tokenAddress: String,
    val tokenSymbol: String
) : () -> PagingSource<Int, SplTokenJoinTokenInfoRate> {
    override fun invoke(): PagingSource<Int, SplTokenJoinTokenInfoRate> {
        // Each call reads the wallet address, the chain name lowercased with the root locale and
        // the hide-suspicious setting again, so a changed setting applies to the next source.
        return DBService.getSplTokenDao().getSplTokenJoinTokenInfoRates(
            ParticleWallet.getWalletAddress(),
            chainInfo.name.lowercase(Locale.ROOT),
            chainInfo.id,
            tokenAddress,
            tokenSymbol,
            sources = if (ParticleWalletSetting.isHideSuspiciousToken) SplTokenSource.hiddenSuspicious() else SplTokenSource.all()
        )
    }
}
