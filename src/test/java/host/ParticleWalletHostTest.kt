package host

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.wallet.WalletMainActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ChainStandIn
import standin.SharedStandIn
import java.math.BigInteger

/**
 * What a host app sets on ParticleWallet (token filters, feature switches, branding, chains) and
 * asks of it (the session), and what the wallet home then shows; the home is opened as StartTest
 * opens it, after HostStart.importWallet (Ethereum: 1.5 ETH @2000, 5 USDT).
 */
class ParticleWalletHostTest : HostTest() {
    companion object {
        const val DAI = "0x2222222222222222222222222222222222222222"
        const val LINK = "0x3333333333333333333333333333333333333333"
    }

    /**
     * The home is closed (it listens for chain changes) and the settings, which outlive a test in
     * the sandbox, go back to what a host that sets nothing has.
     */
    @After
    fun reset() {
        HostStart.closeAll()
        ParticleWallet.displayTokenAddresses(emptyList())
        ParticleWallet.priorityTokenAddresses(emptyList())
        ParticleWallet.payDisabled = false
        ParticleWallet.swapDisabled = false
        ParticleWallet.bridgeDisabled = false
        ParticleWallet.setSupportDappBrowser(true)
        ParticleWallet.setSupportAddToken(true)
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum))
    }

    /** Gives the imported wallet a token of the stand-in on Ethereum, worth 1 USD a unit. */
    private fun fund(address: String, token: String, symbol: String, units: Long) {
        SharedStandIn.server.addToken("ethereum", 1, token, symbol, symbol, 6, 1.0)
        SharedStandIn.server.setTokenBalance(1, token, address, BigInteger.valueOf(units * 1_000_000))
    }

    private fun openHome(expected: List<String>): View {
        PNRouter.build(RouterPath.Wallet).navigation()
        val root = HostStart.open(WalletMainActivity::class.java, HostStart.nextStarted()).window.decorView
        HostStart.shows(root, expected)
        return root
    }

    /** displayTokenAddresses: the token list shows the native token and the listed tokens only. */
    @Test
    fun displayTokenAddressesLimitTheTokenList() {
        val address = HostStart.importWallet()
        fund(address, DAI, "DAI", 7)
        ParticleWallet.displayTokenAddresses(listOf(DAI))

        val shown = HostStart.texts(openHome(listOf("ETH", "DAI", "≈7 USD")))
        assertFalse(shown.toString(), shown.contains("USDT"))
    }

    /** priorityTokenAddresses: the listed token comes right after the native one, before those worth more. */
    @Test
    fun priorityTokenAddressesComeFirst() {
        val address = HostStart.importWallet()
        fund(address, LINK, "LINK", 1)
        ParticleWallet.priorityTokenAddresses(listOf(LINK))

        val shown = HostStart.texts(openHome(listOf("ETH", "LINK", "USDT")))
        assertTrue(shown.toString(), shown.indexOf("ETH") < shown.indexOf("LINK") && shown.indexOf("LINK") < shown.indexOf("USDT"))
    }

    /** payDisabled, swapDisabled, bridgeDisabled, setSupportDappBrowser and setSupportAddToken hide their parts of the home. */
    @Test
    fun featureSwitchesHideTheirButtons() {
        HostStart.importWallet()
        ParticleWallet.payDisabled = true
        ParticleWallet.swapDisabled = true
        ParticleWallet.bridgeDisabled = true
        ParticleWallet.setSupportDappBrowser(false)
        ParticleWallet.setSupportAddToken(false)
        assertFalse(ParticleWallet.enableBridge)

        val root = openHome(listOf("Send", "Receive", "USDT"))
        val shown = HostStart.texts(root)
        assertFalse(shown.toString(), shown.any { it in listOf("Buy", "Swap", "Bridge") })
        assertEquals(View.GONE, root.findViewById<View>(R.id.ivBrowser)!!.visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.ivAddToken)!!.visibility)
    }

    /** hideMainBackIcon and setWalletIcon: the home has no back arrow and shows the host's wallet icon. */
    @Test
    fun brandingHidesTheBackArrowAndShowsTheWalletIcon() {
        HostStart.importWallet()
        ParticleWallet.hideMainBackIcon()
        ParticleWallet.setWalletIcon("https://host.example/icon.png")

        val root = openHome(listOf("USDT"))
        assertEquals(View.GONE, root.findViewById<View>(R.id.back)!!.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivWalletIcon)!!.visibility)
    }

    /**
     * setSupportChain with two mainnets offers the chain picker; changeChain moves the wallet to
     * Polygon, where the home shows its name and balance, while the session keeps its address.
     */
    @Test
    fun changeChainMovesTheSessionAndTheHome() {
        val address = HostStart.importWallet()
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum, ChainInfo.Polygon))
        SharedStandIn.server.setBalance(137, address, BigInteger("4000000000000000000"))
        SharedStandIn.server.setPrice(137, ChainStandIn.NATIVE, 0.5)

        runBlocking { ParticleWallet.changeChain(ChainInfo.Polygon) }
        assertEquals(137L, ParticleNetwork.getChainId())
        assertTrue(ParticleWallet.isWalletLogin())
        assertEquals(address.lowercase(), ParticleWallet.getEOAPublicAddress().lowercase())
        assertEquals(ParticleWallet.getEOAPublicAddress(), ParticleWallet.walletAddress)
        assertEquals(ParticleWallet.walletAddress, ParticleWallet.walletAddressWithTron)
        assertFalse(ParticleWallet.isParticleWallet())

        val root = openHome(listOf("Polygon", "MATIC", "4", "≈2 USD", "$2"))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivChainArrow)!!.visibility)
    }
}
