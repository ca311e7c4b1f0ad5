package com.zendetor.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.WebUrlBuilder
import network.particle.chains.ChainInfo

/**
 * The SDK core: the application context, the current chain, the project ids, the user's language,
 * fiat currency and appearance, and the account-abstraction services.
 *
 * Callers reach most members both as a property (chainId) and through a getter (getChainId());
 * the property getters carry another JVM name so that both forms exist side by side.
 */
object ParticleNetwork {

    private lateinit var appContext: Context
    private lateinit var currentChain: ChainInfo
    private var projectId = ""
    private var clientKey = ""
    private var appId = ""
    private var debug = false
    private var currentAAService: IAAService? = null
    private val aaServices = linkedMapOf<String, IAAService>()

    /**
     * Called once by the host app, with any context (its application context is kept). The
     * settings (language, fiat currency, appearance) are read from the app's preferences.
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        chainInfo: ChainInfo,
        projectUUID: String = "",
        projectClientID: String = "",
        projectAppUUID: String = "",
        isDebug: Boolean = false
    ) {
        appContext = context.applicationContext ?: context
        currentChain = chainInfo
        projectId = projectUUID
        clientKey = projectClientID
        appId = projectAppUUID
        debug = isDebug
    }

    /** Throws when init has not run yet. */
    @JvmStatic
    fun assertSdkInitialize() {
        if (!::appContext.isInitialized) {
            throw IllegalStateException("ParticleNetwork is not initialized, call ParticleNetwork.init first")
        }
    }

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun getContext(): Context = appContext
    val context: Context @JvmName("context") get() = appContext

    @JvmStatic
    fun getChainInfo(): ChainInfo = currentChain

    /** Switches the current chain; everything that reads chainInfo follows it from then on. */
    @JvmStatic
    fun setChainInfo(chainInfo: ChainInfo) {
        currentChain = chainInfo
    }
    var chainInfo: ChainInfo
        @JvmName("chainInfo") get() = currentChain
        @JvmName("chainInfo") set(value) = setChainInfo(value)

    @JvmStatic
    fun getChainId(): Long = currentChain.id
    val chainId: Long @JvmName("chainId") get() = currentChain.id

    @JvmStatic
    fun getChainName(): String = currentChain.name.lowercase()
    val chainName: String @JvmName("chainName") get() = currentChain.name.lowercase()

    @JvmStatic
    fun isEvmChain(): Boolean = currentChain.isEvmChain

    @JvmStatic
    fun getNativeSymbol(): String = currentChain.nativeCurrency.symbol

    @JvmStatic
    fun getProjectUUID(): String = projectId
    val projectUUID: String @JvmName("projectUUID") get() = projectId

    @JvmStatic
    fun getProjectClientID(): String = clientKey
    val projectClientID: String @JvmName("projectClientID") get() = clientKey

    @JvmStatic
    fun getProjectAppUUID(): String = appId

    /** The argument lets Java callers pass the instance; Kotlin callers may leave it out. */
    @JvmStatic
    fun getFiatCoin(network: ParticleNetwork = this): CurrencyEnum =
        CurrencyEnum.valueOf(PrefUtils.getSettingString(KEY_FIAT_COIN, CurrencyEnum.USD.name)!!)

    @JvmStatic
    fun setFiatCoin(fiatCoin: CurrencyEnum) {
        PrefUtils.setSettingString(KEY_FIAT_COIN, fiatCoin.name)
    }

    @JvmStatic
    fun getLanguage(): LanguageEnum =
        LanguageEnum.valueOf(PrefUtils.getSettingString(KEY_LANGUAGE, LanguageEnum.EN.name)!!)

    /**
     * Saves the language. With updateConfig the app's resources switch to its locale at once, so
     * screens created afterwards show the new language.
     */
    @JvmStatic
    fun setLanguage(language: LanguageEnum, updateConfig: Boolean) {
        PrefUtils.setSettingString(KEY_LANGUAGE, language.name)
        if (updateConfig) {
            val resources = appContext.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(language.locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    @JvmStatic
    fun getAppearence(): ThemeEnum =
        ThemeEnum.valueOf(PrefUtils.getSettingString(KEY_APPEARANCE, ThemeEnum.SYSTEM.name)!!)

    @JvmStatic
    fun setAppearence(theme: ThemeEnum) {
        PrefUtils.setSettingString(KEY_APPEARANCE, theme.name)
    }
    var appearence: ThemeEnum
        @JvmName("appearence") get() = getAppearence()
        @JvmName("appearence") set(value) = setAppearence(value)

    /** SYSTEM follows the night mode of the app's current configuration. */
    @JvmStatic
    fun isDarkMode(): Boolean = when (getAppearence()) {
        ThemeEnum.DARK -> true
        ThemeEnum.LIGHT -> false
        ThemeEnum.SYSTEM -> (appContext.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
    val isDarkMode: Boolean @JvmName("darkMode") get() = isDarkMode()

    /** Makes a service selectable; services are keyed by provider name and version. */
    @JvmStatic
    fun registerAAService(service: IAAService) {
        aaServices[service.iaaProvider.apiName + service.iaaProvider.version] = service
    }

    @JvmStatic
    fun getRegisterAAServices(): Map<String, IAAService> = aaServices
    val registerAAServices: Map<String, IAAService> @JvmName("registerAAServices") get() = aaServices

    /** Throws when no service has been set. */
    @JvmStatic
    fun getAAService(): IAAService =
        currentAAService ?: throw IllegalStateException("no AA service is set")

    /** AA mode is one setting: a service chosen while it is on takes it over from the one before. */
    @JvmStatic
    fun setAAService(service: IAAService) {
        if (isAAModeEnable() && service !== currentAAService) {
            currentAAService!!.disableAAMode()
            service.enableAAMode()
        }
        currentAAService = service
    }
    var aaService: IAAService
        @JvmName("aaService") get() = getAAService()
        @JvmName("aaService") set(value) = setAAService(value)
    val AAService: IAAService @JvmName("AAService") get() = getAAService()

    /** False while no service is set. */
    @JvmStatic
    fun isAAModeEnable(): Boolean = currentAAService?.isAAModeEnable() == true
    val isAAModeEnable: Boolean @JvmName("aaModeEnable") get() = isAAModeEnable()

    /**
     * Opens the on-ramp page for the wallet on the current chain, in the user's fiat currency,
     * language and appearance.
     */
    @JvmStatic
    fun openBuy(activity: Activity, walletAddress: String) {
        BrowserUtils.loadURI(
            activity,
            WebUrlBuilder.buildBuyUrl(
                walletAddress = walletAddress,
                fiatCoin = getFiatCoin().value,
                appearanceStr = if (isDarkMode()) ThemeEnum.DARK.value else ThemeEnum.LIGHT.value,
                languageStr = getLanguage().locale.toString(),
                network = currentChain.name,
                cryptoCoin = getNativeSymbol()
            )
        )
    }

    private const val KEY_FIAT_COIN = "pn_fiat_coin"
    private const val KEY_LANGUAGE = "pn_language"
    private const val KEY_APPEARANCE = "pn_appearance"
}
