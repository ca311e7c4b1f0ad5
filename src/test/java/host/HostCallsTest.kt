package host

import android.app.Activity
import android.content.Intent
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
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
 * Calls a host app makes on ParticleWallet: the NFT contract filters, seen in the home's
 * Collection tab, and the buy page, on the wallet HostStart imports.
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
        val shown = HostStart.waitFor(HostStart.open(WalletMainActivity::class.java, HostStart.nextStarted()).window.decorView, expected)
        assertTrue(shown.toString(), shown.containsAll(expected))
        return shown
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
}
