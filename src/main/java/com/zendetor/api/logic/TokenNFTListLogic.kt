/*
 * Refreshes a wallet's stored token and NFT lists from the server and keeps the token catalogue in
 * step with them. A public call fetches a TokenResult for the current chain or a given ChainInfo
 * and drops it when its chain id does not match. It then writes the native balance, the other
 * tokens and, in updateTokenNFTInfo, the NFTs through the DBService DAOs, and refreshes rates
 * last. Chain name and id come from the custom ChainInfo when one is given, otherwise from
 * ParticleNetwork. Failures inside the token and NFT writers are printed and swallowed, so callers
 * see no error from them.
 */
package com.zendetor.api.logic

import android.text.TextUtils
import androidx.room.withTransaction
import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.db.DBMananger
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.resp.Token
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

object TokenNFTListLogic {
    /**
     * Address value that marks the native currency row in both the wallet token table and the
     * catalogue; updateTokenInfo never zeroes a row with this address.
     */
    val NATIVE = "native"

    /**
     * Passed as the ninth TokenInfo argument of the native row, the slot where addCustomToken
     * passes the current time and new server tokens pass 0.
     */
    val maxTime = 9000000000000;

    // Returns null when the response belongs to a different chain than the requested one.
    private suspend fun getTokenNFTList(
        publicAddress: String,
        tokenAddresses: List<String> = emptyList(),
        customChainInfo: ChainInfo? = null,
    ): TokenResult? {
        val tokenOutput = if (ParticleNetwork.isEvmChain()) {
            // The tokenAddresses list reaches only the EVM call; the Solana branch does not
            // forward it.
            val outPut = ParticleNetwork.getEvm().getTokensAndNFTsFromServer(publicAddress, tokenAddresses, customChainInfo)
            // The response is kept only when its chain id equals the custom chain's id or, without
            // one, the current chain's id.
            val checkChainId = customChainInfo?.id ?: ParticleNetwork.getChainId()
            if (checkChainId != outPut.chainId) return null
            outPut.result
        } else {

            val outPut = ParticleNetwork.getSolana().getTokensAndNFTsFromServer(publicAddress, customChainInfo)
            val checkChainId = customChainInfo?.id ?: ParticleNetwork.getChainId()
            // On Solana the response must also match the current chain, so with a custom ChainInfo
            // whose id differs from the current one this branch returns null.
            if (checkChainId != outPut.chainId || ParticleNetwork.getChainId() != outPut.chainId) return null
            outPut.result
        }
        return tokenOutput;
    }


    private suspend fun initNative(publicAddress: String, tokenResult: TokenResult, customChainInfo: ChainInfo? = null) {
        val name = customChainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
        val chainId = customChainInfo?.id ?: ParticleNetwork.getChainId()
        val decimals =
            customChainInfo?.nativeCurrency?.decimals ?: ParticleNetwork.getChainInfo().nativeCurrency.decimals
        val symbol = customChainInfo?.nativeCurrency?.symbol ?: ParticleNetwork.getChainInfo().nativeCurrency.symbol
        val nativeName = customChainInfo?.nativeCurrency?.name ?: ParticleNetwork.getChainInfo().nativeCurrency.name
        val amount = tokenResult.native
        // The last argument is 10 to the power of decimals: 18 decimals give 10.0.pow(18) = 1e18,
        // which becomes the BigInteger 1000000000000000000.
        val token = TokenInfo(
            publicAddress.uppercase(), name, chainId,
            NATIVE,
            symbol,
            amount,
            decimals,
            1,
            maxTime.toLong(),
            BigDecimal.valueOf(10.0.pow(decimals.toDouble())).toBigInteger(),
        )
        // One transaction, so a screen reading the tokens meanwhile never finds the native row gone.
        DBMananger.database.withTransaction {
            // Without a custom chain the old native row is deleted before the insert; with one,
            // the insert alone meets any existing row, and its effect then rests on the DAO's
            // conflict handling.
            if (customChainInfo == null) {
                DBService.tokenInfoDao.deleteToken(publicAddress, name, chainId, NATIVE)
            }
            DBService.tokenInfoDao.insert(token)
        }
        // The native currency also goes into the catalogue with an empty image and no source
        // argument; this insert runs outside the transaction above.
        val splToken = SplToken(name, chainId, NATIVE, symbol, decimals, nativeName, "")
        DBService.splTokenDao.insert(splToken)
    }


