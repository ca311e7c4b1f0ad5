package host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.LoginType
import com.zendetor.gui.R
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.ui.login.LoginTypeCallBack
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity
import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.ui.setting.language.LanguageActivity
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.WalletListAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.zendetor.gui.ui.wallet.WalletMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.AAProviderStandIn
import standin.AAServiceStandIn
import standin.SharedStandIn
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.bitcoinj.core.Base58

/**
 * The settings, tools and QR screens, each opened from the running host app the way its caller
 * opens it: from the wallet home, the settings hub or a PNRouter call.
 */
class SettingsScreensTest : HostTest() {

    /** Imports the wallet and opens the home through PNRouter, as StartTest does. */
    private fun home(): WalletMainActivity {
        HostStart.importWallet()
        PNRouter.build(RouterPath.Wallet).navigation()
        return HostStart.openStarted(WalletMainActivity::class.java, "USDT")
    }

    /** Taps the view id, which must have a click listener. */
    private fun Activity.click(id: Int) {
        assertTrue(findViewById<View>(id)!!.performClick())
    }

    /** A PNG file of a QR code that holds text, for the camera stand-in. */
    private fun qrImage(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return File.createTempFile("scan-qr", ".png").apply {
            deleteOnExit()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * Taps caller's scan icon (id) and lets ScanQrActivity, started for a result, see a QR code of
     * text through the camera stand-in; hands its result back to the caller.
     */
    private fun scanFrom(caller: Activity, id: Int, text: String) {
        caller.click(id)
        val scanIntent = shadowOf(caller).nextStartedActivityForResult.intent
        assertEquals(ScanQrActivity::class.java.name, scanIntent.component!!.className)
        System.setProperty("pn.camera.image", qrImage(text).path)
        try {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val scan = HostStart.open(ScanQrActivity::class.java, scanIntent)
            HostStart.handBack(scan, caller)
        } finally {
            System.clearProperty("pn.camera.image")
        }
    }

    /** Home Send, then the send screen's scan icon: the camera sees a QR address, which lands in the address field. */
    @Test
    fun scanQrFillsSendAddress() {
        val recipient = "0x2222222222222222222222222222222222222222"
        val send = home().run {
            click(R.id.btnSend)
            HostStart.openStarted(WalletSendActivity::class.java, "ETH")
        }
        scanFrom(send, R.id.iv_scan, recipient)
        HostStart.waitFor(send.window.decorView, listOf(recipient))
        assertEquals(recipient, send.findViewById<EditText>(R.id.etAddress)!!.text.toString())
    }

    /** The home's scan icon, then the scan screen's picture button: the QR picture picked in the picker opens the send screen to its address. */
    @Test
    fun scanPictureOpensSendToAddress() {
        val recipient = "0x5555555555555555555555555555555555555555"
        val home = home()
        home.click(R.id.ivScan)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = HostStart.open(ScanQrActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent)
        HostStart.waitFor(scan.window.decorView, emptyList()) // its button takes one tap a second
        // the picker's double-tap guard is static: it outlives a test in the sandbox, whose clock starts again
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        scan.click(R.id.btScanPic)
        // the picker hands the picked picture to the listener the scan screen gave it
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.create().apply { realPath = qrImage(recipient).path }))
        HostStart.handBack(scan, home)
        val send = HostStart.openStarted(WalletSendActivity::class.java, "ETH")
        assertEquals(recipient, send.findViewById<EditText>(R.id.etAddress)!!.text.toString())
    }

    /** The home's scan icon: a scanned address opens the send screen with it as the recipient, offered for the address book. */
    @Test
    fun homeScanOpensSendToAddress() {
        val recipient = "0x4444444444444444444444444444444444444444"
        scanFrom(home(), R.id.ivScan, "ethereum:$recipient")
        val send = HostStart.openStarted(WalletSendActivity::class.java, "ETH")
        assertEquals(recipient, send.findViewById<EditText>(R.id.etAddress)!!.text.toString())
        // an address out of the address book offers to add it
        HostStart.shows(send.window.decorView, listOf(send.getString(R.string.pn_click_to_add)))
    }

