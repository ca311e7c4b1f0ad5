package com.zendetor.gui.data.config

import com.zendetor.base.model.WCPeerMeta
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.utils.Constants

/**
 * Settings of the wallet screens. ParticleWallet's setters write them and the screens and list
 * queries read them. The test-network and manage-wallet switches are kept in the SDK preferences,
 * the rest lasts for the process.
 */
object ParticleWalletSetting {

    /** Suspicious tokens are left out of the token lists while this is on. */
    @get:JvmName("isHideSuspiciousToken\$gui_release")
    internal var isHideSuspiciousToken: Boolean = true

    /** Suspicious NFTs are left out of the NFT lists while this is on. */
    var isHideSuspiciousNFT: Boolean = true

    @get:JvmName("showTestNetwork")
    var isShowTestNetwork: Boolean
        get() = PrefUtils.getSettingBoolean(Constants.KEY_SHOW_TEST_NETWORK, false)
        set(value) = PrefUtils.setSettingBoolean(Constants.KEY_SHOW_TEST_NETWORK, value)

    fun isShowTestNetwork(): Boolean = isShowTestNetwork

    val isManageWalletHidden: Boolean
        get() = PrefUtils.getSettingBoolean(Constants.PREF_HIDE_MANAGE_WALLET, false)

    fun showManageWallet(show: Boolean) {
        PrefUtils.setSettingBoolean(Constants.PREF_HIDE_MANAGE_WALLET, !show)
    }

    var hideLanguage: Boolean = false
        private set

    fun showLanguage() {
        hideLanguage = false
    }

    fun hideLanguage() {
        hideLanguage = true
    }

    var hideAppearance: Boolean = false
        private set

    fun showAppearance() {
        hideAppearance = false
    }

    fun hideAppearance() {
        hideAppearance = true
    }

    var isHideMainBackIcon: Boolean = false
        private set

    fun hideMainBackIcon() {
        isHideMainBackIcon = true
    }

    private var icon: String? = null

    /** Icon shown for the wallet in place of the connect adapter's own icon; null when unset. */
    val walletIcon: String?
        get() = icon

    fun setWalletIcon(icon: String) {
        this.icon = icon
    }

    private var peerMeta: WCPeerMeta? = null

    fun setWcPeerMeta(wcPeerMeta: WCPeerMeta) {
        peerMeta = wcPeerMeta
    }

    // Token and NFT contract lists. A display list limits a list to its addresses (the native
    // token is always kept); a priority list keeps everything and puts its addresses first. An
    // empty list means the setting is off.
    private var displayTokenAddresses: List<String> = emptyList()
    private var priorityTokenAddresses: List<String> = emptyList()
    private var displayNFTContractAddresses: List<String> = emptyList()
    private var priorityNFTContractAddresses: List<String> = emptyList()

    fun setDisplayTokenAddresses(tokenAddresses: List<String>) {
        displayTokenAddresses = tokenAddresses.toList()
    }

    fun getDisplayTokenAddresses(): List<String> = displayTokenAddresses

    fun isDisplayTokenAddress(): Boolean = displayTokenAddresses.isNotEmpty()

    fun setPriorityTokenAddresses(tokenAddresses: List<String>) {
        priorityTokenAddresses = tokenAddresses.toList()
    }

    fun getPriorityTokenAddresses(): List<String> = priorityTokenAddresses

    fun isPriorityTokenAddress(): Boolean = priorityTokenAddresses.isNotEmpty()

    fun setDisplayNFTContractAddresses(nftAddresses: List<String>) {
        displayNFTContractAddresses = nftAddresses.toList()
    }

    fun getDisplayNFTContractAddresses(): List<String> = displayNFTContractAddresses

    fun isDisplayNFTContractAddress(): Boolean = displayNFTContractAddresses.isNotEmpty()

    fun setPriorityNFTContractAddresses(nftAddresses: List<String>) {
        priorityNFTContractAddresses = nftAddresses.toList()
    }

    fun getPriorityNFTContractAddresses(): List<String> = priorityNFTContractAddresses

    fun isPriorityNFTContractAddress(): Boolean = priorityNFTContractAddresses.isNotEmpty()
}
