package host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.NewAddressDialog
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import network.particle.chains.ChainInfo
import host.HostStart.byId
import host.HostStart.byText
import host.HostStart.next
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.ChainStandIn
import standin.SharedStandIn
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration

/**
 * The token, send and trading screens, each opened from the wallet home (or the screen before it)
 * the way the app opens it, on the wallet HostStart imports (1.5 ETH + 5 USDT; 2.5 SOL + 12 USDC).
 */
class TradeScreensTest : HostTest() {
    private lateinit var address: String

    /** Imports the wallet and opens the home as StartTest does, once it shows the token rows. */
    private fun home(before: (String) -> Unit = {}): Screen {
        address = HostStart.importWallet()
        before(address)
        val tokens = if (ParticleNetwork.isEvmChain()) listOf("ETH", "USDT") else listOf("SOL", "USDC")
        PNRouter.build(RouterPath.Wallet).navigation()
        return next(tokens)
    }

    /** Taps the view with this id and opens the screen it starts. */
    private fun tap(screen: Screen, id: String, expected: List<String>): Screen {
        byId<View>(screen, id).performClick()
        return next(expected)
    }

    /** Taps the list row that shows text (the nearest clickable view around it). */
    private fun tapRow(screen: Screen, text: String, expected: List<String>): Screen {
        HostStart.tapAround(byText(screen, text))
        return next(expected)
    }

    /** Job 9: a token row on the home opens the token's detail; its Send button opens the send screen on that token. */
    @Test
    fun tokenDetailFromTheHomeListAndItsSend() {
        val detail = tapRow(home(), "USDT", listOf("USDT", "5"))
        tap(detail, "btnSend", listOf("USDT", "Send max(5"))
    }

    /** Job 13: the home's Send button opens the send screen on the native token and its balance. */
    @Test
    fun sendOnEthereum() {
        tap(home(), "btnSend", listOf("ETH", "Send max(1.5"))
    }

    /**
     * Job 14: the same on Solana, where the send screen hosts the Solana form; an SPL token's Send, from its
     * detail, sends 20.5 USDC to another wallet, and the chain moves the token balances of both.
     */
    @Test
    @Config(application = SolanaHostApp::class)
    fun sendOnSolana() {
        val usdc = "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v"
        val home = home { SharedStandIn.server.setTokenBalance(101, usdc, it, BigInteger.valueOf(50_000_000)) }
        HostStart.synced(home.activity) // the send screen and the detail read the balance that the home's sync stores
        tap(home, "btnSend", listOf("SOL", "Send max(2.5 SOL)"))
        val send = tap(tapRow(home, "USDC", listOf("USDC", "50")), "btnSend", listOf("USDC", "Send max(50 USDC)"))
        val receiver = "9WzDXwBbmkg8ZTbNMqUxvQRAyrZzDsGYdLVL9zYtAWWM"
        byId<TextView>(send, "etAddress").text = receiver
        byId<TextView>(send, "etSendAmount").text = "20.5"
        byId<View>(send, "mcvSend").performClick()
        HostStart.idleUntil { SharedStandIn.server.tokenBalanceOf(101, usdc, receiver) > BigInteger.ZERO }
        assertEquals(BigInteger.valueOf(20_500_000), SharedStandIn.server.tokenBalanceOf(101, usdc, receiver))
        assertEquals(BigInteger.valueOf(29_500_000), SharedStandIn.server.tokenBalanceOf(101, usdc, address))
    }

    /** A send opened with an amount of SOL, in lamports, empties the amount once another token is chosen, whose units differ. */
    @Test
    @Config(application = SolanaHostApp::class)
    fun sendPresetAmountEmptiesOnAnotherToken() {
        HostStart.synced(home().activity)
        PNRouter.build(RouterPath.TokenSend, WalletSendParams(Constants.NATIVE, "", BigInteger.valueOf(1_000_000_000))).navigation()
        val send = next(listOf("SOL"))
        val amount = byId<TextView>(send, "etSendAmount")
        HostStart.idleUntil { amount.text.isNotEmpty() }
        assertEquals("1.0", amount.text.toString())
        HostStart.choose(send.activity, byId(send, "rlToken"), "USDC")
        assertEquals("", amount.text.toString())
    }

