package host

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.connect.common.ConnectCallback
import com.connect.common.DisconnectCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.api.evm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SwapChoiceDialog
import com.zendetor.gui.SwapConfirmDialog
import com.zendetor.gui.SwapTipsDialogFragment
import com.zendetor.gui.TransactionSubmittedDialog
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.WalletUtils
import host.HostStart.byId
import host.HostStart.choose
import host.HostStart.find
import host.HostStart.next
import host.HostStart.tapAround
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.ChainStandIn
import standin.SharedStandIn
import java.math.BigInteger

/**
 * The swap screen's dialogs, opened through its own buttons, its fusion mode, and the bridge history's
 * detail, on the wallet HostStart imports (1.5 ETH @2000 + 5 USDT on Ethereum).
 */
class SwapDialogsTest : HostTest() {
    private val usdt = "0x1111111111111111111111111111111111111111"

    /**
     * Imports the wallet and opens the home; once it shows the wallet's value, its Swap button opens the swap
     * screen on ETH, taken once its data has loaded (the "to" row asks for a token): that load sets the swap mode back.
     */
    private fun swapScreen(): SwapActivity {
        HostStart.importWallet()
        PNRouter.build(RouterPath.Wallet).navigation()
        val home = next(listOf("≈3,000 USD"))
        HostStart.synced(home.activity)
        byId<View>(home, "btnSwap").performClick()
        return next(listOf("ETH", app.getString(R.string.pn_select_a_token))).activity as SwapActivity
    }

    /** The slippage tip icon shows the slippage tip; the slippage row's choice has the screen's 1.5 checked and hands a new one back. */
    @Test
    fun slippageTipAndChoice() {
        val swap = swapScreen()
        swap.binding.ivSlippageTip.performClick()
        val tip = swap.supportFragmentManager.shown(SwapTipsDialogFragment::class.java)
        HostStart.shows(tip.requireView(), listOf(swap.getString(R.string.pn_slippage_tolerance_title), swap.getString(R.string.pn_slippage_tolerance_content)))
        tip.binding.close.performClick()
        swap.binding.llSlippageChoice.performClick()
        val choice = swap.supportFragmentManager.shown(SwapChoiceDialog::class.java)
        assertTrue(choice.binding.rb3.isChecked)
        choice.binding.rb4.performClick()
        choice.binding.btContinue.performClick()
        HostStart.idleUntil { swap.binding.tvSlippage.text.toString() == "3" }
        assertEquals("3", swap.binding.tvSlippage.text.toString())
    }

    /**
     * 0.1 ETH to USDT (chosen on the token choice screen) is quoted at 200 USDT; Swap opens the confirm,
     * whose Continue sends the swap and opens the submitted dialog with its hash; the USDT arrives.
     */
    @Test
    fun swapConfirmAndSubmitted() {
        val swap = swapScreen()
        swap.binding.etAmount.setText("0.1")
        choose(swap, swap.binding.llBottomToken, "USDT")
        HostStart.idleUntil { swap.binding.btSwapToken.isEnabled }
        swap.binding.btSwapToken.performClick()
        val confirm = swap.supportFragmentManager.shown(SwapConfirmDialog::class.java)
        HostStart.shows(confirm.requireView(), listOf("0.1 ETH", "200 USDT"))
        confirm.binding.btContinue.performClick()
        val submitted = swap.supportFragmentManager.shown(TransactionSubmittedDialog::class.java)
        val tx = { HostStart.texts(submitted.requireView()).filter { it.startsWith("TX 0x") } }
        HostStart.idleUntil { tx().isNotEmpty() }
        assertEquals(1, tx().size)
        assertEquals(BigInteger.valueOf(205_000_000), SharedStandIn.server.tokenBalanceOf(1, usdt, ParticleWallet.getWalletAddress()))
    }

    /**
     * The amount typed once ETH and USDT are chosen: 0.25 ETH is quoted at 500 USDT; 2 ETH, more than the 1.5
     * held, is refused (no quote, Swap off); 0.25 again is quoted, confirmed and settled on the stand-in.
     */
    @Test
    fun typedAmountIsQuotedAndSwapped() {
        val swap = swapScreen()
        choose(swap, swap.binding.llBottomToken, "USDT")
        swap.binding.etAmount.setText("0.25")
        HostStart.idleUntil { swap.binding.btSwapToken.isEnabled }
        assertEquals("500", swap.binding.tvToAmount.text.toString())
        swap.binding.etAmount.setText("2")
        HostStart.idleUntil { swap.binding.tvErrorTips.text.isNotEmpty() }
        assertEquals(swap.getString(R.string.pn_not_enough_balance), swap.binding.tvErrorTips.text.toString())
        assertFalse(swap.binding.btSwapToken.isEnabled)
        swap.binding.etAmount.setText("0.25")
        HostStart.idleUntil { swap.binding.btSwapToken.isEnabled }
        val address = ParticleWallet.getWalletAddress()
        val eth = SharedStandIn.server.balanceOf(1, address)
        swap.binding.btSwapToken.performClick()
        swap.supportFragmentManager.shown(SwapConfirmDialog::class.java).binding.btContinue.performClick()
        HostStart.idleUntil { SharedStandIn.server.balanceOf(1, address) != eth }
        assertEquals(BigInteger.valueOf(505_000_000), SharedStandIn.server.tokenBalanceOf(1, usdt, address))
        assertTrue(SharedStandIn.server.balanceOf(1, address) < eth - BigInteger("250000000000000000"))
    }

