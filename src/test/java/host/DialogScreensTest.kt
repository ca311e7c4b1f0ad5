package host

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.wallet.connect.adapter.WalletConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AddNewWalletChooseNetWorksFragment
import com.zendetor.gui.AddWalletFragment
import com.zendetor.gui.ChainSwitchFragment
import com.zendetor.gui.ConnectApproveDialog2
import com.zendetor.gui.DeletePrivateKeyConfirmFragment
import com.zendetor.gui.NormalDialogFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.SharedStandIn
import java.math.BigInteger

/** The host app with WalletConnect registered beside the device-key adapters, as an app that offers it does. */
class WalletConnectHostApp : HostApp() {
    val walletConnect by lazy { WalletConnectAdapter() }

    override fun onCreate() {
        super.onCreate()
        ParticleConnect.init(this, chain, listOf(evm, solana, walletConnect))
    }
}

/**
 * The confirm dialogs no other test opens: deleting a wallet in manage wallet, deleting an address
 * in the address book, and the DApp browser's connect and chain-switch requests.
 */
class DialogScreensTest : HostTest() {

    private fun View.click(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())

    /** Manage wallet: a wallet's sheet, its Delete asks first; confirming removes the stored wallet. */
    @Test
    fun manageWalletDeletesWallet() {
        val address = HostStart.importWallet()
        val manage = HostStart.open(ManageWalletActivity::class.java, Intent(app, ManageWalletActivity::class.java).putExtra("canEdit", true))
        HostStart.waitFor(manage.window.decorView, listOf("Eth Wallet 1"))
        manage.window.decorView.click(R.id.ivOption)
        HostStart.idleUntil { manage.supportFragmentManager.findFragmentByTag("javaClass")?.view != null }
        val sheet = manage.supportFragmentManager.findFragmentByTag("javaClass")!!.requireView()
        assertTrue(HostStart.texts(sheet).contains(manage.getString(R.string.pn_delete)))
        sheet.click(R.id.btLogout)
        val confirm = manage.supportFragmentManager.shown(DeletePrivateKeyConfirmFragment::class.java)
        confirm.requireView().click(R.id.btDelete)
        val stored = { runBlocking { DBService.walletInfoDao.getAllWallets() }.map { it.address } }
        HostStart.idleUntil { address !in stored() }
        assertTrue(stored().toString(), address !in stored())
    }

