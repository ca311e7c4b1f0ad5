/*
 * Builds unsigned EVM transactions for native coin, ERC-20, ERC-721 and ERC-1155 transfers. Each
 * builder first works out the target, native value and call data. It then chooses
 * EIP1559TransactionData or LegacyTransactionData from the current chain's EIP-1559 flag, taking
 * the chain id and sender from ParticleNetwork and ParticleWallet at call time.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.Constants
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow
import org.p2p.solanaj.core.ITransactionData

object EvmSendLogic {

    @JvmStatic
    fun gasFeeModeName(gasFeeMode: GasFeeMode): String {
        return when (gasFeeMode) {
            GasFeeMode.slow -> "low"
            GasFeeMode.standard -> "medium"
            GasFeeMode.fastest -> "high"
            else -> "custom"
        }
    }

    /**
     * The native-or-token branch is chosen by comparing tokenAddress with Constants.NATIVE. A null
     * gasLimit, maxFee or gasPrice stays null in the result.
     */
    suspend fun buildSendEthOrTokenData(
        feeMode: GasFeeMode,
        tokenAddress: String,
        recipient: String,
        amount: Double,
        gasLimit: Int?,
        maxFee: Double?,
        gasPrice: Double?
    ): ITransactionData {
        val to: String
        val value: String
        val data: String
        // 1、创建交易
        if (tokenAddress == Constants.NATIVE) {
            // 转账 ETH
            to = recipient
            // For a native transfer the amount travels in the value field and the call data is
            // empty.
            value = toHexWei(amount.toString())
            data = "0x"
        } else {
            // 转账 ERC20
            to = tokenAddress
            // A token transfer sends no native value, because the amount is carried inside the
            // encoded transfer call to the token contract.
            value = "0x0"
            // The token must have a local database row for this wallet, chain name, chain id and
            // address; if no row is found, the !! below throws a NullPointerException.
            val tokenInfo = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.walletAddress,
                ParticleNetwork.chainName, ParticleNetwork.chainId, tokenAddress
            )
            val decimals = tokenInfo!!.tokenInfo.decimals
            com.blankj.utilcode.util.LogUtils.i("tokenInfoJoin", decimals)
            // Scales the amount to the token's smallest unit, and toBigInteger drops any fraction
            // left over: 1.5 with 6 decimals becomes 1.5 × 10^6 = 1500000.
            val amountBig = BigDecimal.valueOf(amount)
                .multiply(BigDecimal.valueOf(10.0.pow(decimals)))
                .toBigInteger()
                .toString()
            data = ParticleNetwork.getEvm().erc20Transfer(tokenAddress, recipient, BigInteger(amountBig))
        }
        // 2、根据网络是否支持 EIP1559，构建不同交易
        return if (ParticleNetwork.chainInfo.isEIP1559Supported) {
            // This branch passes no action or gas level label, unlike the legacy branch.
            EIP1559TransactionData(
                ParticleNetwork.chainId.toString().toHexStr(),
                ParticleWallet.walletAddress,
                to,
                value,
                data,
                gasLimit = gasLimit?.toString()?.toHexStr(),
                // the callers hand the tip in as maxFee and the max fee as gasPrice
                maxPriorityFeePerGas = maxFee?.toString()?.gweiToHexStr(),
                maxFeePerGas = gasPrice?.toString()?.gweiToHexStr()
            )
        } else {
            // Legacy chains take one gas price, and the transaction is tagged with a normal action
            // and the label from gasFeeModeName.
            LegacyTransactionData(
                ParticleNetwork.chainId.toString().toHexStr(),
                ParticleWallet.walletAddress,
                to,
                value,
                data,
                null, // the adapter asks the node for the next nonce: "0x0" failed once the wallet had sent
                gasPrice = gasPrice?.toString()?.gweiToHexStr(),
                gasLimit = gasLimit?.toString()?.toHexStr(),
                action = TxAction.normal.toString(),
                gasLevel = gasFeeModeName(feeMode)
            )
        }
    }

    /**
     * The NFT contract is the target, and no native value is sent.
     */
    suspend fun buildSendNftData(
        isErc1155: Boolean,
        feeMode: GasFeeMode,
        contractAddress: String,
        from: String,
        to: String,
        tokenId: String,
        gasLimit: Int?,
        maxFee: Double?,
        gasPrice: Double?,
        amount: BigInteger
    ): ITransactionData {
        // ERC-1155 encodes amount with empty extra data, while ERC-721 ignores amount.
        val data = if (isErc1155) {
            ParticleNetwork.getEvm()
                .erc1155SafeTransferFrom(contractAddress, from, to, tokenId, amount, "0x")
        } else {
            ParticleNetwork.getEvm()
                .erc721SafeTransferFrom(contractAddress, from, to, tokenId)
        }
        // Here the priority fee is fixed at "0x2", maxFee feeds maxFeePerGas, and gasPrice is
        // passed as well.
        return if (ParticleNetwork.chainInfo.isEIP1559Supported) {
            EIP1559TransactionData(
                ParticleNetwork.chainId.toString().toHexStr(),
                ParticleWallet.walletAddress,
                contractAddress,
                "0x0",
                data,
                null, // the adapter asks the node for the next nonce: "0x0" failed once the wallet had sent
                gasLimit = gasLimit?.toString()?.toHexStr(),
                maxPriorityFeePerGas = "0x2",
                maxFeePerGas = maxFee?.toString()?.gweiToHexStr(),
                gasPrice = gasPrice?.toString()?.gweiToHexStr(),
                TxAction.normal.toString(),
                gasFeeModeName(feeMode)
            )
        } else {
            LegacyTransactionData(
                ParticleNetwork.chainId.toString().toHexStr(),
                ParticleWallet.walletAddress,
                contractAddress,
                "0x0",
                data,
                null, // the adapter asks the node for the next nonce: "0x0" failed once the wallet had sent
                gasPrice = gasPrice?.toString()?.gweiToHexStr(),
                gasLimit = gasLimit?.toString()?.toHexStr(),
                action = TxAction.normal.toString(),
                gasLevel = gasFeeModeName(feeMode)
            )
        }
    }
}
