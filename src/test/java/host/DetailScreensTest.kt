package host

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.connect.common.model.ConnectError
import com.connect.common.SignCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.EvmTransAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.TransListAdapter
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import host.HostStart.byId
import host.HostStart.byText
import host.HostStart.find
import host.HostStart.next
import host.HostStart.shows
import host.HostStart.tapAround
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.bitcoinj.core.Base58
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.SharedStandIn
import java.time.Duration
import java.util.Base64

/**
 * The token detail's transaction list, options sheet, the send screen's token choice and gas sheet,
 * and the collections tab's NFT settings, each opened from the screen that opens it in the app,
 * on the wallet HostStart imports (1.5 ETH + 5 USDT; 2.5 SOL + 12 USDC).
 */
class DetailScreensTest : HostTest() {
    /** The window of the dialog fragment (in fragments, or nested in them) the screen shows, once it shows one. */
    private fun sheet(screen: Screen, expected: List<String>): Screen {
        fun dialogs(fs: List<Fragment>): List<DialogFragment> =
            fs.filterIsInstance<DialogFragment>() + fs.flatMap { dialogs(it.childFragmentManager.fragments) }
        val fm = (screen.activity as FragmentActivity).supportFragmentManager
        HostStart.idleUntil { dialogs(fm.fragments).any { it.dialog?.isShowing == true } }
        val root = dialogs(fm.fragments).first { it.dialog?.isShowing == true }.dialog!!.window!!.decorView
        return Screen(screen.activity, root).also { shows(root, expected) }
    }

    /** Imports the wallet and opens the home once it shows the token rows with their values (its sync is in). */
    private fun home(before: (String) -> Unit = {}): Screen {
        before(HostStart.importWallet())
        PNRouter.build(RouterPath.Wallet).navigation()
        return next(if (ParticleNetwork.isEvmChain()) listOf("ETH", "USDT", "≈3,000 USD", "≈5 USD") else listOf("SOL", "USDC", "≈12 USD"))
    }

    /**
     * The Solana home's SOL row opens the Solana token detail, whose "All" list shows a transfer sent
     * before; its row opens the transfer's detail: status, signature, receiver and amount.
     */
    @Test
    @Config(application = SolanaHostApp::class)
    fun solanaTokenDetailAndTransferDetail() {
        val bob = "9WzDXwBbmkg8ZTbNMqUxvQRAyrZzDsGYdLVL9zYtAWWM"
        var signature = ""
        val home = home { address ->
            // Signed with the host's key and sent through the stand-in's RPC (the adapter sends to the chain's public node).
            val tx = Base58.decode(runBlocking { ParticleNetwork.solana.serializeTransaction(SerializeSOLTransReq(address, bob, 10_000_000)) }.result.transaction.serialized)
            app.solana.signTransaction(address, Base58.encode(tx), object : SignCallback {
                override fun onSigned(signature: String) { Base64.getDecoder().decode(signature).copyInto(tx) } // the signed transaction
                override fun onError(error: ConnectError) = throw AssertionError(error.message)
            })
            signature = runBlocking { ParticleNetwork.solana.sendTransaction(Base64.getEncoder().encodeToString(tx)) }!!
        }
        shows(home.root, listOf("≈373.49 USD")) // the balance after the transfer
        val detail = run { tapAround(byText(home, "SOL")); next(listOf("SOL")) }
        val list = { find(detail.root) { (it as? RecyclerView)?.adapter is TransListAdapter && it.childCount > 0 } as RecyclerView? }
        // the row of this transfer: the list also holds the wallet's earlier transactions
        val row = { list()?.let { l -> (l.adapter as TransListAdapter).snapshot().indexOfFirst { it?.signature == signature }.takeIf { it >= 0 }?.let { l.layoutManager!!.findViewByPosition(it) } } }
        HostStart.idleUntil { row() != null }
        tapAround(find(row()!!) { it is TextView })
        next(listOf("Success", signature, bob, "-0.01 SOL"))
    }

    /** The USDT detail's options icon opens the options sheet; its token info row opens the token's page on the explorer. */
    @Test
    fun tokenOptionsOpenTheExplorer() = options("USDT", "0x1111111111111111111111111111111111111111")

    /** The same from the Solana token detail, which builds the sheet itself, for the USDC mint. */
    @Test
    @Config(application = SolanaHostApp::class)
    fun solanaTokenOptionsOpenTheExplorer() = options("USDC", "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v")