    /** The address book: a long press on an address offers Delete, whose dialog removes the stored address. */
    @Test
    fun addressBookDeletesAddress() {
        HostStart.importWallet()
        val friend = "0x3333333333333333333333333333333333333333"
        val stored = { runBlocking { DBService.addressInfoDao.getAddressInfoByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainInfo().chainType, friend) } }
        runBlocking { DBService.addressInfoDao.insert(AddressInfo(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainInfo().chainType, friend, "Friend", 1, 1, null)) }
        PNRouter.build(RouterPath.AddressBook).navigation()
        val book = HostStart.openStarted(AddressBookActivity::class.java, "Friend")
        var card = arrayListOf<View>().also { book.window.decorView.findViewsWithText(it, "Friend", View.FIND_VIEWS_WITH_TEXT) }.first()
        while (!card.isLongClickable) card = card.parent as View
        assertTrue(card.performLongClick())
        val menu = shadowOf(app).latestPopupWindow.contentView as ViewGroup
        assertEquals(listOf(book.getString(R.string.pn_edit), book.getString(R.string.pn_delete)), HostStart.texts(menu))
        menu.getChildAt(1).performClick()
        val dialog = book.supportFragmentManager.shown(NormalDialogFragment::class.java).requireView()
        assertTrue(HostStart.texts(dialog).contains(book.getString(R.string.pn_delete_confirm)))
        dialog.click(R.id.btn_agree)
        HostStart.idleUntil { stored() == null }
        assertEquals(null, stored())
    }

    /** Opens the DApp browser on a page through ParticleWallet.navigatorDAppBrowser; returns it and its web view. */
    private fun browser(): Pair<DAppBrowserActivity, WebView> {
        HostStart.importWallet()
        ParticleWallet.navigatorDAppBrowser("http://127.0.0.1:8080/dapp")
        val browser = HostStart.openStarted(DAppBrowserActivity::class.java, "127.0.0.1")
        return browser to browser.findViewById(R.id.browser)!!
    }

    /** What the page's script posts to the bridge the browser gave the web view as _particle_. */
    private fun WebView.post(method: String, params: String) =
        (shadowOf(this).getJavascriptInterface("_particle_") as WebAppInterface)
            .postRequest("""{"id":7,"network":"ethereum","origin":"http://127.0.0.1:8080","payload":{"method":"$method","params":$params}}""")

    /** eth_requestAccounts from a new site: the connect dialog names the site and wallet; Connect answers with the address and approves the site. */
    @Test
    fun dappRequestsAccounts() {
        val (browser, web) = browser()
        val site = "http://127.0.0.1:8080"
        try {
            web.post("eth_requestAccounts", "[]")
            val dialog = browser.supportFragmentManager.shown(ConnectApproveDialog2::class.java).requireView()
            HostStart.shows(dialog, listOf(site, "Eth Wallet 1"))
            dialog.click(R.id.btConnect)
            HostStart.idleUntil { shadowOf(web).lastEvaluatedJavascript?.contains("postResponse") == true }
            assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains(ParticleWallet.getWalletAddress()))
            HostStart.idleUntil { runBlocking { DBService.kvDao.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, site) } }
            assertTrue(runBlocking { DBService.kvDao.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, site) })
        } finally {
            runBlocking { DBService.kvDao.deleteItem(KVType.DeepBrowserApprovedAddress.value, site) }
        }
    }

    /** An eth_call that the node refuses is answered with an error for the page's request id, not left waiting. */
    @Test
    fun dappCallRefusedByTheNodeIsAnswered() {
        val (_, web) = browser()
        web.post("eth_call", """[{"to":"0x0000000000000000000000000000000000000001","data":"0x"},"latest"]""")
        HostStart.idleUntil { shadowOf(web).lastEvaluatedJavascript?.contains("postResponse") == true }
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("""\"id\":7""") && js.contains("execution reverted"))
    }

    /** eth_getBalance for an address other than the wallet's is answered with that address's balance. */
    @Test
    fun dappGetsTheBalanceOfTheAddressItAsks() {
        val (_, web) = browser()
        val other = "0xdddddddddddddddddddddddddddddddddddddddd"
        SharedStandIn.server.setBalance(1, other, BigInteger.valueOf(0x1234))
        web.post("eth_getBalance", """["$other","latest"]""")
        HostStart.idleUntil { shadowOf(web).lastEvaluatedJavascript?.contains("postResponse") == true }
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("""\"id\":7""") && js.contains("0x1234"))
    }

    /** wallet_switchEthereumChain to Polygon (supported): the dialog shows both chains; Switch moves the wallet and answers the page. */
    @Test
    fun dappSwitchesChain() {
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum, ChainInfo.Polygon))
        try {
            val (browser, web) = browser()
            web.post("wallet_switchEthereumChain", """[{"chainId":"0x89"}]""")
            val dialog = browser.supportFragmentManager.shown(ChainSwitchFragment::class.java).requireView()
            val shown = HostStart.waitFor(dialog, listOf(ChainInfo.Ethereum.fullname, ChainInfo.Polygon.fullname))
            assertTrue("$shown", shown.containsAll(listOf("http://127.0.0.1:8080", ChainInfo.Ethereum.fullname, ChainInfo.Polygon.fullname)))
            dialog.click(R.id.btConnect)
            val changed = "window[\"ethereum\"].onChainChanged(\"0x89\")"
            HostStart.idleUntil { shadowOf(web).lastEvaluatedJavascript == changed }
            assertEquals(changed, shadowOf(web).lastEvaluatedJavascript)
            assertEquals(137L, ParticleNetwork.getChainId())
        } finally {
            // the wallet goes back to Ethereum, as the chain outlives the test
            ParticleNetwork.setChainInfo(ChainInfo.Ethereum)
            runBlocking { ParticleWallet.setWallet(ParticleWallet.getWalletAddress(), app.evm) }
            ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum))
        }
    }

    /**
     * Manage wallet → add wallet → connect wallet opens the wallet choice; its WalletConnect row opens
     * the QR tab, which publishes a pairing URI; the wallet app's approval adds a WalletConnect wallet.
     */
    @Test
    @Config(application = WalletConnectHostApp::class)
    fun addWalletConnectsThroughWalletConnect() {
        HostStart.importWallet()
        val manage = HostStart.open(ManageWalletActivity::class.java, Intent(app, ManageWalletActivity::class.java))
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)!!
        HostStart.idleUntil { list.childCount > 2 }
        list.getChildAt(list.childCount - 1).performClick()
        val sheet = manage.supportFragmentManager.shown(AddWalletFragment::class.java).requireView()
        HostStart.waitFor(sheet, emptyList()) // lets the clock pass the rows' guard against repeated taps
        sheet.click(R.id.rlConnectWallet)
        val choose = manage.supportFragmentManager.shown(AddNewWalletChooseNetWorksFragment::class.java).requireView()
        assertEquals(View.VISIBLE, choose.findViewById<View>(R.id.rlWalletConnect)!!.visibility)
        choose.click(R.id.rlWalletConnect)
        val stored = { runBlocking { DBService.walletInfoDao.getAllWallets() }.filter { it.walletName == "WalletConnect" } }
        HostStart.idleUntil { stored().isNotEmpty() }
        val added = stored().onEach { runBlocking { DBService.walletInfoDao.deleteWallet(it.address) } }
        assertTrue((app as WalletConnectHostApp).walletConnect.qrCodeUri()!!.startsWith("wc:"))
        assertEquals(1, added.size)
    }
}
