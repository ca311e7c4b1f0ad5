/*
 * Provides two helpers: a balance label for "send max" and an unsigned EVM transaction builder.
 * buildTransaction uses the caller's gas limit or an estimate from the wallet address. It takes
 * fees from the high tier of the network's suggested gas fees. The chain comes from chainInfo when
 * given, otherwise from the current network. It builds EIP-1559 data when that chain supports
 * EIP-1559, and legacy data otherwise.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.utils.Constants
import network.particle.chains.ChainInfo

object SwapUtils {

    /**
     * With rates, formats the token's amount and decimals with the symbol as a suffix. The native
     * contract address uses the network's native symbol. Without rates, it returns "0 " plus the
     * symbol stored for this chain, or just "0 " if none is found.
     */
    suspend fun getSendMaxText(contractAddress: String, rates: TokenInfoJoinSplTokenRates?): String {
        if (rates != null) {
            var symbol: String? =
                if (Constants.NATIVE == contractAddress) NetworkSymbols.getNativeSymbol(ParticleNetwork) else rates.symbol
            // Symbols over 10 characters are cut. For example, "ABCDEFGHIJKL" becomes
            // "ABCDEFGHIJ...".
            if (symbol != null && symbol.length > 10) {
                symbol = "${symbol.substring(0, 10)}..."
            }
            return TokenBalanceFormatter.formatAmount(rates.tokenInfo!!.amount, rates.tokenInfo!!.decimals, "", " ${symbol ?: ""}", 9)
        }
        val symbol =
            DBService.getSplTokenDao().getSplToken(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), contractAddress)?.symbol ?: ""
        return "0 $symbol"
    }

    suspend fun buildTransaction(data: String, toAddress: String, tokenAmount: String, gasLimit: Int?, chainInfo: ChainInfo?): EVMTransaction {
        // A caller-supplied gasLimit skips the network estimate.
        val transaction: EVMTransaction = if (gasLimit != null) {
            gasLimit
        } else {
            EvmGasLogic.getEthTokenNFTEstimateGas(
                ParticleWallet.getWalletAddress(),
                toAddress,
                tokenAmount,
                data,
            )
        }.let { defaultGasLimit ->
            val resSuggestedGasFees = ParticleNetwork.evm.suggestedGasFees().result
            // The cast throws unless the suggested-fee result is an EvmGasResult, null included.
            resSuggestedGasFees as EvmGasResult

            // An explicit chainInfo overrides the current network for the chain id and for the
            // EIP-1559 support check.
            val chainIdLong = when {
                chainInfo != null -> chainInfo.id
                else -> ParticleNetwork.getChainId()
            }

            // Both chain id and gas limit are turned into decimal strings before toHexStr.
            val chainIdHex = chainIdLong.toString().toHexStr()
            val gasLimitHex = defaultGasLimit.toString().toHexStr()
            val aAddress = ParticleWallet.getWalletAddress()

            // EVM 1559
            if ((chainInfo ?: ParticleNetwork.getChainInfo()).isEIP1559Supported()) {
                // Both fee fields come from the high tier. The legacy branch also uses that tier's
                // maxFeePerGas as gasPrice and labels gasLevel "high".
                EIP1559TransactionData(
                    chainId     = chainIdHex,
                    from        = aAddress,
                    to          = toAddress,
                    value       = tokenAmount,
                    gasLimit    = gasLimitHex,
                    data        = data,
                    maxPriorityFeePerGas = resSuggestedGasFees.high.maxPriorityFeePerGas.gweiToHexStr(),
                    maxFeePerGas = resSuggestedGasFees.high.maxFeePerGas.gweiToHexStr()
                )
            } else {
                // Neither branch sets a nonce: the adapter asks the node for the next one ("0x0" failed once the wallet had sent).
                LegacyTransactionData(
                    chainId         = chainIdHex,
                    from            = aAddress,
                    to              = toAddress,
                    value           = tokenAmount,
                    data            = data,
                    nonce           = null,
                    gasPrice        = resSuggestedGasFees.high.maxFeePerGas.gweiToHexStr(),
                    gasLimit        = gasLimitHex,
                    action          = TxAction.normal.toString(),
                    gasLevel        = "high"
                )
            }
        }
        // The value passed in is used unchanged; it is not converted here.
        return transaction
    }
}
