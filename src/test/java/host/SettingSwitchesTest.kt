package host

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.SharedStandIn
import particle.auth.adapter.ParticleConnectAdapter

/** A host whose users also sign in with the Particle adapter. */
class ParticleHostApp : HostApp() {
    override fun onCreate() {
        super.onCreate()
        ParticleConnect.init(this, chain, listOf(evm, solana, ParticleConnectAdapter()))
    }
}

/**
 * The switches a host app sets on ParticleWallet for the settings hub, the chain list, the
 * wallet-connect rows and the DApp browser, and what the screens then show.
 */
class SettingSwitchesTest : HostTest() {

    /** The settings outlive a test in the sandbox: they go back to what a host that sets nothing has. */
    @After
    fun reset() {
        HostStart.closeAll()
        ParticleWallet.setShowLanguageSetting(true)
        ParticleWallet.setShowAppearanceSetting(true)
        ParticleWallet.setShowManageWalletSetting(true)
        ParticleWallet.setSupportWalletConnect(true)
        ParticleWallet.setShowTestNetworkSetting(false)
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum))
    }

    /** Starts the activity the app started last, as cls, and waits until its window (a dialog's, if it shows one) shows expected. */
    private fun <T : Activity> open(cls: Class<T>, vararg expected: String): Pair<T, View> {
        val intent = HostStart.nextStarted()
        assertEquals(cls.name, intent.component!!.className)
        val activity = HostStart.open(cls, intent)
        return activity to HostStart.window(activity).also { HostStart.shows(it, expected.toList()) }
    }

    private fun home(vararg expected: String): View {
        PNRouter.build(RouterPath.Wallet).navigation()
        return open(WalletMainActivity::class.java, *expected).second
    }

    /** The settings hub, as the home's setting icon opens it. */
    private fun settings(): Intent = Intent(app, SettingActivity::class.java)

    /** setShowLanguageSetting, setShowAppearanceSetting and setShowManageWallet hide their rows of the settings hub. */
    @Test
    fun hiddenRowsOfTheSettingsHub() {
        HostStart.importWallet()
        ParticleWallet.setShowLanguageSetting(false)
        ParticleWallet.setShowAppearanceSetting(false)
        ParticleWallet.setShowManageWallet(false)

        assertTrue(home("USDT").findViewById<View>(R.id.ivSetting)!!.performClick())
        val hub = open(SettingActivity::class.java, "V 1.4.6", "USD").second
        listOf(R.id.rlLanguage, R.id.rlAppearance, R.id.rlCurrWallet).forEach { assertEquals(View.GONE, hub.findViewById<View>(it)!!.visibility) }
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.rlCurrency)!!.visibility)
        // Nothing of a hidden row stays on screen: neither its label nor its icons.
        val labels = listOf(R.id.tvLanguage, R.id.tvAppearance).map { hub.findViewById<TextView>(it)!!.text.toString() }
        assertTrue("$labels", labels.none { it.isBlank() || it in HostStart.texts(hub) })
        assertTrue(listOf(R.id.ivLanguage, R.id.ivForwardLan, R.id.ivAppearance, R.id.ivAppearanceForward, R.id.ivCurrWallet).none { hub.findViewById<View>(it)!!.isShown })
    }

    /**
     * setShowTestNetworkSetting with one mainnet and its testnet: the home offers the chain list,
     * whose testnet switch lists the testnet.
     */
    @Test
    fun testNetworkSettingOffersTheTestnets() {
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum, ChainInfo.EthereumSepolia))
        HostStart.importWallet()
        ParticleWallet.setShowTestNetworkSetting(true)

        val home = home("USDT")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivChainArrow)!!.visibility)
        assertTrue(home.findViewById<View>(R.id.llChainChange)!!.performClick())
        val chains = open(ChainChangeActivity::class.java, "Ethereum").second
        assertEquals(View.VISIBLE, chains.findViewById<View>(R.id.rlTestItem)!!.visibility)
        chains.findViewById<View>(R.id.rl4337Mode)!!.performClick()
        HostStart.shows(chains, listOf("Ethereum Sepolia"))
    }

    /**
     * setSupportWalletConnect: the hub shows a Particle wallet's connected-sites row while it is
     * on, and hides it once the host turns it off.
     */
    @Test
    @Config(application = ParticleHostApp::class)
    fun supportWalletConnectShowsConnectedSites() {
        SharedStandIn.server // the chain services point at the stand-in before the app's first call
        runBlocking { ParticleWallet.setWallet("0x2c7536e3605d9c16a7a3d7b1898e529396a65c23", "Particle") }
        val shown = HostStart.open(SettingActivity::class.java, settings()).findViewById<View>(R.id.rlConnectedSite)!!
        assertEquals(View.VISIBLE, shown.visibility)
        ParticleWallet.setSupportWalletConnect(false)
        val hidden = HostStart.open(SettingActivity::class.java, settings()).findViewById<View>(R.id.rlConnectedSite)!!
        assertEquals(View.GONE, hidden.visibility)
    }

    /** navigatorDAppBrowser(url) opens the DApp browser, which loads the URL and shows its host. */
    @Test
    fun navigatorDAppBrowserLoadsTheUrl() {
        HostStart.importWallet()
        val url = "https://dapp.example/swap"
        ParticleWallet.navigatorDAppBrowser(url)
        val (browser, root) = open(DAppBrowserActivity::class.java, "dapp.example")
        assertEquals(url, browser.intent.getStringExtra("URL"))
        assertEquals(url, shadowOf(root.findViewById<WebView>(R.id.browser)!!).lastLoadedUrl)
    }

    /**
     * setWallet(address, walletName) with the name of the adapter that holds the account (the
     * home logs out wallets their adapter does not hold): the home shows the wallet under the name
     * made for that kind, and its address.
     */
    @Test
    fun setWalletByNameShowsOnTheHome() {
        val address = HostStart.importWallet()
        runBlocking { ParticleWallet.setWallet(address, app.evm.name) }
        val shown = HostStart.texts(home(address, "USDT"))
        assertTrue("$shown", shown.any { it.matches(Regex("Eth Wallet \\d+")) })
    }
}
