/*
 * Refreshes the wallet's token and NFT data for a chain, taking the chain's name and id from the
 * given ChainInfo or else from the current network. On EVM chains it builds an address list from
 * the stored non-native tokens plus the configured display and priority addresses, and passes it
 * to the EVM fetch. It then adds a zero-balance TokenInfo row for each configured display address
 * that has SplToken metadata but no wallet row yet. Other chains use the Solana fetch by wallet
 * address alone.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

internal object TokenNftListLogic {

    suspend fun updateTokenNFTInfo(chainInfo: ChainInfo?) {

        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        val publicAddress = ParticleWallet.getWalletAddress()

        // The branch follows the current network's chain type, not the chainInfo argument.
        if (ParticleNetwork.isEvmChain()) {
            val addressList = arrayListOf<String>()
            DBService.tokenInfoDao.getAllTokenInfo(publicAddress, chainName, chainId).forEach {
                // The native entry has no contract address, so it is left out of the lookup list.
                if (it.tokenInfo.address != "native") {
                    addressList.add(it.tokenInfo.address)
                }
            }
            // 自定义Token展示，如果有新增的需要在地址列表中添加
            if (ParticleWalletSetting.isDisplayTokenAddress()) {
                addressList.addAll(ParticleWalletSetting.getDisplayTokenAddresses())
            }
            if (ParticleWalletSetting.isPriorityTokenAddress()) {
                addressList.addAll(ParticleWalletSetting.getPriorityTokenAddresses())
            }

            // chainInfo is passed through as given, even when null, while the local name and id
            // above already hold their fallbacks.
            getEvm(ParticleNetwork).getTokensAndNFTsWithTokenAddress(publicAddress, addressList, chainInfo)

            // Placeholder rows are only needed for the configured display addresses, so the rest
            // is skipped when that setting is off.
            if (!ParticleWalletSetting.isDisplayTokenAddress()) {
                return
            }

            // 查询自定义tokenAddress的token信息
            val splTokenList = arrayListOf<SplToken>()
            ParticleWalletSetting.getDisplayTokenAddresses().forEach {
                DBService.splTokenDao.getSplToken(chainName, chainId, it)?.let {
                    splTokenList.add(it)
                }
            }

            if (splTokenList.isEmpty()) {
                return
            }

            for (it in splTokenList) {
                // Existing rows are left alone, so repeated refreshes never insert the same token
                // twice or overwrite a real balance.
                if (DBService.tokenInfoDao.getWalletTokenByAddress(publicAddress, chainName, chainId, it.address) != null) {
                    continue
                }

                val tokenInfo = TokenInfo(
                    publicAddress,
                    chainName, chainId,
                    it.address,
                    it.symbol,
                    BigInteger.valueOf(0),
                    it.decimals,
                    1,
                    System.currentTimeMillis(),
                    BigDecimal.valueOf(10.0.pow(it.decimals)).toBigInteger()
                )

                DBService.tokenInfoDao.insert(tokenInfo)
            }
        } else {
            getSolana(ParticleNetwork).getTokensAndNFTs(publicAddress)
        }
    }
}
