package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TokenInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigInteger

/** The amount texts of the token rows and the send screen (TokenBalanceFormatter): always rounded down. */
class AmountFormatTest {

    private fun row(amount: String, decimals: Int) = TokenInfoJoinSplTokenRates(
        TokenInfo("0xabc", "ethereum", 1, "native", "ETH", BigInteger(amount), decimals, 1, 0, BigInteger.TEN.pow(decimals)),
        "ETH", null, 2000.0, 0.0
    )

    /** A token row's fiat value ("≈3,000 USD"): cents cut, never rounded up; dust shows as 0. */
    @Test
    fun fiatValueOfABalance() {
        assertEquals("≈3,000 USD", TokenBalanceFormatter.formatRateAmountDefault(2000.0, BigInteger("1500000000000000000"), 18, "≈", " USD"))
        assertEquals("≈1.99 USD", TokenBalanceFormatter.formatRateAmountDefault(1.0, BigInteger.valueOf(1_999_999), 6, "≈", " USD"))
        assertEquals("≈0 USD", TokenBalanceFormatter.formatRateAmountDefault(2000.0, BigInteger.ONE, 18, "≈", " USD"))
        assertEquals("≈1,234,567.89 USD", TokenBalanceFormatter.formatRateAmountDefault(0.5, BigInteger.valueOf(2_469_135_780_000), 6, "≈", " USD"))
    }

    /** A token row's balance at the token's decimals: grouped, at most ten places, under 1e-10 a plain 0. */
    @Test
    fun balanceOfATokenRow() {
        assertEquals("1.5", TokenBalanceFormatter.formatTokenBalance(row("1500000000000000000", 18), "", 18))
        assertEquals("0", TokenBalanceFormatter.formatTokenBalance(row("0", 18), "", 18))
        assertEquals("0", TokenBalanceFormatter.formatTokenBalance(row("1", 18), "", 18))
        assertEquals("0.000000001", TokenBalanceFormatter.formatTokenBalance(row("1000000000", 18), "", 18))
        assertEquals("0.1234567891", TokenBalanceFormatter.formatTokenBalance(row("123456789123456789", 18), "", 18))
        assertEquals("1,234,567.89", TokenBalanceFormatter.formatTokenBalance(row("1234567890000", 6), "", 6))
    }

    /** The send screen's "Max(" balance and the token pickers' amounts: nine places cut; 24-decimal tokens too. */
    @Test
    fun amountOfASendableBalance() {
        assertEquals("Max(1.5", TokenBalanceFormatter.formatAmount(BigInteger("1500000000000000000"), 18, "Max(", "", 9))
        assertEquals("Max(0.123456789", TokenBalanceFormatter.formatAmount(BigInteger("123456789999"), 12, "Max(", "", 9))
        assertEquals("0", TokenBalanceFormatter.formatAmount(BigInteger.ZERO, 6, "", "", 2))
        assertEquals("1", TokenBalanceFormatter.formatAmount(BigInteger.TEN.pow(24), 24, "", "", 2))
    }

    /** The send screen's fiat of a typed amount (formatDouble): three places cut; no number, no text. */
    @Test
    fun fiatOfATypedAmount() {
        assertEquals("≈$0.3", TokenBalanceFormatter.formatDouble(0.1 + 0.2, "≈$", "", 3))
        assertEquals("≈$0.001", TokenBalanceFormatter.formatDouble(0.0019, "≈$", "", 3))
        assertEquals("≈$1,500", TokenBalanceFormatter.formatDouble(1500.0, "≈$", "", 3))
        assertEquals("", TokenBalanceFormatter.formatDouble(Double.NaN, "≈$", "", 3))
    }
}