    // Stores tokens that are not known yet as suspicious.
    private suspend fun splTokenCheck(token: Token, customChainInfo: ChainInfo? = null) {
        val name = customChainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
        val chainId = customChainInfo?.id ?: ParticleNetwork.getChainId()
        // A known address returns early, so an existing catalogue entry keeps its source and is
        // not marked suspicious.
        if (DBService.splTokenDao.isAddressExist(name, chainId, token.address)) return
        // A missing symbol, name or image is stored as an empty string.
        val splToken = SplToken(
            name,
            chainId,
            token.address, token.symbol ?: "",
            token.decimals,
            token.name ?: "",
            token.image ?: "" ,
            SplTokenSource.SUSPICIOUS.index
        )
        DBService.splTokenDao.insert(splToken)
    }

    private suspend fun updateNftInfo(tokenResult: TokenResult, customChainInfo: ChainInfo? = null) {
        try {
            val name = customChainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
            val chainId = customChainInfo?.id ?: ParticleNetwork.getChainId()
            val notDeletedNftIds = tokenResult.nfts
            // An empty NFT list from the server clears the whole NFT table.
            if (notDeletedNftIds.isEmpty()) {
                DBService.nftInfoDao.deleteAll()
                return
            }
            val isEvm = ParticleNetwork.isEvmChain()
            val nftInfos = ArrayList<NftInfo>()

            // All entities are built before anything is deleted, so a missing address, mint or
            // symbol (the !! checks) throws into the catch below and leaves the stored NFTs
            // unchanged.
            for (nft in notDeletedNftIds) {
                // EVM reads the collection URL from data, preferring external_url over
                // external_link; Solana reads it from the metadata's uriData; an absent value
                // gives an empty string.
                val collectionUrl = if (isEvm) {
                    nft.data?.external_url ?: nft.data?.external_link
                } else {
                    nft.metadata?.data?.uriData?.external_url
                } ?: ""
                val address = (if (ParticleNetwork.isEvmChain()) nft.address else nft.mint)!!

                // When tokenId is missing, the address or mint is used as the token id; royalty
                // and description come from the metadata's uriData on both chain types.
                val nftInfoEntity = NftInfo(
                    name,
                    chainId,
                    address,
                    if (TextUtils.isEmpty(nft.image)) {
                        if (isEvm)
                            nft.data?.image ?: ""
                        else
                            nft.metadata?.data?.uriData?.image ?: ""
                    } else {
                        nft.image ?: ""
                    },
                    nft.symbol!!,
                    nft.name,
                    nft.metadata?.data?.uriData?.seller_fee_basis_points,
                    nft.metadata?.data?.uriData?.description,
                    collectionUrl.toString(),
                    if (isEvm) nft.data?.animation_url else nft.metadata?.data?.uriData?.animation_url,
                    nft.metadata,
                    nft.data,
                    nft.isSemiFungible,
                    nft.tokenId ?: address,
                    nft.tokenBalance,
                    if (nft.isScam) 1 else 0

                )
                nftInfos.add(nftInfoEntity)
            }
            // Old rows are deleted only after the new list is complete.
            if (nftInfos.isNotEmpty()) {
                DBService.nftInfoDao.deleteAll()
                DBService.nftInfoDao.insertAll(nftInfos)
            }
            LogUtils.i("update local NFT data success")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun updateTokenInfo(publicAddress: String, tokenResult: TokenResult, customChainInfo: ChainInfo? = null) {
        try {
            val name = customChainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
            val chainId = customChainInfo?.id ?: ParticleNetwork.getChainId()
            val tokens = tokenResult.tokens
            // The native row is written before the empty check, so its balance updates even when
            // the server returns no other tokens.
            initNative(publicAddress, tokenResult, customChainInfo)
            if (tokens.isEmpty()) {
                return
            }
            val isEvm = ParticleNetwork.isEvmChain()
            // One transaction, so a display switch that a user taps meanwhile is not overwritten
            // with the state read here.
            DBMananger.database.withTransaction {
                val existTokens = ArrayList<TokenInfo>()
                val addTokens = ArrayList<TokenInfo>()
                val allExistTokens = ArrayList<TokenInfo>()

                // Each server token is first registered in the catalogue, then matched to the
                // wallet's stored row by address on EVM or by mint on Solana: a match takes the
                // new amount, a miss becomes a new row with 0 as its ninth argument.
                for (token in tokens) {
                    splTokenCheck(token, customChainInfo)
                    DBService.tokenInfoDao.getWalletTokenByAddress(
                        publicAddress, name, chainId, if (isEvm) token.address else token.mint
                    )?.let {
                        it.amount = token.amount
                        existTokens.add(it)
                    } ?: kotlin.run {
                        val address = if (isEvm) token.address else token.mint
                        addTokens.add(
                            TokenInfo(
                                publicAddress, name, chainId,
                                address,
                                token.symbol,
                                token.amount,
                                token.decimals,
                                1,
                                0,
                                BigDecimal.valueOf(10.0.pow(token.decimals.toDouble())).toBigInteger()
                            )
                        )
                    }
                }
                if (existTokens.isNotEmpty()) {
                    DBService.tokenInfoDao.updateAll(existTokens)
                }
                allExistTokens.addAll(existTokens)
                if (addTokens.isNotEmpty()) {
                    DBService.tokenInfoDao.insertAll(addTokens)
                }
                allExistTokens.addAll(addTokens)
                if (allExistTokens.isEmpty()) return@withTransaction
                // Displayed rows that equal, by TokenInfo's equals, none of those just updated or
                // inserted are tokens the server did not return this time.
                val tokenList = DBService.tokenInfoDao.getAllDisplayed(publicAddress, name, chainId).toMutableList()
                tokenList.removeAll(allExistTokens)
                if (tokenList.isNotEmpty()) {
                    for (token in tokenList) {
                        // Such rows drop to a zero amount, while the native row keeps its balance.
                        if (token.address != NATIVE)
                            token.amount = BigInteger.valueOf(0)
                    }
                    DBService.tokenInfoDao.updateAll(tokenList)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the given token addresses for the current chain only, stores each as a catalogue
     * entry and a wallet row stamped with the current time, and returns the server's addresses in
     * response order; nothing is caught here, so fetch or database failures reach the caller.
     */
    suspend fun addCustomToken(address: String, tokenAddresses: List<String>): List<String> {
        val tokens = if (ParticleNetwork.isEvmChain()) {
            ParticleNetwork.getEvm().getTokensByTokenAddresses(address, tokenAddresses).result
        } else {
            ParticleNetwork.getSolana().getTokensByTokenAddresses(address, tokenAddresses).result
        }
        val list = arrayListOf<String>()
        for (token in tokens) {
            val splToken = SplToken(
                ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), token.address,
                token.symbol, token.decimals, token.name, token.image
            )
            DBService.splTokenDao.insert(splToken)
            val amount = BigInteger(token.amount)
            val tokenInfo = TokenInfo(
                address, ParticleNetwork.getChainName(), ParticleNetwork.getChainId(),
                token.address, token.symbol,
                amount,
                token.decimals,
                1,
                System.currentTimeMillis(),
                BigDecimal.valueOf(10.0.pow(token.decimals.toDouble())).toBigInteger()
            )
            DBService.tokenInfoDao.insert(tokenInfo)
            list.add(token.address)
        }
        return list
    }

    /**
     * Refreshes tokens and rates but not NFTs; a null result from the chain check skips every
     * write, the rate update included.
     */
    suspend fun syncTokenInfo(address: String, chainInfo: ChainInfo?) {
        getTokenNFTList(address, emptyList(), chainInfo)?.let {
            updateTokenInfo(address, it, chainInfo)

            RatesLogic.updateRates(address)
        }
    }

    /**
     * Like syncTokenInfo, but also forwards tokenAddresses to the fetch and replaces the NFT
     * table.
     */
    suspend fun updateTokenNFTInfo(
        address: String,
        isOverwriteSelected: Boolean,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null,
    ) {
        getTokenNFTList(address, tokenAddresses, chainInfo)?.let {
            updateTokenInfo(address, it, chainInfo)

            // The chain info is passed here, so NFTs are stored under the same chain as the tokens.
            updateNftInfo(it, chainInfo)

            // Rates refresh after both writes and only when the chain check passed.
            RatesLogic.updateRates(address)
         }
    }

}
