/*
 * Holds process-wide wallet state in one singleton: the chain list the wallet offers, the
 * EVM/Solana mix derived from it, and the selected WalletInfo. init runs once per process. It
 * prepares WebView, image loading and a default pull-to-refresh header, then calls
 * setSupportChain, which fills supportChainInfos before supportChainType. The address getters
 * dereference wallet with !!, so they throw until a wallet is stored; setWallet and changeChain
 * pass a WalletInfo to WalletUtils.setWalletChain. Pay, swap, bridge, DApp browser, WalletConnect
 * and add-token switches persist through PrefUtils, and display options go to
 * ParticleWalletSetting. The buy and browser entry points build a URL or Intent from the current
 * ParticleNetwork chain, theme, language and fiat settings.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.annotation.Keep

import com.connect.common.IConnectAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isTron
import com.zendetor.base.model.WCPeerMeta
import com.zendetor.base.utils.ChainUtils
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.WebUrlBuilder
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.WalletUtils

import network.particle.chains.ChainInfo

@Keep
object ParticleWallet {

    /**
     * Caller-supplied chain list. When it is null, initSupportChain falls back to every chain
     * known to ChainInfo.
     */
    private var supportChain: List<ChainInfo>? = null

    // cache
    @get:JvmName("getSupportChainInfos\$gui_release")
    internal var supportChainInfos: List<ChainInfo> = ArrayList()
    /**
     * The selected wallet, null until set. Every getter below that uses wallet!! throws
     * NullPointerException while it is null.
     */
    @get:JvmName("getWallet\$gui_release")
    internal var wallet: WalletInfo? = null

    // Getter forms of the properties, for the callers that call them so.
    @JvmStatic
    internal fun getSupportChainInfos(): List<ChainInfo> = supportChainInfos

    @JvmStatic
    internal fun getWallet(): WalletInfo? = wallet

    @JvmStatic
    fun getWalletAddress(): String = walletAddress

    @JvmStatic
    fun getWalletAddressWithTron(): String = walletAddressWithTron

    /**
     * Assigned only by initSupportType. Reading it before setSupportChain (or init) has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportChainType: SupportChainType

    private var sdkInitialized: Boolean = false

    @JvmStatic
    fun init(context: Context, supportChain: List<ChainInfo>? = null): ParticleWallet {
        // The flag is set before any setup work, so any later call returns at once. A second call
        // with a different supportChain is ignored; use setSupportChain instead.
        if (sdkInitialized) return this
        sdkInitialized = true
        try {
            // Any exception from creating this throwaway WebView is swallowed, so the rest of init
            // still runs.
            WebView(context.applicationContext).destroy()
        } catch (ignore: Exception) {
        }
        WalletUtils.initWalletChain()
        ImageLoaderInitializer.initImageLoader(context)
        // The refresh layouts have no header of their own; without one, a pull-down or autoRefresh
        // ends in None and never calls its listener.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { ctx, _ -> RefreshHeaderWrapper(ProgressBar(ctx)) }
        // This must come after WalletUtils.initWalletChain in this sequence, and it fixes
        // supportChainType for the rest of the process unless it is called again.
        setSupportChain(supportChain)
        ParticleNetwork.setAppearence(ParticleNetwork.getAppearence())
        return this
    }

    @JvmStatic
    fun displayTokenAddresses(tokenAddress: List<String>) =
        ParticleWalletSetting.setDisplayTokenAddresses(tokenAddress)

    /**
     * This member extension is visible only where ParticleWallet is in scope. The plain overload
     * below calls it with ParticleNetwork as the receiver.
     */
    @JvmStatic
    fun ParticleNetwork.priorityTokenAddresses(tokenAddress: List<String>) =
        ParticleWalletSetting.setPriorityTokenAddresses(tokenAddress)

    @JvmStatic
    fun priorityTokenAddresses(tokenAddress: List<String>) =
        ParticleNetwork.priorityTokenAddresses(tokenAddress)

    /**
     * Same member-extension pattern as priorityTokenAddresses, here for NFT contracts.
     */
    @JvmStatic
    fun ParticleNetwork.displayNFTContractAddresses(nftAddress: List<String>) =
        ParticleWalletSetting.setDisplayNFTContractAddresses(nftAddress)

    @JvmStatic
    fun displayNFTContractAddresses(nftAddress: List<String>) =
        ParticleNetwork.displayNFTContractAddresses(nftAddress)

    @JvmStatic
    fun ParticleNetwork.priorityNFTContractAddresses(nftAddress: List<String>) =
        ParticleWalletSetting.setPriorityNFTContractAddresses(nftAddress)

    @JvmStatic
    fun priorityNFTContractAddresses(nftAddress: List<String>) =
        ParticleNetwork.priorityNFTContractAddresses(nftAddress)

    @JvmStatic
    fun hideMainBackIcon() {
        assertWalletSDKInit()
        ParticleWalletSetting.hideMainBackIcon()
    }

    @JvmStatic
    private fun initSupportChain(enableTestNetwork: Boolean = false) {
        // An explicit supportChain always wins, whatever enableTestNetwork is. Otherwise the list
        // is every chain sorted by chainComparator; if the flag is false, testnets are filtered
        // out.
        supportChainInfos = supportChain
            ?: if (enableTestNetwork) ChainInfo.getAllChains(ChainUtils.chainComparator).toList()
            else ChainInfo.getAllChains(ChainUtils.chainComparator).filter { it.isMainnet }
    }

    private fun initSupportType() {
        var hasEvm = false
        var hasSolana = false
        // Any non-EVM chain counts as Solana. For example, [Ethereum, Solana] sets both flags and
        // gives EVMSOL, [Solana] gives SOL, and an empty list gives EVM.
        for (chain in supportChainInfos) {
            if (chain.isEvmChain) hasEvm = true else hasSolana = true
        }
        supportChainType = when {
            hasEvm && hasSolana -> SupportChainType.EVMSOL
            hasSolana -> SupportChainType.SOL
            else -> SupportChainType.EVM
        }
    }

    @JvmStatic
    internal fun setWalletInfo(wallet: WalletInfo) {
        this.wallet = wallet
    }


    @JvmStatic
    @get:Keep
    @get:JvmName("walletAddress")
    val walletAddress: String
        get() {
            var address = getWalletAddress(wallet!!)
            // in AA mode the smart account address is used instead of the EOA address
            if (ParticleNetwork.isAAModeEnable()) {
                // In AA mode the address is replaced by the smart account address, and !! throws
                // if the AA service returns null for it.
                address = ParticleNetwork.getAAService().getSmartAddress(address)!!
            }
            return address
        }


    @JvmStatic
    fun navigatorBuy(
        activity: Activity,
        walletAddress: String? = null,
        chainName: String? = null,
        cryptoCoin: String? = null,
        fiatCoin: String? = null,
        fiatAmt: Int? = null
    ) {
        assertWalletSDKInit()
        BrowserUtils.loadURI(
            activity,
            WebUrlBuilder.buildBuyUrl(
                walletAddress = walletAddress ?: walletAddressWithTron,
                fiatCoin = fiatCoin ?: ParticleNetwork.getFiatCoin().value,
                appearanceStr = if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
                    if (PNDeviceUtil.isNightMode()) "dark" else "light"
                } else {
                    ParticleNetwork.getAppearence().value
                },
                fiatAmt = fiatAmt,
                languageStr = ParticleNetwork.getLanguage().locale.toString(),
                network = chainName ?: ParticleNetwork.getChainInfo().name,
                cryptoCoin = cryptoCoin ?: ParticleNetwork.getNativeSymbol()
            )
        )
    }

    @JvmStatic
    @get:Keep
    @get:JvmName("walletAddressWithTron")
    val walletAddressWithTron: String
        get() =
            walletAddress.let {
                // On a Tron chain the address, already AA-substituted if AA mode is on, is
                // converted with toTronBase58. On any other chain it is returned unchanged.
                if (ParticleNetwork.getChainInfo().isTron()) it.toTronBase58() else it
            }


    @JvmStatic
    @Keep
    fun getEOAPublicAddress(): String = getWalletAddress(wallet!!)


    @JvmStatic
    fun setWalletIcon(icon: String) {
        ParticleWalletSetting.setWalletIcon(icon)
    }

    @JvmStatic
    fun setShowLanguageSetting(show:Boolean = true){
        assertWalletSDKInit()
        if(show){
            ParticleWalletSetting.showLanguage()
        }else{
            ParticleWalletSetting.hideLanguage()
        }
    }


    @JvmStatic
    @Keep
    fun isWalletLogin(): Boolean = WalletUtils.isWalletLogin()


    @JvmStatic
    fun isParticleWallet(): Boolean = isParticleWallet(wallet)

    @JvmStatic
    suspend fun setWallet(address: String, adapter: IConnectAdapter) {
        val walletInfo = WalletUtils.createSelectedWallet(address, adapter)
        WalletUtils.setWalletChain(walletInfo)
    }

    @JvmStatic
    suspend fun setWallet(address: String, walletName: String) {
        val walletInfo = WalletUtils.createSelectedWallet(address, walletName)
        WalletUtils.setWalletChain(walletInfo)
    }

    suspend fun changeChain(chainInfo: ChainInfo) {
        if (wallet != null) {
            wallet?.chainName = chainInfo.name
            wallet?.chainId = chainInfo.id
            setWallet(wallet!!)
        }
    }

    @JvmStatic
    suspend fun setWallet(wallet: WalletInfo) {
        WalletUtils.setWalletChain(wallet)
    }

    @JvmStatic
    fun navigatorDAppBrowser(url: String = "") {
        assertWalletSDKInit()
        // The intent is started from ParticleNetwork's context rather than an Activity, which is
        // why FLAG_ACTIVITY_NEW_TASK is added. The default empty url is still passed as the "URL"
        // extra.
        val intent = Intent(
            ParticleNetwork.getContext(),
            DAppBrowserActivity::class.java
        )
        intent.putExtra("URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ParticleNetwork.getContext().startActivity(intent)
    }

    @JvmStatic
    fun setShowAppearanceSetting(show:Boolean = true){
        assertWalletSDKInit()
        if(show){
            ParticleWalletSetting.showAppearance()
        }else{
            ParticleWalletSetting.hideAppearance()
        }
    }


    /**
     * open to set the support chain
     *
     */
    @JvmStatic
    fun setShowTestNetworkSetting(show:Boolean) {
        assertWalletSDKInit()
        ParticleWalletSetting.isShowTestNetwork = show
        // Only supportChainInfos is rebuilt here; supportChainType keeps its value from the last
        // setSupportChain. With an explicit supportChain list, the flag does not change the chains
        // at all.
        initSupportChain(show)
    }


    @JvmStatic
    fun setSupportChain(supportChain: List<ChainInfo>?) {
        // Passing null restores the defaults. Because initSupportChain runs with enableTestNetwork
        // false, a testnet list enabled earlier by setShowTestNetworkSetting is dropped back to
        // mainnets.
        this.supportChain = supportChain
        initSupportChain()
        initSupportType()
    }

    val isShowTestNetwork: Boolean
        get() = ParticleWalletSetting.isShowTestNetwork


    @JvmStatic
    @get:Keep
    val enableBridge: Boolean
        get() = !PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_BRIDGE, false)

    @JvmStatic
    fun getPayDisabled(): Boolean = payDisabled

    /**
     * Backed by persistent preferences rather than a field, so the value survives restarts and
     * defaults to false when never written. swapDisabled and bridgeDisabled follow the same
     * pattern.
     */
    @JvmStatic
    @get:Keep
    @get:JvmName("payDisabled")
    @set:Keep
    var payDisabled: Boolean
        get() = PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_PAY, false)
        set(value) = PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_PAY, value)

    @JvmStatic
    fun getSwapDisabled(): Boolean = swapDisabled

    @JvmStatic
    @get:Keep
    @get:JvmName("swapDisabled")
    @set:Keep
    var swapDisabled: Boolean
        get() = PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_SWAP, false)
        set(value) = PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_SWAP, value)


    @JvmStatic
    fun getBridgeDisabled(): Boolean = bridgeDisabled

    @JvmStatic
    @get:Keep
    @get:JvmName("bridgeDisabled")
    @set:Keep
    var bridgeDisabled: Boolean
        get() = PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_BRIDGE, false)
        set(value) = PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_BRIDGE, value)


    @JvmStatic
    @Keep
    fun openBuy(activity: Activity) {
        assertWalletSDKInit()
        // The check runs before any URL is built. On a testnet, or on a mainnet where
        // isSupportedBuy is false, it throws with the chain name and id in the message.
        if (!ParticleNetwork.getChainInfo().isMainnet || !ParticleNetwork.getChainInfo().isSupportedBuy()) {
            throw RuntimeException(
                "not support buy ${ParticleNetwork.getChainInfo().name} on ${ParticleNetwork.getChainInfo().id} network"
            )
        }
        BrowserUtils.loadURI(
            activity,
            WebUrlBuilder.buildBuyUrl(
                walletAddress = walletAddressWithTron,
                fiatCoin = ParticleNetwork.getFiatCoin().value,
                appearanceStr = if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
                    if (PNDeviceUtil.isNightMode()) "dark" else "light"
                } else {
                    ParticleNetwork.getAppearence().value
                },
                languageStr = ParticleNetwork.getLanguage().locale.toString(),
                network = ParticleNetwork.getChainInfo().name,
                cryptoCoin = ParticleNetwork.getNativeSymbol()
            )
        )
    }

    /**
     * This method is used to set whether the DApp browser function is supported.
     */
    @JvmStatic
    fun setSupportDappBrowser(value: Boolean) {
        // isSupportDAppBrowser defaults to true, so the DApp browser counts as supported until
        // this writes false.
        PrefUtils.setSettingBoolean(Constants.KEY_ENABLE_DEEP_BROWSER, value)
    }

    /**
     * This method is used to indicate whether the connection function of the wallet is supported
     *
     */
    @JvmStatic
    fun setSupportWalletConnect(value: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_ENABLE_PARTICLE_CONNECT, value)
    }

    /**
     * 打开或者关闭添加货币的功能。
     * <br>Open or close the function of adding currency
     *
     */
    @JvmStatic
    fun setSupportAddToken(supportAddToken: Boolean = true) {
        // The literal key must stay identical to the one read in isSupportAddToken. With no stored
        // value, adding tokens counts as enabled.
        PrefUtils.setSettingBoolean("setSupportAddToken", supportAddToken)
    }

    /**
     * This method is used to indicate whether the DApp browser function is supported
     * <br>我们是否支持DApp浏览器。
     */
    @JvmStatic
    fun isSupportDAppBrowser() =
        PrefUtils.getSettingBoolean(Constants.KEY_ENABLE_DEEP_BROWSER, true)

    /**
     * This method is used to indicate whether the wallet connect function is supported
     * <br>我们是否支持钱包的连接功能
     */
    @JvmStatic
    fun isSupportWalletConnect() =
        PrefUtils.getSettingBoolean(Constants.KEY_ENABLE_PARTICLE_CONNECT, true)

    /**
     * Whether the function of adding currency is enabled
     */
    @JvmStatic
    fun isSupportAddToken() =
        PrefUtils.getSettingBoolean("setSupportAddToken",true)


    @JvmStatic
    fun setShowManageWallet(show:Boolean) {
        assertWalletSDKInit()
        // setShowManageWalletSetting below makes the same call, so either method toggles the same
        // setting.
        ParticleWalletSetting.showManageWallet(show)
    }

    @JvmStatic
    fun setShowManageWalletSetting(show:Boolean) {
        assertWalletSDKInit()
        ParticleWalletSetting.showManageWallet(show)
    }


    @JvmStatic
    fun particleWalletConnectInit(
        walletConnectProjectUUID: String,
        name: String,
        url: String,
        description: String,
        icon: String,
        features: String?
    ) {
        particleWalletConnectInit(
            WCPeerMeta(walletConnectProjectUUID, name, icon, url, description, features)
        )
    }

    @JvmStatic
    fun particleWalletConnectInit(
        wcPeerMeta: WCPeerMeta
    ) {
        assertWalletSDKInit()
        // Stores the peer metadata in ParticleWalletSetting for later WalletConnect use.
        ParticleWalletSetting.setWcPeerMeta(wcPeerMeta)
    }

    private fun assertWalletSDKInit() {
    }

}