    /**
     * On Solana, 0.5 of the 3.2 SOL to BREW (80 held; $0.375 against SOL's $150, 400 BREW a SOL) is quoted at
     * 200 BREW; the confirm's Continue signs the swap's transactions, sends them and opens the submitted dialog,
     * and the stand-in settles the swap: SOL down by 0.5 and the fee, BREW up by 200.
     */
    @Test
    @Config(application = SolanaHostApp::class)
    fun solanaSwapIsQuotedAndSettled() {
        val brew = "BREWtZ3Lk8yN1qQG1FQjzE6rqkF9rN8v4nJd6TLpk6sD"
        val server = SharedStandIn.server
        val address = HostStart.importWallet()
        server.setBalance(101, address, BigInteger.valueOf(3_200_000_000))
        server.addToken("solana", 101, brew, "BREW", "Brew", 6, 0.375)
        server.setTokenBalance(101, brew, address, BigInteger.valueOf(80_000_000))
        try {
            PNRouter.build(RouterPath.Wallet).navigation()
            val home = next(listOf("$522", "BREW"))
            HostStart.synced(home.activity)
            byId<View>(home, "btnSwap").performClick()
            val swap = next(listOf("SOL", app.getString(R.string.pn_select_a_token))).activity as SwapActivity
            choose(swap, swap.binding.llBottomToken, "BREW")
            swap.binding.etAmount.setText("0.5")
            HostStart.idleUntil { swap.binding.btSwapToken.isEnabled }
            assertEquals("200", swap.binding.tvToAmount.text.toString())
            swap.binding.btSwapToken.performClick()
            val confirm = swap.supportFragmentManager.shown(SwapConfirmDialog::class.java)
            HostStart.shows(confirm.requireView(), listOf("0.5 SOL", "200 BREW"))
            confirm.binding.btContinue.performClick()
            val submitted = swap.supportFragmentManager.shown(TransactionSubmittedDialog::class.java)
            val tx = { HostStart.texts(submitted.requireView()).filter { it.startsWith("TX ") } }
            HostStart.idleUntil { tx().isNotEmpty() }
            assertEquals(1, tx().size)
            assertEquals(BigInteger.valueOf(280_000_000), server.tokenBalanceOf(101, brew, address))
            assertEquals(BigInteger.valueOf(2_699_995_000), server.balanceOf(101, address))
        } finally {
            server.setTokenBalance(101, brew, address, BigInteger.ZERO) // the BREW would count in the Solana home's value after this test
        }
    }

    /**
     * Fusion mode, 1 USDT to ETH: the order's quote asks for approval first; Approve sends the allowance,
     * then the confirm's Continue signs the order and submits it, and the stand-in settles it.
     */
    @Test
    fun fusionSwapApprovesThenSignsOrder() {
        val swap = swapScreen()
        swap.binding.rlSwapModeFusion.performClick() // it clears the amount
        choose(swap, swap.binding.llTopToken, "USDT")
        swap.binding.etAmount.setText("1")
        choose(swap, swap.binding.llBottomToken, "ETH") // a chosen token quotes again
        val approve = swap.getString(R.string.pn_swap_approve, "USDT")
        HostStart.idleUntil { swap.binding.btApprove.isShown && swap.binding.btApprove.text.toString() == approve }
        assertEquals(approve, swap.binding.btApprove.text.toString())
        swap.binding.btApprove.performClick()
        HostStart.idleUntil { swap.binding.btSwapToken.isEnabled && !swap.binding.btApprove.isShown }
        val address = ParticleWallet.getWalletAddress()
        val eth = SharedStandIn.server.balanceOf(1, address)
        swap.binding.btSwapToken.performClick()
        val confirm = swap.supportFragmentManager.shown(SwapConfirmDialog::class.java)
        HostStart.shows(confirm.requireView(), listOf("1 USDT", "0.00050000000000000 ETH"))
        confirm.binding.btContinue.performClick()
        HostStart.idleUntil { swap.isFinishing }
        assertTrue(swap.isFinishing)
        assertEquals(BigInteger.valueOf(4_000_000), SharedStandIn.server.tokenBalanceOf(1, usdt, address))
        assertEquals(eth + BigInteger.valueOf(500_000_000_000_000), SharedStandIn.server.balanceOf(1, address))
    }

