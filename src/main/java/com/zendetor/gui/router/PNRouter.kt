/*
 * Keeps a registry from each RouterPath to an Activity class plus an interceptor list sorted by
 * descending priority, both filled on first access to the object. RouterNavigation instances from
 * build read these to resolve the target and gate the route. The navigator methods skip that
 * machinery: they start specific wallet screens directly from ParticleNetwork.context with
 * FLAG_ACTIVITY_NEW_TASK, or hand off to ParticleWallet or the login options fragment.
 */
package com.zendetor.gui.router

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.ui.login.LoginTypeCallBack
import com.zendetor.gui.ui.nft_detail.WalletNftDetailActivity
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.ui.swap.SwapConfig
import com.zendetor.gui.ui.token_detail.WalletTokenDetailActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity

@Keep
object PNRouter {
    /**
     * One target per path; register throws rather than replace an existing entry.
     */
    private val dict: MutableMap<RouterPath, Class<*>> = mutableMapOf()
    /**
     * Kept sorted by descending priority so RouterNavigation can simply walk it in list order.
     */
    private val interceptors: MutableList<Interceptor> = mutableListOf()

    /**
     * Runs on first access to PNRouter, so the login check and all six routes exist before any
     * navigation looks them up.
     */
    init {
        addInterceptor(LoginInterceptor())
        register(RouterPath.Wallet, WalletMainActivity::class.java)
        register(RouterPath.TokenSend, WalletSendActivity::class.java)
        register(RouterPath.TokenReceive, WalletReceiverActivity::class.java)
        register(RouterPath.TokenTransactionRecords, WalletTokenDetailActivity::class.java)
        register(RouterPath.NftDetails, WalletNftDetailActivity::class.java)
        register(RouterPath.AddressBook, AddressBookActivity::class.java)
    }

    @JvmStatic
    fun addInterceptor(interceptor: Interceptor) {
        this.interceptors.add(interceptor)
        // Re-sorts after each addition with the operands swapped, so priorities 10 and 1000 end up
        // as [1000, 10]; equal priorities keep insertion order because sortWith is stable.
        if (interceptors.size > 1) {
            this.interceptors.sortWith { o1, o2 -> o2.priority().compareTo(o1.priority()) }
        }
    }

    @JvmStatic
    fun build(path: RouterPath): RouterNavigation {
        return RouterNavigation(path)
    }

    @JvmStatic
    fun build(path: RouterPath, params: Parcelable): RouterNavigation {
        return RouterNavigation(path, params)
    }

    /**
     * Private, so routes can only be added from init; a repeated path throws
     * IllegalArgumentException.
     */
    private fun register(path: RouterPath, target: Class<*>) {
        if (dict.containsKey(path)) {
            throw IllegalArgumentException("router path can not repeated registration")
        }
        dict[path] = target
    }

    /**
     * An unregistered path throws IllegalArgumentException, which push lets reach the navigation
     * caller; the containsKey check guarantees the !! finds a value.
     */
    internal fun getRouterClass(path: RouterPath): Class<*> {
        if (!dict.containsKey(path)) {
            throw IllegalArgumentException("router path not registered")
        }
        return dict[path]!!
    }

    /**
     * Returns the live list, not a copy, so interceptors added later are seen by later
     * navigations.
     */
    internal fun getRouterInterceptors(): List<Interceptor> {
        return interceptors
    }

    fun navigatorDappBrowser(url :String = ""){
        ParticleWallet.navigatorDAppBrowser(url)
    }

    /**
     * WalletMainActivity receives the flag under the extra key isNoWalletReturnToLogin; NEW_TASK
     * is needed because a non-Activity context may start it.
     */
    fun navigatorWallet(isNoWalletReturnToLogin :Boolean = false) {
        ParticleNetwork.context.startActivity(
            Intent(ParticleNetwork.context, WalletMainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("isNoWalletReturnToLogin", isNoWalletReturnToLogin)
            }
        )
    }

    fun navigatorReceive() {
        ParticleNetwork.context.startActivity(
            Intent(ParticleNetwork.context, WalletReceiverActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    fun navigatorSend() {
        ParticleNetwork.context.startActivity(
            Intent(ParticleNetwork.context, WalletSendActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    fun navigatorSwap(config: SwapConfig? = null) {
        fun buildIntent(): Intent {
            // validates that the preset amount is a number
            if (config != null && !TextUtils.isEmpty(config.fromTokenUIAmount)) {
                // The result is discarded; an amount like "abc" throws NumberFormatException here,
                // before any Intent is built or started.
                config.fromTokenUIAmount.toDouble()
            }
            return Intent(ParticleNetwork.context, SwapActivity::class.java).apply {
                config?.let {
                    // The whole config travels under KEY_TOKENADDRESS; with a null config
                    // SwapActivity gets no extra at all.
                    putExtra("KEY_TOKENADDRESS", config)
                }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        fun startSwapActi() {
            ParticleNetwork.context.startActivity(buildIntent())
        }
        startSwapActi()
    }

    fun navigatorBridge() {
        ParticleNetwork.context.startActivity(
            Intent(ParticleNetwork.context, PNBridgeActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    /**
     * Without generated overloads, Java callers must pass every argument; Kotlin callers can leave
     * the optional fields null.
     */
    @JvmStatic
    fun navigatorBuy(activity: Activity,  walletAddress: String? = null, chainName: String? = null, cryptoCoin: String? = null, fiatCoin: String? = null, fiatAmt: Int? = null){
        ParticleWallet.navigatorBuy(activity, walletAddress,chainName, cryptoCoin, fiatCoin, fiatAmt)
    }

    @Keep
    @JvmStatic
    fun openBuy(activity: Activity) {
        ParticleWallet.openBuy(activity)
    }

    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Shows the login options fragment on the given manager and attaches the callback to the
     * instance show returns.
     */
    fun navigatorLoginList(supportFragmentManager: FragmentManager, callback: LoginTypeCallBack) {
        LoginOptFragment.show(supportFragmentManager).setCallBack( callback )
    }

}
