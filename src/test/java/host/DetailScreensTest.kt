package host

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.connect.common.model.ConnectError
import com.connect.common.SignCallback
import com.zendetor.api.solana
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.TransListAdapter
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity
import com.zendetor.gui.router.RouterPath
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
                override fun onSigned(signature: String) { Base64.getDecoder().decode(signature).copyInto(tx, 1) }
                override fun onError(error: ConnectError) = throw AssertionError(error.message)
            })
            signature = runBlocking { ParticleNetwork.solana.sendTransaction(Base64.getEncoder().encodeToString(tx)) }!!
        }
        shows(home.root, listOf("≈373.49 USD")) // the balance after the transfer
        val detail = run { tapAround(byText(home, "SOL")); next(listOf("SOL")) }
        val list = { find(detail.root) { (it as? RecyclerView)?.adapter is TransListAdapter && it.childCount > 0 } }
        HostStart.idleUntil { list() != null }
        tapAround(find(list()!!) { it is TextView })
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
        sheet(send, listOf("Edit priority", "21000", "0.000021 ETH"))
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
}