    private fun options(symbol: String, address: String) {
        val detail = run { tapAround(byText(home(), symbol)); next(listOf(symbol)) }
        tapAround(byId(detail, "ivOpt"))
        tapAround(byId(sheet(detail, listOf()), "llTokenInfo"))
        val page = HostStart.nextStarted()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString, page.dataString!!.contains(address))
    }

    /** The send screen's token row lists the held tokens; its fee row, once a receiver is given and the fee estimated, opens the gas setting sheet: gas limit 21000 and the fee per tier. */
    @Test
    fun sendTokenChoiceAndGasSheet() {
        val send = run { tapAround(byId(home(), "btnSend")); next(listOf("ETH", "Send max(1.5")) }
        tapAround(byId(send, "rlToken"))
        next(listOf("ETH", "USDT", "1.5", "5"))
        byId<TextView>(send, "etAddress").text = "0x2222222222222222222222222222222222222222"
        HostStart.idleUntil { byId<TextView>(send, "tvGasMode").text.isNotBlank() } // the fee is estimated
        tapAround(byId(send, "clGasFee"))
        val gas = sheet(send, listOf("Edit priority", "21000", "0.000021 ETH"))
        val fee = { byId<TextView>(gas, "tvEthFeeNormal").text.trim().toString() }
        assertEquals("0.000042", fee())
        tapAround(byText(gas, "Slow")) // the fee summary follows the mode
        HostStart.idleUntil { fee() == "0.000031" }
        assertEquals("0.000031", fee())
        byId<TextView>(gas, "etTipGwei").text = "." // a tip that is no number yet counts as 0: below the minimum
        assertEquals(View.VISIBLE, byId<TextView>(gas, "tvTipNormalError").visibility)
    }

    /** On the home's Collection tab the add icon opens the NFT settings; its switch turns hiding suspicious NFTs off and on again. */
    @Test
    fun nftManageFromTheCollectionTab() {
        val home = home()
        tapAround(byText(home, "Collection"))
        tapAround(byId(home, "ivAddToken"))
        val manage = next(listOf())
        assertEquals(WalletNftManageActivity::class.java, manage.activity.javaClass)
        val hidden = ParticleWalletSetting.isHideSuspiciousNFT
        tapAround(byId(manage, "ivHiddenSuspiciousNFT"))
        assertEquals(!hidden, ParticleWalletSetting.isHideSuspiciousNFT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the switch's guard against double taps
        tapAround(byId(manage, "ivHiddenSuspiciousNFT"))
        assertEquals(hidden, ParticleWalletSetting.isHideSuspiciousNFT)
    }

    private val bob = "0x2222222222222222222222222222222222222222"

    /** Sends tx from the wallet through the stand-in's eth_sendTransaction; returns its hash. */
    private fun rpcSend(tx: Map<String, String>): String = JSONObject(runBlocking {
        ParticleNetwork.evm.rpc("eth_sendTransaction", listOf(tx + ("from" to ParticleWallet.getWalletAddress()))).string()
    }).getString("result")

    /** The wallet's transactions with the given nonce, as the stand-in lists them. */
    private fun sentWithNonce(nonce: String): List<JSONObject> {
        val all = JSONObject(runBlocking { ParticleNetwork.evm.rpc("particle_getTransactionsByAddress", listOf(ParticleWallet.getWalletAddress())).string() }).getJSONArray("result")
        return (0 until all.length()).map { all.getJSONObject(it) }.filter { it.getString("nonce") == nonce && it.getString("from") == ParticleWallet.getWalletAddress().lowercase() }
    }

    /** The home's Activity tab, on its first showing, lists the pending transaction; its row opens the detail. */
    private fun pendingDetail(home: Screen): Screen {
        tapAround(byText(home, "Activity"))
        val pending = { find(home.root) { it is TextView && it.isShown && it.text == "Pending" } }
        HostStart.idleUntil { pending() != null }
        tapAround(pending())
        return next(listOf("Pending"))
    }

    /**
     * An ETH and a USDT transfer show on the home's Activity tab from its first showing, each with
     * its amount and receiver, and one sent later after a pull-down; the USDT row opens its detail,
     * settled, with the amount and receiver.
     */
    @Test
    fun activityTabListsTheTransfersWithTheirAmounts() {
        val home = home()
        rpcSend(mapOf("to" to bob, "value" to "0x2386f26fc10000"))
        rpcSend(mapOf("to" to "0x1111111111111111111111111111111111111111", "data" to "0xa9059cbb" + bob.substring(2).padStart(64, '0') + "16e360".padStart(64, '0')))
        tapAround(byText(home, "Activity"))
        val to = "To: ${AddressFormatter.ellipsizeAddress(bob)}"
        shows(home.root, listOf("Send ETH", "-0.01 ETH", "Send USDT", "-1.5 USDT", to))
        // a transfer sent since shows after a pull-down of the list
        val list = find(home.root) { it is SmartRefreshLayout && it.isShown && find(it) { v -> (v as? RecyclerView)?.adapter is EvmTransAdapter } != null }!!
        val rows = { (find(list) { it is RecyclerView } as RecyclerView).adapter!!.itemCount }
        val before = rows()
        rpcSend(mapOf("to" to bob, "value" to "0x470de4df820000"))
        fun drag(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y, 0))
        drag(MotionEvent.ACTION_DOWN, 100f)
        for (i in 1..10) drag(MotionEvent.ACTION_MOVE, 100f + 60 * i)
        drag(MotionEvent.ACTION_UP, 700f)
        HostStart.idleUntil { rows() > before }
        assertEquals(before + 1, rows())
        shows(home.root, listOf("-0.02 ETH"))
        tapAround(byText(home, "-1.5 USDT"))
        next(listOf("Send USDT", "-1.5 USDT", AddressFormatter.ellipsizeAddress(bob), "Confirmed"))
    }

    /**
     * A send from the home's Send button stays pending; its detail's Speed up sheet offers the sent
     * fees raised by 30% (tip 1.3 of 1, max fee 3.9 of 3 gwei), and Save sends the same transfer with
     * the same nonce and those fees, which replaces the pending one.
     */
    @Test
    fun speedUpReplacesThePendingSend() {
        val home = home()
        SharedStandIn.server.holdPending()
        try {
            val send = run { tapAround(byId(home, "btnSend")); next(listOf("ETH", "Send max(1.5")) }
            byId<TextView>(send, "etAddress").text = bob
            HostStart.idleUntil { byId<TextView>(send, "tvGasMode").text.isNotBlank() }
            byId<TextView>(send, "etSendAmount").text = "0.01"
            tapAround(byId(send, "mcvSend"))
            HostStart.idleUntil { send.activity.isFinishing }
            val detail = pendingDetail(home)
            val nonce = (detail.activity as WalletTokenTransDetailEvmActivity).transInfo.nonce!!
            val sent = sentWithNonce(nonce).single()
            assertEquals(listOf("0x3b9aca00", "0xb2d05e00"), listOf(sent.getString("maxPriorityFeePerGas"), sent.getString("maxFeePerGas")))
            tapAround(byId(detail, "mcvSpeedUp"))
            tapAround(byId(sheet(detail, listOf("Speed up trans", "1.3", "3.9")), "btSave"))
            HostStart.idleUntil { detail.activity.isFinishing }
            val replaced = sentWithNonce(nonce).single()
            assertTrue(replaced.getString("hash") != sent.getString("hash"))
            assertEquals(listOf(bob, "0x2386f26fc10000", "0x4d7c6d00", "0xe8754700"),
                listOf(replaced.getString("to"), replaced.getString("value"), replaced.getString("maxPriorityFeePerGas"), replaced.getString("maxFeePerGas")))
        } finally {
            SharedStandIn.server.release()
        }
    }

    /**
     * A pending transfer's Cancel sheet offers the standard fees (tip 1.0, max fee 3.0 gwei, above the
     * transfer's 0.5 and 2); Save sends 0 to the wallet's own address with the same nonce and those
     * fees, which replaces the transfer.
     */
    @Test
    fun cancelReplacesThePendingTransferWithANoOp() {
        val home = home()
        SharedStandIn.server.holdPending()
        try {
            rpcSend(mapOf("to" to bob, "value" to "0x2386f26fc10000", "maxFeePerGas" to "0x77359400", "maxPriorityFeePerGas" to "0x1dcd6500"))
            val detail = pendingDetail(home)
            tapAround(byId(detail, "mcvCancel"))
            tapAround(byId(sheet(detail, listOf("Cancel trans", "1.0", "3.0")), "btSave"))
            HostStart.idleUntil { detail.activity.isFinishing }
            val replaced = sentWithNonce((detail.activity as WalletTokenTransDetailEvmActivity).transInfo.nonce!!).single()
            assertEquals(listOf(ParticleWallet.getWalletAddress().lowercase(), "0x0", "0x3b9aca00", "0xb2d05e00"),
                listOf(replaced.getString("to"), replaced.getString("value"), replaced.getString("maxPriorityFeePerGas"), replaced.getString("maxFeePerGas")))
        } finally {
            SharedStandIn.server.release()
        }
    }
}