    /**
     * A WalletConnect wallet that is no longer connected: the fusion quote's button asks to connect, and
     * Connect opens the QR sheet with the new pairing link. The wallet app answers with another account,
     * which closes the sheet and is refused.
     */
    @Test
    @Config(application = WalletConnectHostApp::class)
    fun swapConnectsWalletConnectWalletByQr() {
        HostStart.importWallet() // the stand-in's USDT and prices
        val wc = (app as WalletConnectHostApp).walletConnect
        var address: String? = null
        wc.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { address = account.publicAddress }
            override fun onError(error: ConnectError) {}
        })
        HostStart.idleUntil { address != null }
        SharedStandIn.server.setBalance(1, address!!, BigInteger("1000000000000000000"))
        SharedStandIn.server.setTokenBalance(1, usdt, address!!, BigInteger.valueOf(5_000_000))
        runBlocking { WalletUtils.setWalletChain(WalletUtils.createSelectedWallet(address!!, "WalletConnect")) }
        wc.disconnect(address!!, object : DisconnectCallback {
            override fun onDisconnected() {}
            override fun onError(error: ConnectError) {}
        })
        PNRouter.navigatorSwap()
        val swap = HostStart.openStarted(SwapActivity::class.java, "ETH", app.getString(R.string.pn_select_a_token))
        swap.binding.rlSwapModeFusion.performClick()
        choose(swap, swap.binding.llTopToken, "USDT")
        swap.binding.etAmount.setText("1")
        choose(swap, swap.binding.llBottomToken, "ETH")
        val connect = swap.getString(R.string.pn_connect)
        HostStart.idleUntil { swap.binding.btApprove.isShown && swap.binding.btApprove.text.toString() == connect }
        assertEquals(connect, swap.binding.btApprove.text.toString())
        swap.binding.btApprove.performClick()
        swap.supportFragmentManager.executePendingTransactions() // before the wallet app's answer
        val qr = swap.walletConnectQrFragment!!
        assertTrue(qr.isAdded && qr.view != null)
        assertEquals(wc.qrCodeUri(), qr.requireArguments().getString(WalletConnectQRFragment.DATA_KEY))
        HostStart.idleUntil { !qr.isAdded }
        assertFalse(qr.isAdded)
        assertTrue(HostStart.texts(ShadowToast.getLatestToast().view!!).contains(swap.getString(R.string.pn_connect_address_error)))
        runBlocking { DBService.walletInfoDao.deleteWallet(address!!) }
    }

    /**
     * A bridge of 0.1 ETH to Polygon WETH, quoted and sent on the stand-in, is listed in the history the
     * bridge screen links to; its row opens the detail: both amounts, the symbols and the sent hash.
     */
    @Test
    fun bridgeHistoryDetail() {
        val weth = "0x9999999999999999999999999999999999999999"
        SharedStandIn.server.addToken("polygon", 137, weth, "WETH", "Wrapped Ether", 18, 2000.0)
        val address = HostStart.importWallet()
        val hash = runBlocking {
            val quote = mapOf("toChainId" to 137, "fromTokenAddress" to "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee", "toTokenAddress" to weth, "amount" to "100000000000000000")
            ParticleNetwork.evm.rpc("particle_bridge_getQuote", listOf(address, quote)).string()
            val sent = ParticleNetwork.evm.rpc("eth_sendTransaction", listOf(mapOf("from" to address, "to" to ChainStandIn.ROUTER, "value" to "0x16345785d8a0000")))
            JSONObject(sent.string()).getString("result")
        }
        PNRouter.build(RouterPath.Wallet).navigation()
        byId<View>(next(listOf("ETH", "USDT")), "btnBridge").performClick()
        byId<View>(next(listOf("Select token")), "tvHistory").performClick()
        val history = next(listOf())
        HostStart.idleUntil { find(history.root) { it is RecyclerView && it.childCount > 0 } != null }
        tapAround((find(history.root) { it is RecyclerView && it.childCount > 0 } as RecyclerView).getChildAt(0))
        next(listOf("-0.1", "+0.1", "ETH", "WETH", AddressFormatter.ellipsizeAddress(hash)))
        // the bridged WETH would count in the wallet's value on Polygon in the tests after this one
        SharedStandIn.server.setTokenBalance(137, weth, address, BigInteger.ZERO)
    }
}
