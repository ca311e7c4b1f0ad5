package com.zendetor.gui

import android.view.View
import android.widget.TextView
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

/** What the home's total, a token row and the send screen's fee show, in the fiat the user picked (USD). */
@RunWith(RobolectricTestRunner::class)
class TokenRowTextsTest {

    @Before
    fun network() {
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum, "project", "client")
    }

    private fun row(address: String, symbol: String, amount: String, decimals: Int, rate: Double?, change24: Double = 0.0) =
        TokenInfoJoinSplTokenRates(
            TokenInfo("0xabc", "ethereum", 1, address, symbol, BigInteger(amount), decimals, 1, 0, BigInteger.TEN.pow(decimals)),
            null, null, rate, change24
        )

    /** The home's total: every priced balance counts, whatever its size; unpriced ones and an empty list give $0. */
    @Test
    fun totalOfTheHome() {
        val eth = row("native", "ETH", "1500000000000000000", 18, 2000.0)
        // 2^32 base units: 4,294.967296 USDC.
        val usdc = row("0x2222222222222222222222222222222222222222", "USDC", "4294967296", 6, 1.0)
        val unpriced = row("0x3333333333333333333333333333333333333333", "NEW", "5000000", 6, null)
        val worthless = row("0x4444444444444444444444444444444444444444", "OLD", "5000000", 6, 0.0)
        assertEquals("$7,294.96", TokenBalanceFormatter.formatTotalFiat(listOf(eth, usdc, unpriced, worthless)))
        assertEquals("$0", TokenBalanceFormatter.formatTotalFiat(emptyList<TokenInfoJoinSplTokenRates>()))
    }

    /** A token row: 24h change with its sign to two places, fiat value, and a symbol when the token has none. */
    @Test
    fun textsOfATokenRow() {
        val view = TextView(RuntimeEnvironment.getApplication())
        TokenTextBindings.bindChange24(view, row("native", "ETH", "1", 18, 2000.0, 0.0))
        assertEquals("+0.00%", view.text.toString())
        TokenTextBindings.bindChange24(view, row("native", "ETH", "1", 18, 2000.0, 2.005))
        assertEquals("+2.01%", view.text.toString())
        TokenTextBindings.bindChange24(view, row("native", "ETH", "1", 18, 2000.0, -1.234))
        assertEquals("-1.23%", view.text.toString())

        RateFormatKt.bindFiatRate(view, row("native", "ETH", "1500000000000000000", 18, 2000.0))
        assertEquals("≈3,000 USD", view.text.toString())
        RateFormatKt.bindFiatRate(view, row("native", "ETH", "1500000000000000000", 18, null))
        assertEquals(View.INVISIBLE, view.visibility)

        TokenTextBindings.bindTokenSymbol(view, row("native", "", "1", 18, null))
        assertEquals("ETH", view.text.toString())
        TokenTextBindings.bindTokenSymbol(view, row("0x2222222222222222222222222222222222222222", "", "1", 18, null))
        assertEquals("0x222...22222", view.text.toString())
    }

    /** The send screen's fee: base plus priority fee on an EIP-1559 chain, the priority fee alone on another. */
    @Test
    fun feeOfASend() {
        val fee = FeeFormatterKt.calculateFees(21000, 3000.0, 20.0, 1.5, 4.0)
        assertEquals("≈$1.354", fee.normalFeeUSD)
        assertEquals("≈$1.512", fee.maxFeeUSD)
        assertEquals("0.000504 ETH", FeeFormatterKt.formatGasFee(fee))

        ParticleNetwork.setChainInfo(ChainInfo.BNBChain)
        val bsc = FeeFormatterKt.calculateFees(21000, 1000.0, 10.0, 1.0, 2.0)
        assertEquals("0.000021 BNB", FeeFormatterKt.formatGasFeeFiat(bsc))
        assertEquals("0.000042 BNB", FeeFormatterKt.formatGasFee(bsc))
    }
}
