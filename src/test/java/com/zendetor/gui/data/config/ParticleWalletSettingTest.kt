/*
 * Checks three behaviours of ParticleWalletSetting. It keeps its own copy of a display-token list.
 * A non-empty list switches display mode on while leaving priority mode off, and an empty list
 * switches display mode off. The test-network and manage-wallet switches reach the stored
 * preferences or their getters. ParticleNetwork is initialised first, before any setting is
 * touched.
 */
package com.zendetor.gui.data.config

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.utils.Constants
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParticleWalletSettingTest {

    @Test
    fun tokenListsSwitchTheirModeAndSwitchesAreKeptInPreferences() {
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum, "project", "client")

        val display = mutableListOf("0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48")
        ParticleWalletSetting.setDisplayTokenAddresses(display)
        display.add("0xdac17f958d2ee523a2206206994597c13d831ec7")
        // The setting keeps the list as it was handed over.
        assertEquals(listOf("0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"), ParticleWalletSetting.getDisplayTokenAddresses())
        assertTrue(ParticleWalletSetting.isDisplayTokenAddress())
        // Display and priority are separate modes, so supplying a display list leaves the priority
        // mode off.
        assertFalse(ParticleWalletSetting.isPriorityTokenAddress())
        // An empty list turns the display mode off again.
        ParticleWalletSetting.setDisplayTokenAddresses(emptyList())
        assertFalse(ParticleWalletSetting.isDisplayTokenAddress())

        ParticleWalletSetting.isShowTestNetwork = true
        // Reading the raw preference key through PrefUtils, not the setting's getter, shows the
        // value is written to storage rather than only held in memory.
        assertTrue(PrefUtils.getSettingBoolean(Constants.KEY_SHOW_TEST_NETWORK, false))
        assertTrue(ParticleWalletSetting.isShowTestNetwork())
        ParticleWalletSetting.showManageWallet(false)
        // Passing false to showManageWallet is read back as the hidden flag being true, so the two
        // names express opposite senses of one switch.
        assertTrue(ParticleWalletSetting.isManageWalletHidden)
    }
}
