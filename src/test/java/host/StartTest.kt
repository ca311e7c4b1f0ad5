package host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.solana.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.base.model.DAppMetadata
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.TokenRatesAdapter
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.AndroidKeyStoreStandIn
import standin.ChainStandIn
import standin.RelayStandIn
import standin.SharedStandIn
import java.io.File
import java.math.BigInteger
import java.time.Duration

/**
 * The host side of the start: what an app that embeds the wallet runs in its Application.onCreate.
 * The chain comes from -Dstart.chain (ethereum or solana); the servers from the pn.*.url settings
 * (the test points them at the JSON-RPC and relay stand-ins).
 */
open class HostApp : Application() {
    // the node the adapters send their signed transactions to: the chain stand-in
    val evm = EVMConnectAdapter(SharedStandIn.server.url() + "/evm-chain/")
    val solana = SolanaConnectAdapter(SharedStandIn.server.url() + "/solana/")

    open val chain: ChainInfo
        get() = if (System.getProperty("start.chain", "ethereum") == "solana") ChainInfo.Solana else ChainInfo.Ethereum

    override fun onCreate() {
        super.onCreate()
        ParticleNetwork.init(this, chain, "project", "client")
        ParticleConnect.init(this, chain, listOf(evm, solana))
        ParticleWallet.init(this, listOf(chain))
        ParticleWalletConnect.init(this, DAppMetadata("project", "Host wallet", "https://host.example/icon.png", "https://host.example", "host"))
    }
}

class SolanaHostApp : HostApp() {
    override val chain: ChainInfo get() = ChainInfo.Solana
}

/** What the tests that run from the start share: the stand-ins, the imported wallet and what a window shows. */
object HostStart {
    /** Before the app starts: WalletConnect's relay (pn.wc.relay.url) and key store stand in on this machine. */
    fun standIns() {
        System.setProperty("pn.wc.relay.url", RelayStandIn(0).startAndWait().url())
        AndroidKeyStoreStandIn.install()
    }

    /**
     * Imports -Dstart.key (a private key, or a mnemonic; a fixed key by default) through the host's
     * adapter for the current chain, sets it with ParticleWallet.setWallet and gives it the stand-in's
     * native balance, one token and prices. Returns the address.
     */
    fun importWallet(): String {
        val server = SharedStandIn.server
        val app = RuntimeEnvironment.getApplication() as HostApp
        val onSolana = ParticleNetwork.isEvmChain().not()
        val key = System.getProperty("start.key")
            ?: if (onSolana) "4wBqpZM9xaSheZzJSMawUKKwhdpChKbZ5eu5ky4Vigw"
            else "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        val adapter = if (onSolana) app.solana else app.evm
        val address = runBlocking {
            val account = if (key.trim().contains(' ')) adapter.importWalletFromMnemonic(key) else adapter.importWalletFromPrivateKey(key)
            account!!.publicAddress.also { ParticleWallet.setWallet(it, adapter) }
        }
        val chainId = ParticleNetwork.getChainId()
        if (onSolana) {
            server.setBalance(chainId, address, BigInteger.valueOf(2_500_000_000L))
            server.addToken("solana", chainId, "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v", "USDC", "USD Coin", 6, 1.0)
            server.setTokenBalance(chainId, "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v", address, BigInteger.valueOf(12_000_000))
            server.setPrice(chainId, ChainStandIn.NATIVE, 150.0)
        } else {
            server.setBalance(chainId, address, BigInteger("1500000000000000000"))
            server.addToken("ethereum", chainId, "0x1111111111111111111111111111111111111111", "USDT", "Tether USD", 6, 1.0)
            server.setTokenBalance(chainId, "0x1111111111111111111111111111111111111111", address, BigInteger.valueOf(5_000_000))
            server.setPrice(chainId, ChainStandIn.NATIVE, 2000.0)
        }
        return address
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Starts an activity as the system does (create, start, resume); closeAll() closes it after the test. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }.get()

