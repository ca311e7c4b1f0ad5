/*
 * Checks that Tron address conversion follows the chain currently held by ParticleNetwork. The
 * same hex string passes through unchanged while Ethereum is selected. Once setChainInfo switches
 * to Tron, the same call yields a Base58 "T" address that converts back exactly.
 */
package com.zendetor.base

import com.zendetor.base.utils.toTronBase58
import com.zendetor.base.utils.toTronHex
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParticleNetworkTest {

    @Test
    fun chainSwitchChangesAddressEncoding() {
        // Initialising with Ethereum gives a known starting chain, so the unchanged-address
        // assertion below does not depend on what any earlier call selected.
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum, "project", "client")
        val hex = "0xa614f803b6fd780986a42c78ec9c7f77e6ded13c"
        // On Ethereum an address is shown as it is.
        assertEquals(hex, hex.toTronBase58())

        ParticleNetwork.setChainInfo(ChainInfo.Tron)
        assertEquals(728126428L, ParticleNetwork.chainId)
        assertTrue(ParticleNetwork.chainInfo.isTron)
        // Running the conversion in both directions on one pair shows that the two functions
        // invert each other for this address while Tron is selected.
        assertEquals("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", hex.toTronBase58())
        assertEquals(hex, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t".toTronHex())
        // A changed character breaks the checksum.
        assertNull("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6u".toTronHex())
    }
}