    /** On the Solana send, a typed address out of the address book is saved under the name given, which the send then shows. */
    @Test
    @Config(application = SolanaHostApp::class)
    fun solSendSavesANewAddressUnderItsName() {
        val send = tap(home(), "btnSend", listOf("SOL"))
        val friend = "5TeWSsjg2gbxCyWVniXeCmwM7UtHTCK7svzJr5xYJzHf"
        byId<TextView>(send, "etAddress").text = friend
        HostStart.idleUntil { byId<View>(send, "tv_click_to_add").visibility == View.VISIBLE }
        byId<View>(send, "tv_click_to_add").performClick()
        val add = Screen(send.activity, (send.activity as FragmentActivity).supportFragmentManager.shown(NewAddressDialog::class.java).requireView())
        byId<TextView>(add, "et_name").text = "Friend"
        byId<View>(add, "btn_agree").performClick()
        val note = byId<TextView>(send, "tvFreeUsd") // the send binding's tvNote
        HostStart.idleUntil { note.text.toString() == "Friend" }
        assertEquals("Friend", note.text.toString())
        runBlocking { DBService.addressInfoDao.deleteAddressInfoByAddress(ParticleWallet.getWalletAddressWithTron(), ParticleNetwork.getChainInfo().chainType, friend) }
    }

    /** Switches the home's chain as the user does: the chain selector, then the chain's row; the home then lists symbol and its balance. */
    private fun switchChain(home: Screen, chain: String, symbol: String, balance: String) {
        val chains = tap(home, "llChainChange", listOf(chain))
        HostStart.tapAround(byText(chains, chain))
        HostStart.handBack(chains.activity, home.activity)
        HostStart.shows(home.root, listOf(symbol, balance))
    }

    /** Sends amount of the native coin from the home's Send button to receiver (typed as typed: its address or its name) once the fee is estimated; waits until receiver has it on chainId. */
    private fun sendNative(home: Screen, symbol: String, receiver: String, amount: String, chainId: Long, typed: String = receiver) {
        val server = SharedStandIn.server
        val send = tap(home, "btnSend", listOf(symbol))
        byId<TextView>(send, "etAddress").text = typed
        byId<TextView>(send, "etSendAmount").text = amount
        HostStart.idleUntil { byId<TextView>(send, "tvNormalFee").text.isNotBlank() }
        val received = server.balanceOf(chainId, receiver)
        byId<View>(send, "mcvSend").performClick()
        HostStart.idleUntil { server.balanceOf(chainId, receiver) > received }
        assertEquals(received + BigDecimal(amount).movePointRight(18).toBigInteger(), server.balanceOf(chainId, receiver))
    }