    /** The user comes back to activity (opened here) from the screens over it: it stops and then resumes as the system does. */
    fun back(activity: Activity) {
        opened.single { it.get() === activity }.pause().stop().restart().resume()
    }

    /**
     * Closes what the test opened: the tests share one sandbox, where an open screen's coroutines
     * would go on reacting to the next test's data.
     */
    fun closeAll() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** The non-blank texts of the visible text views under view, in order. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Sets up the activity the app started last, which must be cls, and waits until its window shows expected. */
    fun <T : Activity> openStarted(cls: Class<T>, vararg expected: String): T {
        val intent = nextStarted()
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent).also { shows(it.window.decorView, expected.toList()) }
    }

    /** Sets up the activity the app started last, whatever its class, and waits until its window (a dialog's, if it shows one) shows expected. */
    @Suppress("UNCHECKED_CAST")
    fun next(expected: List<String>): Screen {
        val activity = nextStarted().let { open(Class.forName(it.component!!.className) as Class<Activity>, it) }
        val screen = Screen(activity, window(activity))
        println("${activity.javaClass.simpleName}: ${shows(screen.root, expected)}")
        return screen
    }

    /** The window an activity shows: its dialog fragment's, if it shows one, else its own. */
    fun window(activity: Activity): View {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().filterIsInstance<DialogFragment>()
        return dialogs.firstNotNullOfOrNull { it.dialog?.window?.decorView } ?: activity.window.decorView
    }

    /** Waits until root shows every expected text and fails if it does not; returns what it shows. */
    fun shows(root: View, expected: List<String>): List<String> {
        val shown = waitFor(root, expected)
        assertTrue("$shown", shown.containsAll(expected))
        return shown
    }

    /** The view with this id name in the screen's window. */
    fun <T : View> byId(screen: Screen, id: String): T =
        screen.root.findViewById(screen.activity.resources.getIdentifier(id, "id", screen.activity.packageName))!!

    /** The text view in the screen's window that shows exactly text. */
    fun byText(screen: Screen, text: String) = find(screen.root) { it is TextView && it.text.toString() == text }

    /** Once done (started for a result by caller) finishes, hands its result back to caller. */
    fun handBack(done: Activity, caller: Activity) {
        idleUntil { done.isFinishing }
        assertTrue("${done.javaClass.simpleName} finishes", done.isFinishing)
        shadowOf(caller).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /** Picks the row showing text on the choice screen that row of caller opens (a token, a chain), hands the choice back, and waits until the row shows it. */
    fun choose(caller: Activity, row: View, text: String) {
        row.performClick()
        val choice = next(listOf(text))
        tapAround(byText(choice, text))
        handBack(choice.activity, caller)
        idleUntil { text in texts(row) }
    }

    /**
     * Waits until the home's token list has ended its sync. The home may first show the rows an earlier
     * test stored, and the screens opened from it read what the sync stores.
     */
    fun synced(home: Activity) {
        val list = { home.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? TokenRatesAdapter }
        idleUntil { list() != null }
        var synced = false
        list()!!.addLoadStateListener { synced = it.mediator?.refresh is LoadState.NotLoading }
        idleUntil { synced }
    }

    /** The first view under view, itself included, that matches. */
    fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps view, or the nearest view around it that takes taps (a list row around its text). */
    fun tapAround(view: View?) {
        var v = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Moves the main looper's clock on (the stand-ins answer on background threads) until done, for ten seconds at most. */
    fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /**
     * Waits until the window shows every expected text, then once more for the layout, and checks that a
     * user can read and tap what it shows (readable); returns what it shows.
     */
    fun waitFor(root: View, expected: List<String>): List<String> {
        idleUntil { texts(root).containsAll(expected) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        readable(root)
        return texts(root)
    }

    /**
     * The overlaps of two text views that the code makes on purpose, by their id names, each with its reason. The
     * screens waited on have none: what the layouts lay on one another on purpose (a loading animation over its
     * button, a 3D badge on an NFT image, an empty list's note over the list) has no text on one side, or the code
     * shows one side at a time.
     */
    private val meantOverlaps = mapOf<Set<String>, String>()

    /**
     * No two shown views under root that carry text (a text view, edit box or button with a text or a hint)
     * lie on one another, but for meantOverlaps, and every shown view that takes taps has a width and a height.
     */
    fun readable(root: View) {
        val texts = mutableListOf<Pair<TextView, Rect>>()
        fun name(v: View) = if (v.id > 0) v.resources.getResourceEntryName(v.id) else "${v.tag ?: v.javaClass.simpleName}"
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            assertTrue("${name(v)} takes taps but has no size", !v.hasOnClickListeners() || v.width > 0 && v.height > 0)
            val rect = Rect()
            if (v is TextView && (v.text.isNotBlank() || !v.hint.isNullOrBlank()) && v.getGlobalVisibleRect(rect)) texts.add(v to rect)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        for ((i, a) in texts.withIndex()) for (b in texts.drop(i + 1)) {
            assertTrue(
                "${name(a.first)} '${a.first.text}' ${a.second} overlaps ${name(b.first)} '${b.first.text}' ${b.second}",
                !Rect.intersects(a.second, b.second) || setOf(name(a.first), name(b.first)) in meantOverlaps
            )
        }
    }

    /** The intent of the activity the app started last, once it has started one. */
    fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }
}

/** A started screen: its activity and the window it shows (the activity's, or a dialog's). */
class Screen(val activity: Activity, val root: View)

/** The shown fragment of type cls under this manager or its fragments' child managers, once there is one. */
fun <T : Fragment> FragmentManager.shown(cls: Class<T>): T {
    fun find(fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull { f -> f.takeIf { cls.isInstance(it) && it.view != null }?.let(cls::cast) ?: find(f.childFragmentManager) }
    HostStart.idleUntil { find(this) != null }
    return find(this) ?: throw AssertionError("${cls.simpleName} not shown")
}

/**
 * The base of the tests that run from the start: the host app on a phone-sized window, the
 * stand-ins before the app starts, and the activities a test opened closed after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class, qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class HostTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIns() = HostStart.standIns()
    }

    protected val app get() = RuntimeEnvironment.getApplication() as HostApp

    @After
    fun close() = HostStart.closeAll()
}

/**
 * The README's start command: imports the key given by -Dstart.key (a private key, or a mnemonic),
 * opens the wallet home through PNRouter, prints what it shows and writes target/start-home.png.
 */
class StartTest : HostTest() {

    /** The start on the chain given by -Dstart.chain: the README's command runs this one. */
    @Test
    fun homeScreenShowsTheImportedWallet() = start()

    /** The same start on Solana, through a host app that names Solana as its chain. */
    @Test
    @Config(application = SolanaHostApp::class)
    fun homeScreenOnSolana() = start()

    private fun start() {
        val onSolana = ParticleNetwork.isEvmChain().not()
        val address = HostStart.importWallet()
        val token = if (onSolana) "USDC" else "USDT"

        // With the default keys: the address, the total value, both token rows with amount and
        // value, the tabs; with a given key, the token row.
        val expected = when {
            System.getProperty("start.key") != null -> listOf(token)
            onSolana -> listOf(address, "$387", "SOL", "2.5", "≈375 USD", "USDC", "12", "≈12 USD", "Token", "Collection", "Activity")
            else -> listOf(address, "$3,005", "ETH", "1.5", "≈3,000 USD", "USDT", "5", "≈5 USD", "Token", "Collection", "Activity")
        }

        PNRouter.build(RouterPath.Wallet).navigation()
        val intent = HostStart.nextStarted()
        assertEquals(WalletMainActivity::class.java.name, intent.component!!.className)
        val activity = HostStart.open(WalletMainActivity::class.java, intent)
        val root = activity.window.decorView
        val shown = HostStart.waitFor(root, expected)
        println("Wallet home for $address on ${ParticleNetwork.getChainName()}:")
        shown.forEach { println("  $it") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-home${if (onSolana) "-solana" else ""}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        assertTrue(shown.toString(), shown.containsAll(expected))
    }
}