    /** The home's setting icon opens the hub; its rows open language, currency, appearance and manage wallet. */
    @Test
    fun settingsHubAndItsScreens() {
        val settings = home().run {
            click(R.id.ivSetting)
            HostStart.openStarted(SettingActivity::class.java, "V 1.4.6", "USD")
        }
        // the current wallet's card: its name and its shortened address
        HostStart.waitFor(settings.window.decorView, listOf(AddressFormatter.ellipsizeAddress(ParticleWallet.getWalletAddress())))
        assertTrue(settings.findViewById<TextView>(R.id.tvWalletName)!!.text.matches(Regex("Eth Wallet \\d+")))
        settings.click(R.id.rlLanguage)
        HostStart.openStarted(LanguageActivity::class.java, "English")
        settings.click(R.id.rlCurrency)
        HostStart.openStarted(CurrencyUnitActivity::class.java, "USD", "JPY")
        settings.click(R.id.rlAppearance)
        HostStart.openStarted(AppearenceActivity::class.java, settings.getString(R.string.pn_appearence_dark))
        settings.click(R.id.rlCurrWallet)
        HostStart.openStarted(ManageWalletActivity::class.java, settings.getString(R.string.pn_my_wallets))
    }

    /** Settings, Language, 日本語: the home and the settings opened next show Japanese; English brings them back. */
    @Test
    fun languageChoiceTranslatesScreens() {
        var settings = home().run {
            click(R.id.ivSetting)
            HostStart.openStarted(SettingActivity::class.java, "English", "Appearence follow system")
        }
        for ((language, texts) in listOf(
            "日本語" to listOf("送信", "受け取る", "トークン", "アクティビティ", "外観：システムに従う"),
            "English" to listOf("Send", "Receive", "Token", "Activity", "Appearence follow system"))) {
            settings.click(R.id.rlLanguage)
            val languages = HostStart.openStarted(LanguageActivity::class.java, language)
            HostStart.tapAround(HostStart.find(languages.window.decorView) { it is TextView && it.text == language })
            PNRouter.build(RouterPath.Wallet).navigation()
            settings = HostStart.openStarted(WalletMainActivity::class.java, *texts.take(4).toTypedArray()).run {
                click(R.id.ivSetting)
                HostStart.openStarted(SettingActivity::class.java, language, texts[4])
            }
        }
    }

    /** The hub's address-book row (RouterPath.AddressBook): its two tabs, and an address added there is listed. */
    @Test
    fun addressBook() {
        val settings = home().run {
            click(R.id.ivSetting)
            HostStart.openStarted(SettingActivity::class.java, "V 1.4.6")
        }
        settings.click(R.id.rlAddressBook)
        val book = HostStart.openStarted(AddressBookActivity::class.java, settings.getString(R.string.pn_address_book), settings.getString(R.string.pn_my_wallets))
        book.click(R.id.bt_add_new_address)
        val add = HostStart.openStarted(NewOrEditAddressActivity::class.java)
        add.findViewById<EditText>(R.id.etAddress)!!.setText("0x3333333333333333333333333333333333333333")
        add.findViewById<EditText>(R.id.etName)!!.setText("Friend")
        add.click(R.id.mcvSave)
        HostStart.idleUntil { add.isFinishing }
        HostStart.shows(book.window.decorView, listOf("Friend"))
    }