    /** The wallet goes back to Ethereum, the only chain of the other tests' host, as the chain outlives the test. */
    private fun backToEthereum() {
        ParticleNetwork.setChainInfo(ChainInfo.Ethereum)
        runBlocking { ParticleWallet.setWallet(ParticleWallet.getWalletAddress(), app.evm) }
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum))
    }

    /** Job 13: switched to Polygon on the home's chain selector, a send of MATIC moves MATIC on Polygon and nothing on Ethereum. */
    @Test
    @Config(application = MultiChainHostApp::class)
    fun sendAfterSwitchingToPolygon() {
        val server = SharedStandIn.server
        val receiver = "0x4b20993bc481177ec7e8f571cecae8a9e22c02db"
        val home = home { server.setBalance(137, it, BigInteger("12500000000000000000")) }
        try {
            switchChain(home, "Polygon", "MATIC", "12.5")
            val onEthereum = server.balanceOf(1, receiver)
            sendNative(home, "MATIC", receiver, "1.5", 137)
            assertEquals(onEthereum, server.balanceOf(1, receiver))
            assertEquals(BigInteger("1500000000000000000"), server.balanceOf(1, address))
        } finally {
            backToEthereum()
        }
    }

    /** Job 13: on BNB Chain, which has no EIP-1559, two sends in a row each move BNB there, and nothing on Ethereum. */
    @Test
    @Config(application = MultiChainHostApp::class)
    fun twoSendsOnBnbChain() {
        val server = SharedStandIn.server
        val receiver = "0x4b20993bc481177ec7e8f571cecae8a9e22c02db"
        val home = home { server.setBalance(56, it, BigInteger("2000000000000000000")) }
        try {
            switchChain(home, "BNB Chain", "BNB", "2")
            sendNative(home, "BNB", receiver, "0.1", 56)
            sendNative(home, "BNB", receiver, "0.2", 56)
            assertEquals(BigInteger("1500000000000000000"), server.balanceOf(1, address))
        } finally {
            backToEthereum()
        }
    }

    /**
     * Job 13: on Ethereum a name (DID) lists the address the name service holds for it; that address lists the
     * name and, not in the address book, offers "Click to add" beside the "To" heading; a send to the name reaches it.
     */
    @Test
    fun sendToAName() {
        val receiver = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        val home = home { SharedStandIn.server.addDid(1, "alice.eth", receiver) }
        val send = tap(home, "btnSend", listOf("ETH"))
        byId<TextView>(send, "etAddress").text = "alice.eth"
        assertFalse("Click to add" in HostStart.shows(send.root, listOf("To", AddressFormatter.ellipsizeAddress(receiver))))
        byId<TextView>(send, "etAddress").text = receiver
        HostStart.shows(send.root, listOf("To", "alice.eth", "Click to add"))
        sendNative(home, "ETH", receiver, "0.1", 1, "alice.eth")
    }

    /** Job 15: the home's Receive button shows the wallet's address. */
    @Test
    fun receiveShowsTheAddress() {
        val home = home()
        tap(home, "btnReceive", listOf(address))
    }

    /** Job 18: with two mainnets the home's chain selector lists them. */
    @Test
    fun chainChangeListsTheChains() {
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum, ChainInfo.Polygon))
        tap(home(), "llChainChange", listOf("Ethereum", "Polygon"))
    }

    /**
     * Job 19: the home's Swap button opens the swap screen from the native token. The tap waits
     * for the home's values: until then its sync may be replacing the native row the swap reads.
     * Optimism, chosen on the swap screen's own chain row, opens as the swap does there (Normal
     * selected), quotes 0.001 ETH at 2 OUSD, and stays the wallet's chain on the home and on reload.
     */
    @Test
    fun swapFromTheHome() {
        val server = SharedStandIn.server
        val home = home {
            server.setBalance(10, it, BigInteger("500000000000000000"))
            server.addToken("optimism", 10, "0x8888888888888888888888888888888888888888", "OUSD", "Optimism USD", 6, 1.0)
            server.setPrice(10, ChainStandIn.NATIVE, 2000.0)
        }
        HostStart.waitFor(home.root, listOf("≈3,000 USD"))
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum, ChainInfo.Optimism))
        val swap = tap(home, "btnSwap", listOf("ETH"))
        try {
            val screen = swap.activity as SwapActivity
            screen.binding.rlSwapModeFusion.performClick()
            val selected = screen.binding.tvSwapModeFusion.currentTextColor
            HostStart.choose(screen, screen.binding.llChainChange, "Optimism")
            HostStart.idleUntil { screen.binding.tvSwapModeNormal.currentTextColor == selected }
            HostStart.waitFor(swap.root, listOf("Optimism", "ETH"))
            assertEquals(selected, screen.binding.tvSwapModeNormal.currentTextColor)
            assertFalse(screen.viewModel.isFusionMode)
            HostStart.choose(screen, screen.binding.llBottomToken, "OUSD")
            screen.binding.etAmount.setText("0.001")
            HostStart.idleUntil { screen.binding.tvToAmount.text.toString() == "2" }
            assertEquals("2", screen.binding.tvToAmount.text.toString())
            assertEquals(10L, runBlocking { WalletUtils.getCurrentWallet() }!!.chainId)
            PNRouter.build(RouterPath.Wallet).navigation()
            next(listOf("Optimism", "ETH", "0.5"))
        } finally {
            backToEthereum()
        }
    }

    /** Job 20: the home's Bridge button opens the bridge from the current chain; its history link opens the history. */
    @Test
    fun bridgeAndItsHistory() {
        val bridge = tap(home(), "btnBridge", listOf("Ethereum", "Select token", "Select network"))
        tap(bridge, "tvHistory", listOf())
    }

    /** Job 16: an NFT the wallet holds, opened by its contract and token id as the collections tab does. */
    @Test
    fun nftDetail() {
        val contract = "0x6666666666666666666666666666666666666666"
        val home = home { SharedStandIn.server.addNft(1, it, contract, "7", "Stand-in Ape #7", "SAPE", "", 1, "Background", "Gold", "Eyes", "Laser") }
        HostStart.waitFor(home.root, listOf("Stand-in Ape #7")) // the collections tab has it stored
        PNRouter.build(RouterPath.NftDetails, NftDetailParams(contract, "7")).navigation()
        next(listOf("Stand-in Ape #7", "Background", "Gold", "Eyes", "Laser"))
    }

    /**
     * Job 16b: the NFT detail's Send bar opens the EVM send screen on that NFT (its balance, Max:1); sent to a
     * receiver once the fee is estimated, the NFT is the receiver's on the chain and a new home no longer lists it.
     */
    @Test
    fun nftSendOnEthereum() {
        val contract = "0x6666666666666666666666666666666666666666"
        val server = SharedStandIn.server
        // a rerun after a flaky first attempt finds the NFT already given (or already sent)
        val poor = home {
            server.setBalance(1, it, BigInteger.TEN.pow(12)) // 0.000001 ETH, short of the max fee
            if (server.nftBalanceOf(1, contract, "8", it) == 0) server.addNft(1, it, contract, "8", "Stand-in Ape #8", "SAPE", "", 1)
        }
        HostStart.waitFor(poor.root, listOf("Stand-in Ape #8"))
        HostStart.synced(poor.activity)
        PNRouter.build(RouterPath.NftDetails, NftDetailParams(contract, "8")).navigation()
        val short = tap(next(listOf("Stand-in Ape #8")), "bottomLayout", listOf("Max:1"))
        HostStart.idleUntil { byId<TextView>(short, "tvAtLeast").text.startsWith("Add at least") }
        assertTrue(byId<TextView>(short, "tvAtLeast").text.matches(Regex("Add at least 0\\.0\\d+ ETH")))
        assertFalse(byId<View>(short, "mcvSend").isEnabled)
        server.setBalance(1, address, BigInteger("1500000000000000000"))
        PNRouter.build(RouterPath.Wallet).navigation()
        HostStart.synced(next(listOf("ETH", "1.5")).activity)
        PNRouter.build(RouterPath.NftDetails, NftDetailParams(contract, "8")).navigation()
        val send = tap(next(listOf("Stand-in Ape #8")), "bottomLayout", listOf("Max:1"))
        val receiver = "0x2222222222222222222222222222222222222222"
        byId<TextView>(send, "etAddress").text = receiver
        HostStart.idleUntil { byId<TextView>(send, "tvNormalFee").text.isNotBlank() }
        val received = server.nftBalanceOf(1, contract, "8", receiver)
        byId<View>(send, "mcvSend").performClick()
        HostStart.idleUntil { server.nftBalanceOf(1, contract, "8", receiver) > received }
        assertEquals(received + 1, server.nftBalanceOf(1, contract, "8", receiver))
        assertEquals(0, server.nftBalanceOf(1, contract, "8", address))
        PNRouter.build(RouterPath.Wallet).navigation()
        val again = next(listOf("ETH", "USDT"))
        HostStart.synced(again.activity)
        HostStart.idleUntil { "Stand-in Ape #8" !in HostStart.texts(again.root) }
        assertFalse(HostStart.texts(again.root).contains("Stand-in Ape #8"))
    }

    /**
     * Job 16c: the same on Solana, where the detail's Send bar opens the Solana send screen; the NFT, a mint of
     * 0 decimals, is sent as a token transfer, is the receiver's on the chain and a new home no longer lists it.
     */
    @Test
    @Config(application = SolanaHostApp::class)
    fun nftSendOnSolana() {
        val mint = "7xKXtg2CW87d97TXJSDpbD5jBkheTqA83TZRuJosgAsU"
        val server = SharedStandIn.server
        val home = home { if (server.nftBalanceOf(101, mint, "", it) == 0) server.addNft(101, it, mint, "", "Stand-in Sol Ape", "SSAPE", "", 1, "Fur", "Blue", "Hat", "Cap") }
        HostStart.waitFor(home.root, listOf("Stand-in Sol Ape"))
        PNRouter.build(RouterPath.NftDetails, NftDetailParams(mint, null)).navigation()
        val send = tap(next(listOf("Stand-in Sol Ape", "Fur", "Blue", "Hat", "Cap")), "bottomLayout", listOf("Stand-in Sol Ape"))
        val receiver = "9WzDXwBbmkg8ZTbNMqUxvQRAyrZzDsGYdLVL9zYtAWWM"
        byId<TextView>(send, "etAddress").text = receiver
        val received = server.nftBalanceOf(101, mint, "", receiver)
        byId<View>(send, "mcvSend").performClick()
        HostStart.idleUntil { server.nftBalanceOf(101, mint, "", receiver) > received }
        assertEquals(received + 1, server.nftBalanceOf(101, mint, "", receiver))
        assertEquals(0, server.nftBalanceOf(101, mint, "", address))
        PNRouter.build(RouterPath.Wallet).navigation()
        val again = next(listOf("SOL", "USDC"))
        HostStart.synced(again.activity)
        HostStart.idleUntil { "Stand-in Sol Ape" !in HostStart.texts(again.root) }
        assertFalse(HostStart.texts(again.root).contains("Stand-in Sol Ape"))
    }

    /**
     * Jobs 11 and 12: the home's add-token icon opens the token search; from it the hidden tokens, and the
     * custom token form, which looks up a contract address the stand-in knows and fills in its symbol and decimals.
     */
    @Test
    fun tokenSearchHiddenAndCustomToken() {
        val search = tap(home(), "ivAddToken", listOf("Added token", "USDT"))
        tap(search, "rlHiddenToken", listOf())
        val dai = "0xbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb"
        SharedStandIn.server.addToken("ethereum", 1, dai, "DAI", "Dai Stablecoin", 18, 1.0)
        val form = tap(search, "rlAddCustom", listOf())
        byId<TextView>(form, "et_address").text = dai
        HostStart.shows(form.root, listOf("DAI", "18"))
        byId<View>(form, "mcvAdd").performClick() // one tap adds it
        HostStart.idleUntil { form.activity.isFinishing }
        try {
            assertTrue(runBlocking { DBService.tokenInfoDao.getTokenInfoJoinByAddress(address, "ethereum", 1, dai) } != null)
        } finally {
            runBlocking { DBService.tokenInfoDao.deleteToken(address, "ethereum", 1, dai) } // the later homes list no DAI
        }
    }

    /** Job 11: a held token that the chain's token list does not know is suspicious; the search's switch hides it, and off, shows it. */
    @Test
    fun tokenSearchHidesSuspiciousTokens() {
        val sus = "0x7777777777777777777777777777777777777777"
        val home = home {
            SharedStandIn.server.addToken("", 1, sus, "SUS", "Suspicious Token", 18, 1.0) // no token list names it
            SharedStandIn.server.setTokenBalance(1, sus, it, BigInteger.TEN.pow(18))
        }
        HostStart.synced(home.activity)
        val search = tap(home, "ivAddToken", listOf("Added token"))
        val rows = { HostStart.texts(byId(search, "recyclerView")) - setOf("Added token", "Token not added") }
        try {
            for (hidden in listOf(false, true)) {
                if (ParticleWalletSetting.isHideSuspiciousToken != hidden) byId<View>(search, "ivHiddenSuspiciousToken").performClick()
                byId<TextView>(search, "etSearch").text = ""
                byId<TextView>(search, "etSearch").text = "suspicious"
                var held = 0
                HostStart.idleUntil { ++held > 20 && ("SUS" in rows()) != hidden }
                assertEquals(if (hidden) listOf() else listOf("SUS"), rows().filter { it == "SUS" })
            }
        } finally {
            ParticleWalletSetting.isHideSuspiciousToken = true
            SharedStandIn.server.setTokenBalance(1, sus, address, BigInteger.ZERO) // it would count in the home's value after this test
        }
    }

    /** Job 11: each query, typed letter by letter, lists exactly the tokens whose symbol or name holds it, also after the tables change. */
    @Test
    fun tokenSearchListsTheLatestQueryOnly() {
        SharedStandIn.server.addToken("ethereum", 1, "0x4444444444444444444444444444444444444444", "BEAR", "Bear Token", 18, 1.0)
        val search = tap(home(), "ivAddToken", listOf("Added token"))
        val rows = { HostStart.texts(byId(search, "recyclerView")) - setOf("Added token", "Token not added") }
        // each query's remote mediator writes the tables; an older query still observed would list its tokens again
        repeat(2) {
            for ((query, expected) in listOf("bea" to listOf("BEAR"), "zzzz" to listOf(), "tether" to listOf("USDT"))) {
                for (typed in 1..query.length) byId<TextView>(search, "etSearch").text = query.take(typed)
                var held = 0 // the list may empty for a moment while a mediator rewrites the token list; an older query's list stays
                HostStart.idleUntil { ++held > 20 && rows() == expected }
                assertEquals(query, expected, rows())
            }
        }
    }

    /** Job 11: a held token's switch on the token search hides it from the home; tapped again, it shows it there again. */
    @Test
    fun tokenSearchSwitchHidesAndShowsAToken() {
        val home = home()
        val search = tap(home, "ivAddToken", listOf("Added token", "USDT"))
        try {
            for (shown in listOf(false, true)) {
                // the row's switch: its icon that shows and takes taps
                HostStart.find(byText(search, "USDT")!!.parent as View) { it.visibility == View.VISIBLE && it.hasOnClickListeners() }!!.performClick()
                HostStart.idleUntil { "USDT" in HostStart.texts(home.root) == shown }
                assertEquals(shown, "USDT" in HostStart.waitFor(home.root, listOf()))
            }
        } finally { // a hidden USDT would stay hidden for the tests after this one
            runBlocking { DBService.tokenInfoDao.updateState(address, "ethereum", 1, "0x1111111111111111111111111111111111111111", 2, System.currentTimeMillis()) }
        }
    }

    /** Job 11: the token search syncs the chain's token list; back on the home, the native coin's row and the total that holds it stay. */
    @Test
    fun homeKeepsItsNativeRowAfterTheTokenSearch() {
        SharedStandIn.server.addToken("ethereum", 1, "0x5555555555555555555555555555555555555555", "SAFE", "Safe Token", 18, 1.0)
        val home = home()
        HostStart.synced(home.activity)
        val search = tap(home, "ivAddToken", listOf("Added token", "USDT"))
        byId<TextView>(search, "etSearch").text = "safe"
        HostStart.shows(search.root, listOf("SAFE"))
        search.activity.finish()
        HostStart.back(home.activity)
        var waited = 0
        HostStart.idleUntil { ++waited > 30 }
        val shown = HostStart.texts(home.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("ETH", "1.5", "$3,005")))
    }
}

/** A host that supports Ethereum, Polygon and BNB Chain (ParticleWallet's supported chains), starting on Ethereum. */
class MultiChainHostApp : HostApp() {
    override fun onCreate() {
        super.onCreate()
        ParticleWallet.setSupportChain(listOf(ChainInfo.Ethereum, ChainInfo.Polygon, ChainInfo.BNBChain))
    }
}
