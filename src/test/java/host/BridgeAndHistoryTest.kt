package host

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressFormatter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.TokenTransAdapter
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import host.HostStart.byId
import host.HostStart.byText
import host.HostStart.find
import host.HostStart.next
import host.HostStart.tapAround
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import standin.SharedStandIn
import java.math.BigInteger

/**
 * The bridge's token and network choices, and the detail of a sent transaction opened from the
 * token detail's activity list, on the wallet HostStart imports (1.5 ETH + 5 USDT on Ethereum).
 */
class BridgeAndHistoryTest : HostTest() {
    /** Taps view (or the nearest clickable view around it) and opens the screen it starts. */
    private fun tap(view: View?, expected: List<String>): Screen {
        tapAround(view)
        return next(expected)
    }

    /** Imports the wallet, then opens the home once it shows the token rows. */
    private fun home(): Screen {
        HostStart.importWallet()
        PNRouter.build(RouterPath.Wallet).navigation()
        return next(listOf("ETH", "USDT"))
    }

    /** Taps the row showing text on a choice screen and hands the choice back to the screen that asked for it. */
    private fun choose(choice: Screen, text: String, asker: Screen) {
        tapAround(byText(choice, text))
        HostStart.handBack(choice.activity, asker.activity)
    }

    /**
     * The bridge's "Select token" row lists the held tokens and its "Select network" row the bridge
     * chains; once ETH and Polygon are chosen, the "to" token row lists Polygon's bridge tokens.
     * With 0.3 typed, WETH is quoted at 0.3; Send sends it, the stand-in settles it on Polygon, and
     * the history the next bridge screen links to lists it, confirmed.
     */
    @Test
    fun bridgeTokenAndNetworkChoices() {
        val weth = "0x9999999999999999999999999999999999999999"
        SharedStandIn.server.addToken("polygon", 137, weth, "WETH", "Wrapped Ether", 18, 2000.0)
        val home = home()
        val bridge = tap(byId(home, "btnBridge"), listOf("Select token", "Select network"))
        tap(byId(bridge, "rlFromNetwork"), listOf("Ethereum", "Polygon"))
        choose(tap(byId(bridge, "llFromToken"), listOf("ETH", "USDT")), "ETH", bridge)
        choose(tap(byId(bridge, "rlToNetwork"), listOf("Polygon")), "Polygon", bridge)
        val screen = (bridge.activity as PNBridgeActivity).binding
        screen.etAmount.setText("0.3")
        val toTokens = tap(byId(bridge, "llToToken"), listOf("WETH"))
        assertFalse(HostStart.texts(toTokens.root).toString(), HostStart.texts(toTokens.root).contains("USDT"))
        choose(toTokens, "WETH", bridge)
        HostStart.idleUntil { screen.mcvSend.isEnabled }
        assertEquals("0.3", screen.tvToTokenAmount.text.toString())
        screen.mcvSend.performClick()
        HostStart.idleUntil { bridge.activity.isFinishing }
        val address = ParticleWallet.getWalletAddress()
        assertEquals(BigInteger("300000000000000000"), SharedStandIn.server.tokenBalanceOf(137, weth, address))
        SharedStandIn.server.setTokenBalance(137, weth, address, BigInteger.ZERO) // as SwapDialogsTest does
        val history = tap(byId(tap(byId(home, "btnBridge"), listOf("Select token")), "tvHistory"), listOf())
        HostStart.shows(history.root, listOf("-0.3", "+0.3", "ETH", "WETH", history.activity.getString(R.string.pn_confirmed)))
    }

    /** A sent transaction's row in the token detail's activity list opens its detail: hash and addresses. */
    @Test
    fun sentTransactionDetail() {
        val address = HostStart.importWallet()
        val bob = "0x2222222222222222222222222222222222222222"
        val sent = runBlocking {
            ParticleNetwork.evm.rpc("eth_sendTransaction", listOf(mapOf("from" to address, "to" to bob, "value" to "0x2386f26fc10000"))).string()
        }
        val hash = JSONObject(sent).getString("result").lowercase()
        PNRouter.build(RouterPath.Wallet).navigation()
        val detail = tap(byText(next(listOf("ETH", "USDT")), "ETH"), listOf("ETH"))
        HostStart.idleUntil { find(detail.root) { (it as? RecyclerView)?.adapter is TokenTransAdapter && it.childCount > 0 } != null }
        val list = find(detail.root) { (it as? RecyclerView)?.adapter is TokenTransAdapter && it.childCount > 0 } as RecyclerView
        tap(find(list.getChildAt(0)) { it is TextView }, listOf(hash, AddressFormatter.ellipsizeAddress(address), AddressFormatter.ellipsizeAddress(bob)))
    }
}
