package host

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.NewAddressDialog
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.batch_operate.BatchOperateActivity
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.AAProviderStandIn
import standin.AAServiceStandIn
import standin.SharedStandIn
import java.math.BigInteger

/**
 * The smart-account (AA) screens reached from the wallet home with AA mode on (the fee choice of a
 * send, batch send from the Tool tab), and renaming a wallet in manage wallet.
 */
class AaScreensTest : HostTest() {
    private val aa = AAServiceStandIn(AAProviderStandIn("STANDIN", "1.0.0", "Stand-in", listOf(1L)))

    @After
    fun aaOff() = aa.disableAAMode()

    /**
     * Imports the wallet, turns AA mode on with the stand-in service, funds the smart account as
     * importWallet funds the owner (and with more, given the smart account) and opens the home through PNRouter.
     */
    private fun aaHome(more: (String) -> Unit = {}): WalletMainActivity {
        val owner = HostStart.importWallet()
        ParticleNetwork.registerAAService(aa)
        ParticleNetwork.setAAService(aa)
        aa.enableAAMode()
        val smart = runBlocking { aa.getAllProvidersSmartAccounts(listOf(owner)) }.single().smartAccountAddress
        SharedStandIn.server.setBalance(1, smart, BigInteger("1500000000000000000"))
        SharedStandIn.server.setTokenBalance(1, "0x1111111111111111111111111111111111111111", smart, BigInteger.valueOf(5_000_000))
        more(smart)
        PNRouter.build(RouterPath.Wallet).navigation()
        val home = HostStart.openStarted(WalletMainActivity::class.java, "USDT")
        HostStart.synced(home)
        return home
    }

    private fun <T : Activity> show(activity: T, vararg expected: String): T {
        HostStart.shows(activity.window.decorView, expected.toList())
        return activity
    }

