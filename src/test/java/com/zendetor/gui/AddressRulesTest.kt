package com.zendetor.gui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal
import java.math.BigInteger

/** The receiver checks of the send screens (AddressValidator, WalletFormat) and the typed-amount conversions. */
class AddressRulesTest {
    private val evm = "0x52908400098527886E0F7030069857D2E4169EE7"
    private val solana = "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v"
    private val tron = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"

    /** EVM send: 0x and 40 hex digits in any case; anything else, or another chain's address, is refused. */
    @Test
    fun evmReceiver() {
        assertTrue(AddressValidator.isEvmAddress(evm))
        assertTrue(AddressValidator.isEvmAddress(evm.lowercase()))
        assertFalse(AddressValidator.isEvmAddress(""))
        assertFalse(AddressValidator.isEvmAddress(evm.dropLast(1)))
        assertFalse(AddressValidator.isEvmAddress("00" + evm.drop(2)))
        assertFalse(AddressValidator.isEvmAddress(evm.dropLast(1) + "g"))
        assertFalse(AddressValidator.isEvmAddress("0x-" + evm.drop(3)))
        assertFalse(AddressValidator.isEvmAddress("0x+" + evm.drop(3)))
        assertFalse(AddressValidator.isEvmAddress(solana))
        assertFalse(AddressValidator.isEvmAddress(tron))
    }

    /** Solana send: 32 to 44 Base58 characters; no 0, O, I or l, so an EVM address is refused. */
    @Test
    fun solanaReceiver() {
        assertTrue(AddressValidator.isSolanaAddress(solana))
        assertTrue(AddressValidator.isSolanaAddress("11111111111111111111111111111111"))
        assertFalse(AddressValidator.isSolanaAddress("1111111111111111111111111111111"))
        assertFalse(AddressValidator.isSolanaAddress(solana + "1"))
        assertFalse(AddressValidator.isSolanaAddress(solana.replace('W', 'l')))
        assertFalse(AddressValidator.isSolanaAddress(evm))
    }

    /** Tron send: a Base58Check "T" address; a changed character breaks its checksum. */
    @Test
    fun tronReceiver() {
        assertTrue(AddressValidator.isTronAddress(tron))
        assertFalse(AddressValidator.isTronAddress(tron.replace('R', 'S')))
        assertFalse(AddressValidator.isTronAddress(evm))
        assertFalse(AddressValidator.isTronAddress(solana))
    }

    /** A name typed as receiver ("alice.eth") goes to the address book instead of the address check. */
    @Test
    fun nameAsReceiver() {
        assertTrue(WalletFormat.isDid("alice.eth"))
        assertTrue(WalletFormat.isDid("pay.alice.sol"))
        assertFalse(WalletFormat.isDid("alice"))
        assertFalse(WalletFormat.isDid("alice..eth"))
        assertFalse(WalletFormat.isDid("alice.eth."))
        assertFalse(WalletFormat.isDid("al ice.eth"))
        assertFalse(WalletFormat.isDid(evm))
    }

    /** A typed amount in base units and back: grouping commas dropped, extra places cut, never rounded up. */
    @Test
    fun typedAmountInBaseUnits() {
        assertEquals(BigInteger.valueOf(123_450), AddressValidator.parseAmount("1,234.5", 2))
        assertEquals(BigInteger("100000000000000000"), AddressValidator.parseAmount("0.1", 18))
        assertEquals(BigInteger.ZERO, AddressValidator.parseAmount("0.0000001", 6))
        assertEquals(BigInteger("100000000000000000"), AddressValidator.toUnits(0.1, 18))
        assertEquals(BigInteger.valueOf(100_000_000_000), AddressValidator.toUnits(1.0E-7, 18))
        assertEquals(0, BigDecimal("1.5").compareTo(AddressValidator.scaleDown(BigInteger.valueOf(1_500_000), 6)))
        assertEquals("1000", AddressFormatter.cleanNumberInput(" 1, 000 "))
    }
}
