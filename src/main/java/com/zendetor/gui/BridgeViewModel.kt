/*
 * Builds the numbers behind a cross-chain bridge quote: a token's fiat rate, the fiat value of an
 * amount, and the network fee as either display text or a raw integer. The fiat path goes from
 * getToPrice to getTokenRate, which asks ParticleNetwork.evm for the current fiat coin's price.
 * The fee path reads the quote's estimated gas and hex tx.value, prices the gas at the high tier
 * of suggested fees, and then branches on whether the from token has the native EVM address.
 * checkTransConfirmed waits 3 seconds before it asks the network once whether a transaction is
 * confirmed.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.prefixedHexToBigInteger
import kotlinx.coroutines.delay
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger

class BridgeViewModel :BaseViewModel(){
    /** Get total price in fiat */
    suspend fun getToPrice(chainId: Long, token: BridgeGetQuoteToken, amount: BigInteger): String {
        val tokenAddress = token.address
        val rate = getTokenRate(chainId, tokenAddress)
        val bigDecimal = BigDecimal(rate.toString())
        val fiatDecimal = BigDecimal(amount).multiply(bigDecimal)
        return TokenBalanceFormatter.formatAmount(
            fiatDecimal.toBigInteger(),
            token.decimals,
            "≈" + ParticleNetwork.getFiatCoin().symbol,
            "",
            2,
        )
    }

    /** Get token
     * rate relative to fiat currency
     */
    suspend fun getTokenRate(chainId: Long, tokenAddress: String): Float {
        // Stays 0 when the call fails or returns no result or no currency, so callers see a zero
        // price instead of an error.
        var ret = 0F
        val result = ParticleNetwork.evm.getPrice(listOf(tokenAddress), arrayListOf(ParticleNetwork.getFiatCoin().value), ChainInfo.getEvmChain(chainId))
        if (result.isSuccess()) {
            if (result.result.isNotEmpty()) {
                // Only the first token result and its first currency are read, matching the single
                // address and single fiat coin that were requested.
                val rateResult = result.result[0]
                if (rateResult.currencies.isNotEmpty()) {
                    ret = rateResult.currencies[0].price.toFloat()
                }
            }
        }
        return ret
    }

    /** Calculate Network fee
     * network fee = gasPrice * gasAmount + crossFee,
     * minus the from amount when the from token is the native one
     * */
    suspend fun calcNetworkFee(resp: BridgeGetQuoteResp): String {
        val token = resp.fromToken
        val toToken = resp.toToken
        // Both estimatedGas and tx.value come as prefixed hex strings, while fromTokenAmount is
        // decimal.
        val gas = resp.estimatedGas.prefixedHexToBigInteger()
        val crossSlipAmount = resp.tx.value.prefixedHexToBigInteger()
        val toAmount = BigInteger(resp.fromTokenAmount)

        if (token.address.isNativeEvmAddress()) {
            // maxFeePerGas is in gwei and nanoScale turns it into wei; for example 2.5 gwei × 1e9
            // × 100,000 gas = 2.5e14 wei.
            val gasFee = ParticleNetwork.evm.suggestedGasFees().result.high.maxFeePerGas.toDouble().toBigDecimal()
                .multiply(nanoScale.toBigDecimal())
                .multiply(gas.toBigDecimal())
                .toBigInteger()

            // For a native from token, tx.value 1.01e18 minus fromTokenAmount 1e18 plus a 2.5e14
            // gas fee gives 1.025e16, the fee without the amount being bridged.
            val networkFee = crossSlipAmount.add(gasFee).subtract(toAmount)

            return TokenBalanceFormatter.formatAmount(networkFee, token.decimals, "", " ${token.symbol}",
                token.decimals
            )

        } else {
            val fromChain = getChainById(token.chainId)

            val gasFee = ParticleNetwork.evm.suggestedGasFees().result.high.maxFeePerGas.toDouble().toBigDecimal()
                .multiply(nanoScale.toBigDecimal())
                .multiply(gas.toBigDecimal())
                .toBigInteger()

            val networkFee = crossSlipAmount.add(gasFee)
            // Decimals come from resp.fromChainId while the symbol comes from the chain of
            // token.chainId.
            val nativeDecimals = getChainById(resp.fromChainId).nativeCurrency.decimals
            return TokenBalanceFormatter.formatAmount(networkFee,
                nativeDecimals,
                "", " ${fromChain.nativeCurrency.symbol}",
                nativeDecimals
            )
        }
    }

    /** Check transaction status
     *
     * @return transaction whether confirmed
     */
    suspend fun checkTransConfirmed(transactionHash: String): Boolean {
        // Callers that poll in a loop get at least 3 seconds between network checks.
        delay(3000)
        return ParticleNetwork.evm.checkTransactionConfirmed(transactionHash)
    }

    /**
     * Uses the same arithmetic as calcNetworkFee but returns the unformatted integer, so a change
     * to one fee formula has to be made in both.
     */
    suspend fun getNetworkFeeAmount(resp: BridgeGetQuoteResp): BigInteger {
        val token = resp.fromToken
        val gas = resp.estimatedGas.prefixedHexToBigInteger()
        val crossSlipAmount = resp.tx.value.prefixedHexToBigInteger()
        val toAmount = BigInteger(resp.fromTokenAmount)

        if (token.address.isNativeEvmAddress()) {
            val gasFee = ParticleNetwork.evm.suggestedGasFees().result.high.maxFeePerGas.toDouble().toBigDecimal()
                .multiply(nanoScale.toBigDecimal())
                .multiply(gas.toBigDecimal())
                .toBigInteger()

            return crossSlipAmount.add(gasFee).subtract(toAmount)

        } else {
            val gasFee = ParticleNetwork.evm.suggestedGasFees().result.high.maxFeePerGas.toDouble().toBigDecimal()
                .multiply(nanoScale.toBigDecimal())
                .multiply(gas.toBigDecimal())
                .toBigInteger()
            return crossSlipAmount.add(gasFee)
        }
    }

    companion object {
        const val DECIMAL_MODE = 0

        /** Wei in one gwei, the unit of the suggested gas fees. */
        private const val nanoScale = 1_000_000_000L
    }
}