    /**
     * The home's browser icon opens the DApp browser on its home page with the popular dApps of
     * the apps stand-in; its search bar opens the search screen, whose typed address the browser
     * then loads.
     */
    @Test
    fun dappBrowserAndSearch() {
        SharedStandIn.server.addDapp("Loop Swap", "http://127.0.0.1:1/swap", "", "EVM")
        val browser = home().run {
            click(R.id.ivBrowser)
            HostStart.openStarted(DAppBrowserActivity::class.java, "Loop Swap", "Ethereum")
        }
        browser.click(R.id.llSearch)
        val searchIntent = shadowOf(browser).nextStartedActivityForResult.intent
        assertEquals(DAppBrowserSearchActivity::class.java.name, searchIntent.component!!.className)
        val search = HostStart.open(DAppBrowserSearchActivity::class.java, searchIntent)
        search.findViewById<EditText>(R.id.etSearch)!!.run {
            setText("http://127.0.0.1:8080/dapp")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        HostStart.handBack(search, browser)
        HostStart.shows(browser.window.decorView, listOf("127.0.0.1"))
    }

    /** PNRouter.navigatorLoginList shows the login sheet, which reports the option tapped to the caller. */
    @Test
    fun loginOptionsSheet() {
        val host = home()
        val chosen = mutableListOf<String>()
        PNRouter.navigatorLoginList(host.supportFragmentManager, object : LoginTypeCallBack {
            override fun onLoginType(loginType: LoginType) { chosen.add(loginType.name) }
            override fun onLoginConnect(walletName: String) { chosen.add(walletName) }
        })
        HostStart.idleUntil { host.supportFragmentManager.findFragmentByTag("javaClass")?.view != null }
        HostStart.waitFor(HostStart.window(host), listOf(host.getString(R.string.pn_login_google)))
        val sheet = host.supportFragmentManager.findFragmentByTag("javaClass")!!.requireView()
        sheet.findViewById<View>(R.id.rlLoginGoogle)!!.performClick()
        sheet.findViewById<View>(R.id.rlLoginPrivateKey)!!.performClick()
        assertEquals(listOf("GOOGLE", "EVMConnect"), chosen)
    }

    /** The login sheet offers the wallet apps of the host's chains: MetaMask and WalletConnect for EVM, Phantom for Solana. */
    @Test
    fun loginSheetOffersTheHostsChainWallets() {
        val fm = home().supportFragmentManager
        val rows = listOf(R.id.rlLoginMetamask, R.id.rlLoginWalletConnect, R.id.rlLoginPhantom)
        try {
            val shown = listOf(listOf(ChainInfo.Ethereum), listOf(ChainInfo.Solana), listOf(ChainInfo.Ethereum, ChainInfo.Solana)).map { chains ->
                ParticleWallet.setSupportChain(chains)
                PNRouter.navigatorLoginList(fm, object : LoginTypeCallBack {
                    override fun onLoginType(loginType: LoginType) {}
                    override fun onLoginConnect(walletName: String) {}
                })
                HostStart.idleUntil { fm.findFragmentByTag("javaClass")?.view != null }
                val sheet = fm.findFragmentByTag("javaClass") as LoginOptFragment
                rows.map { sheet.requireView().findViewById<View>(it)!!.isShown }.also { sheet.hide(); fm.executePendingTransactions() }
            }
            assertEquals(listOf(listOf(true, true, false), listOf(false, false, true), listOf(true, true, true)), shown)
        } finally {
            ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum))
        }
    }

    /** With a smart-account service registered, the hub shows Experimental; its switch turns AA mode on and lists the provider. */
    @Test
    fun experimentalAaMode() {
        val aa = AAServiceStandIn(AAProviderStandIn("STANDIN", "1.0.0", "Stand-in", listOf(1L)))
        ParticleNetwork.registerAAService(aa)
        ParticleNetwork.setAAService(aa)
        try {
            val settings = home().run {
                click(R.id.ivSetting)
                HostStart.openStarted(SettingActivity::class.java, "V 1.4.6")
            }
            assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rlExperimental)!!.visibility)
            settings.click(R.id.rlExperimental)
            val experimental = HostStart.openStarted(ExperimentalActivity::class.java)
            experimental.click(R.id.iv4337Mode)
            val shown = HostStart.waitFor(experimental.window.decorView, listOf("Stand-in"))
            assertTrue("$shown", aa.isAAModeEnable() && shown.contains("Stand-in"))
        } finally {
            aa.disableAAMode()
        }
    }

    /**
     * Experimental with two providers: with AA mode on, choosing the second keeps AA mode on, now
     * on the second, and back on the home its smart account shows.
     */
    @Test
    fun experimentalSecondProviderKeepsAaMode() {
        val first = AAServiceStandIn(AAProviderStandIn("STANDIN", "1.0.0", "Stand-in", listOf(1L)))
        val second = AAServiceStandIn(AAProviderStandIn("STANDIN", "2.0.0", "Stand-in 2", listOf(1L)))
        listOf(first, second).forEach { ParticleNetwork.registerAAService(it) }
        ParticleNetwork.setAAService(first)
        try {
            val home = home()
            home.click(R.id.ivSetting)
            HostStart.openStarted(SettingActivity::class.java, "V 1.4.6").click(R.id.rlExperimental)
            val experimental = HostStart.openStarted(ExperimentalActivity::class.java)
            experimental.click(R.id.iv4337Mode)
            HostStart.waitFor(experimental.window.decorView, listOf("Stand-in 2"))
            HostStart.tapAround(HostStart.find(experimental.window.decorView) { it is TextView && it.text.toString() == "Stand-in 2" })
            val owner = ParticleWallet.getEOAPublicAddress()
            HostStart.idleUntil { second.getSmartAddress(owner) != null }
            assertTrue(ParticleNetwork.getAAService() === second && second.isAAModeEnable())
            HostStart.back(home)
            HostStart.shows(home.window.decorView, listOf(second.getSmartAddress(owner)!!))
        } finally {
            first.disableAAMode()
            second.disableAAMode()
        }
    }

    /**
     * Manage wallet (opened from the hub) with three wallets: a tapped row's wallet is the home's,
     * its name and its address, once back there.
     */
    @Test
    fun manageWalletSwitchShowsOnTheHome() {
        val others = runBlocking {
            listOf("59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d", "5de4111afa1a4b94908f83103eb1f1706367c2e68ca870fc3fb9a804cdab365a")
                .map { app.evm.importWalletFromPrivateKey(it)!!.publicAddress.also { address -> ParticleWallet.setWallet(address, app.evm) } }
        }
        try {
            val home = home()
            home.click(R.id.ivSetting)
            HostStart.openStarted(SettingActivity::class.java, "V 1.4.6").click(R.id.rlCurrWallet)
            val manage = HostStart.openStarted(ManageWalletActivity::class.java, app.getString(R.string.pn_my_wallets))
            val list = manage.findViewById<RecyclerView>(R.id.recyclerView)!!
            HostStart.idleUntil { list.childCount > 4 }
            val tapped = (list.adapter as WalletListAdapter).items[1].walletInfo!!
            assertEquals(0, tapped.isSelected)
            list.getChildAt(1).performClick()
            HostStart.idleUntil { runBlocking { DBService.walletInfoDao.getSelectedWallet() }?.address == tapped.address }
            HostStart.back(home)
            HostStart.shows(home.window.decorView, listOf(tapped.name!!, tapped.address))
        } finally {
            runBlocking { others.forEach { DBService.walletInfoDao.deleteWallet(it) } }
        }
    }

    /** Manage wallet (as the hub opens it): a wallet's option icon opens its sheet, whose export row shows the imported key. */
    @Test
    fun manageWalletExportsKey() {
        val address = HostStart.importWallet()
        val manage = HostStart.open(ManageWalletActivity::class.java, Intent(app, ManageWalletActivity::class.java).putExtra("canEdit", true))
        HostStart.waitFor(manage.window.decorView, listOf(address))
        manage.click(R.id.ivOption)
        HostStart.idleUntil { manage.supportFragmentManager.findFragmentByTag("javaClass")?.view != null }
        val sheet = manage.supportFragmentManager.findFragmentByTag("javaClass")!!
        assertTrue(HostStart.texts(sheet.requireView()).contains("Eth Wallet 1"))
        sheet.requireView().findViewById<View>(R.id.btExportPrivateKey)!!.performClick()
        HostStart.idleUntil { sheet.childFragmentManager.findFragmentByTag("javaClass")?.view != null }
        val shown = HostStart.waitFor(sheet.childFragmentManager.findFragmentByTag("javaClass")!!.requireView(), emptyList())
        assertTrue("$shown", shown.contains("4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"))
    }

    /**
     * Manage wallet's last row opens the add-wallet sheet, whose import row opens the private-key
     * login for the current (EVM) chain; the wallet of the key typed there is stored and listed.
     */
    @Test
    fun privateKeyLoginAddsWallet() {
        val address = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8"
        val (manage, loginIntent) = privateKeyLogin()
        val login = HostStart.open(PrivateKeyLoginActivity::class.java, loginIntent)
        login.findViewById<EditText>(R.id.etPrivateKey)!!.setText("0x59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d")
        HostStart.idleUntil { login.findViewById<EditText>(R.id.etWalletName)!!.text!!.isNotEmpty() }
        login.click(R.id.btLogin)
        HostStart.handBack(login, manage)
        val shown = HostStart.waitFor(manage.window.decorView, listOf("0x709...c79C8"))
        // the wallet is removed again, as the stored wallets outlive the test
        val stored = runBlocking { DBService.walletInfoDao.getAllWallets().map { it.address }.also { DBService.walletInfoDao.deleteWallet(address) } }
        assertTrue("$shown $stored", shown.contains("0x709...c79C8") && stored.contains(address))
    }

    /** Imports the wallet, opens manage wallet → add wallet → import; returns manage wallet and the login's intent. */
    private fun privateKeyLogin(): Pair<ManageWalletActivity, Intent> {
        HostStart.importWallet()
        val manage = HostStart.open(ManageWalletActivity::class.java, Intent(app, ManageWalletActivity::class.java))
        val list = manage.findViewById<RecyclerView>(R.id.recyclerView)!!
        HostStart.idleUntil { list.childCount > 2 }
        list.getChildAt(list.childCount - 1).performClick()
        HostStart.idleUntil { manage.supportFragmentManager.findFragmentByTag("javaClass")?.view != null }
        val sheet = manage.supportFragmentManager.findFragmentByTag("javaClass")!!.requireView()
        HostStart.waitFor(sheet, emptyList())
        sheet.findViewById<View>(R.id.rlImportWallet)!!.performClick()
        return manage to shadowOf(manage).nextStartedActivityForResult.intent
    }

    /**
     * With Ethereum and Solana supported, the login's network row opens the chain choice with both
     * rows; its Solana row comes back as "Solana wallet", and the typed key is imported as a Solana wallet.
     */
    @Test
    fun privateKeyLoginChoosesSolana() {
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum, ChainInfo.Solana))
        try {
            val (_, loginIntent) = privateKeyLogin()
            val login = HostStart.open(PrivateKeyLoginActivity::class.java, loginIntent)
            val chainName = login.findViewById<TextView>(R.id.tvChainName)!!
            assertEquals("Eth wallet", chainName.text.toString())
            login.click(R.id.rlChooseNetwork)
            val chooseIntent = shadowOf(login).nextStartedActivityForResult.intent
            val choose = HostStart.open(PrivateKeyLoginSelectChainActivity::class.java, chooseIntent)
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.rlChainEvm, R.id.rlChainSol).map { choose.findViewById<View>(it)!!.visibility })
            choose.click(R.id.rlChainSol)
            HostStart.handBack(choose, login)
            assertEquals("Solana wallet", chainName.text.toString())

            val before = runBlocking { DBService.walletInfoDao.getAllWallets().map { it.address } }
            login.findViewById<EditText>(R.id.etPrivateKey)!!.setText(Base58.encode(ByteArray(32) { (it + 7).toByte() }))
            HostStart.idleUntil { login.findViewById<EditText>(R.id.etWalletName)!!.text!!.isNotEmpty() }
            login.click(R.id.btLogin)
            HostStart.idleUntil { login.isFinishing }
            val added = runBlocking { DBService.walletInfoDao.getAllWallets().filter { it.address !in before }
                .onEach { DBService.walletInfoDao.deleteWallet(it.address) } }
            assertEquals(listOf(32), added.map { Base58.decode(it.address).size })
        } finally {
            ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum))
        }
    }
}