    /** The intent with which caller started cls for a result, once it has (those it started before are passed over). */
    private fun startedForResult(caller: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        HostStart.idleUntil {
            found = generateSequence { shadowOf(caller).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        return found ?: throw AssertionError("${cls.name} was not started for a result")
    }

    /** The fee choice that caller started for a result offers gasless and ETH; ETH is chosen and handed back. */
    private fun payFeeInEth(caller: Activity) {
        val feeIntent = startedForResult(caller, AAFeeChoiceActivity::class.java)
        val fee = HostStart.open(AAFeeChoiceActivity::class.java, feeIntent)
        HostStart.idleUntil { fee.supportFragmentManager.findFragmentByTag("javaClass")?.view != null }
        val dialog = fee.supportFragmentManager.findFragmentByTag("javaClass")!!.requireView()
        val shown = HostStart.waitFor(dialog, listOf(fee.getString(R.string.pn_send_gasless)))
        assertTrue("$shown", shown.any { it.endsWith(" ETH") })
        dialog.click(R.id.mcvSend)
        HostStart.idleUntil { fee.isFinishing }
        assertEquals(500, shadowOf(fee).resultCode)
        HostStart.handBack(fee, caller)
    }

    private fun View.click(id: Int) = assertTrue(findViewById<View>(id)!!.performClick())

    /** The visible view under root that shows text. */
    private fun View.withText(text: String): View? = when {
        visibility != View.VISIBLE -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Home Send in AA mode: the send asks how to pay the fee (AAFeeChoiceActivity, for a result);
     * paying in ETH sends from the smart account.
     */
    @Test
    fun aaSendAsksHowToPayTheFee() {
        val recipient = "0x5555555555555555555555555555555555555555"
        val send = aaHome().run {
            window.decorView.click(R.id.btnSend)
            HostStart.openStarted(WalletSendActivity::class.java, "ETH")
        }
        send.findViewById<EditText>(R.id.etAddress)!!.setText(recipient)
        send.findViewById<EditText>(R.id.etSendAmount)!!.setText("0.1")
        send.window.decorView.click(R.id.mcvSend)
        payFeeInEth(send)
        HostStart.idleUntil { SharedStandIn.server.balanceOf(1, recipient) > BigInteger.ZERO }
        assertEquals(BigInteger("100000000000000000"), SharedStandIn.server.balanceOf(1, recipient))
    }

    /**
     * The Tool tab's token card opens batch send with the tokens; all of them chosen, its send
     * opens the confirm screen listing them. A new receiver typed there is offered for the address
     * book, and saved through that row's dialog; its Send, with the fee paid in ETH, sends the tokens.
     */
    @Test
    fun batchSendFromToolTab() {
        var smart = ""
        val home = aaHome { smart = it }
        assertTrue(home.window.decorView.withText(home.getString(R.string.pn_tool))!!.performClick())
        HostStart.idleUntil { home.findViewById<View>(R.id.mcvTokenBatchSend) != null }
        home.window.decorView.click(R.id.mcvTokenBatchSend)
        val batch = HostStart.openStarted(BatchOperateActivity::class.java, "ETH", "USDT", "1.5", "5")
        batch.window.decorView.click(R.id.llAll)
        batch.window.decorView.click(R.id.mcvSend)
        val confirm = HostStart.openStarted(BatchSendConfirmActivity::class.java, "ETH", "1.5", "USDT", "5", batch.getString(R.string.pn_send_tokens))
        val receiver = "0xaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa"
        confirm.findViewById<EditText>(R.id.etAddress)!!.setText(receiver)
        show(confirm, confirm.getString(R.string.pn_click_to_add))
        confirm.window.decorView.click(R.id.tv_click_to_add)
        HostStart.idleUntil { confirm.supportFragmentManager.fragments.any { it is NewAddressDialog && it.view != null } }
        val add = confirm.supportFragmentManager.fragments.single { it is NewAddressDialog }.requireView()
        add.findViewById<EditText>(R.id.et_name)!!.setText("Friend")
        add.click(R.id.btn_agree)
        val stored = { runBlocking { DBService.addressInfoDao.getAddressInfoByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainInfo().chainType, receiver) } }
        // the dialog tells the screen once the address is stored
        HostStart.idleUntil { stored() != null && confirm.findViewById<View>(R.id.tv_click_to_add)!!.visibility == View.INVISIBLE }
        assertEquals("Friend", stored()?.name)
        assertEquals(View.INVISIBLE, confirm.findViewById<View>(R.id.tv_click_to_add)!!.visibility)

        // Send: with more ETH than the 1.5 chosen, for the fee paid in ETH, the USDT reaches the receiver in the batch.
        SharedStandIn.server.setBalance(1, smart, BigInteger("2000000000000000000"))
        confirm.window.decorView.click(R.id.mcvSend)
        payFeeInEth(confirm)
        val usdt = "0x1111111111111111111111111111111111111111"
        HostStart.idleUntil { SharedStandIn.server.tokenBalanceOf(1, usdt, receiver) > BigInteger.ZERO }
        assertEquals(BigInteger.valueOf(5_000_000), SharedStandIn.server.tokenBalanceOf(1, usdt, receiver))
    }

    /** The Tool tab's NFT card opens batch send on the held NFTs; all of them chosen, Next opens the confirm screen listing them. */
    @Test
    fun nftBatchSendFromToolTab() {
        val home = aaHome { SharedStandIn.server.addNft(1, it, "0x6666666666666666666666666666666666666666", "3", "Stand-in Ape #3", "SAPE", "", 1) }
        assertTrue(home.window.decorView.withText(home.getString(R.string.pn_tool))!!.performClick())
        HostStart.idleUntil { home.findViewById<View>(R.id.mcvNFTBatchSend) != null }
        home.window.decorView.click(R.id.mcvNFTBatchSend)
        val batch = HostStart.openStarted(BatchOperateActivity::class.java, "Stand-in Ape #3")
        batch.window.decorView.click(R.id.llAll)
        batch.window.decorView.click(R.id.mcvSend)
        HostStart.openStarted(BatchSendConfirmActivity::class.java, "Stand-in Ape #3 - Erc721", batch.getString(R.string.pn_send_nfts))
    }

    /** Manage wallet: a wallet's sheet, its name row opens the rename dialog; the new name is listed and stored. */
    @Test
    fun manageWalletRenames() {
        HostStart.importWallet()
        val manage = HostStart.open(ManageWalletActivity::class.java, Intent(app, ManageWalletActivity::class.java).putExtra("canEdit", true))
        show(manage, "Eth Wallet 1")
        manage.window.decorView.click(R.id.ivOption)
        HostStart.idleUntil { manage.supportFragmentManager.findFragmentByTag("javaClass")?.view != null }
        val sheet = manage.supportFragmentManager.findFragmentByTag("javaClass")!!
        sheet.requireView().click(R.id.rlWalletInfo)
        HostStart.idleUntil { sheet.childFragmentManager.findFragmentByTag("javaClass")?.view != null }
        val rename = sheet.childFragmentManager.findFragmentByTag("javaClass")!!.requireView()
        val name = rename.findViewById<EditText>(R.id.etWalletName)!!
        assertEquals("Eth Wallet 1", name.text.toString())
        name.setText("Savings")
        rename.click(R.id.mcvConfirm)
        show(manage, "Savings")
        assertEquals("Savings", runBlocking { DBService.walletInfoDao.getAllWallets() }.single().name)
    }
}
