package host

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.ui.swap.SwapConfig
import com.zendetor.gui.ui.wallet.WalletMainActivity
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.SharedStandIn

/**
 * Calls a host app makes on ParticleWallet and PNRouter: the NFT contract filters, seen in the home's
 * Collection tab, the buy page and the navigator calls, on the wallet HostStart imports.
 */
class HostCallsTest : HostTest() {
    private val alpha = "0x7777777777777777777777777777777777777777"
    private val zeta = "0x8888888888888888888888888888888888888888"

    /** The settings and the chain outlive a test in the sandbox: back to what a host that sets nothing has. */
    @After
    fun reset() {
        ParticleWallet.displayNFTContractAddresses(emptyList())
        ParticleWallet.priorityNFTContractAddresses(emptyList())
        ParticleNetwork.setChainInfo(ChainInfo.Ethereum)
    }

    /** Gives the wallet two NFTs (the home lists them by name) and opens the home once it shows expected. */
    private fun homeWithNfts(expected: List<String>): List<String> {
        val address = HostStart.importWallet()
        SharedStandIn.server.addNft(1, address, alpha, "1", "Alpha #1", "ALP", "", 1)
        SharedStandIn.server.addNft(1, address, zeta, "2", "Zeta #2", "ZET", "", 1)
        PNRouter.build(RouterPath.Wallet).navigation()
        return HostStart.shows(HostStart.open(WalletMainActivity::class.java, HostStart.nextStarted()).window.decorView, expected)
    }

    /** displayNFTContractAddresses: the Collection tab shows the NFTs of the listed contracts only. */
    @Test
    fun displayNFTContractAddressesLimitTheCollection() {
        ParticleWallet.displayNFTContractAddresses(listOf(zeta))
        val shown = homeWithNfts(listOf("Zeta #2"))
        assertFalse(shown.toString(), shown.contains("Alpha #1"))
    }

    /** priorityNFTContractAddresses: the listed contract's NFT comes before one its name would put after. */
    @Test
    fun priorityNFTContractAddressesComeFirst() {
        ParticleWallet.priorityNFTContractAddresses(listOf(zeta))
        val shown = homeWithNfts(listOf("Alpha #1", "Zeta #2"))
        assertTrue(shown.toString(), shown.indexOf("Zeta #2") < shown.indexOf("Alpha #1"))
    }

    /** openBuy opens the buy page for the wallet on the current chain; navigatorBuy the page for what the host names. */
    @Test
    fun openBuyAndNavigatorBuyOpenTheBuyPage() {
        val address = HostStart.importWallet()
        val activity = HostStart.open(Activity::class.java, null)

        ParticleWallet.openBuy(activity)
        var page = HostStart.nextStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(address, page.data!!.getQueryParameter("walletAddress"))
        assertEquals("ethereum", page.data!!.getQueryParameter("network"))
        assertEquals("eth", page.data!!.getQueryParameter("cryptoCoin"))

        ParticleWallet.navigatorBuy(activity, "0xabc", "polygon", "USDT", "EUR", 100)
        page = HostStart.nextStarted()
        assertEquals(
            listOf("0xabc", "polygon", "usdt", "eur", "100"),
            listOf("walletAddress", "network", "cryptoCoin", "fiatCoin", "fiatAmt").map { page.data!!.getQueryParameter(it) }
        )
    }

    /** openBuy on a testnet throws instead of opening a page that cannot complete. */
    @Test
    fun openBuyRefusesATestnet() {
        HostStart.importWallet()
        val activity = HostStart.open(Activity::class.java, null)
        ParticleNetwork.setChainInfo(ChainInfo.EthereumSepolia)
        assertThrows(RuntimeException::class.java) { ParticleWallet.openBuy(activity) }
    }

    /**
     * PNRouter's navigator calls start their screens from the app's context, past no interceptor, each
     * showing the wallet's data; a swap preset amount that is not a number throws before any start.
     */
    @Test
    fun navigatorCallsOpenTheirScreens() {
        val address = HostStart.importWallet()
        val calls = listOf<Triple<() -> Unit, Class<out Activity>, String>>(
            Triple({ PNRouter.navigatorWallet() }, WalletMainActivity::class.java, "USDT"),
            Triple({ PNRouter.navigatorReceive() }, WalletReceiverActivity::class.java, address),
            Triple({ PNRouter.navigatorSend() }, WalletSendActivity::class.java, "ETH"),
            // a send path with no token starts on the native coin
            Triple({ PNRouter.build(RouterPath.TokenSend, WalletSendParams(null, "")).navigation() }, WalletSendActivity::class.java, "ETH"),
            Triple({ PNRouter.navigatorSwap() }, SwapActivity::class.java, "ETH"),
            Triple({ PNRouter.navigatorBridge() }, PNBridgeActivity::class.java, "Select token"),
        )
        for ((call, cls, text) in calls) {
            call()
            val intent = HostStart.nextStarted()
            assertEquals(cls.name, intent.component!!.className)
            val activity = HostStart.open(cls, intent) as FragmentActivity
            // the receive screen shows its content in a dialog of its own
            val shown = { HostStart.texts(activity.window.decorView) + activity.supportFragmentManager.fragments
                .filterIsInstance<DialogFragment>().flatMap { f -> f.view?.let { HostStart.texts(it) }.orEmpty() } }
            HostStart.idleUntil { shown().contains(text) }
            assertTrue("${cls.simpleName}: ${shown()}", shown().contains(text))
        }
        assertThrows(NumberFormatException::class.java) { PNRouter.navigatorSwap(SwapConfig(fromTokenUIAmount = "abc")) }
    }
}
