/*
 * Shows the wallet settings screen and sends each row to its own flow. initView decides which rows
 * appear, using ParticleWalletSetting flags and whether any registered AA service covers a
 * supported chain. onResume reads currency, language, appearance and wallet state from
 * ParticleNetwork and ParticleWallet each time the screen resumes, so choices made in child
 * screens show up on return. setListeners sends taps to child activities, the router, a browser,
 * or the current wallet's connect adapter. The security and master-password flows get callbacks
 * that can log the wallet out and finish this activity.
 */
package com.zendetor.gui.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import auth.core.adapter.AuthCoreAdapter
import com.connect.common.IParticleConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.ActivitySettingBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.WalletStateChecker
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.SettingDataLoader
import com.zendetor.gui.isParticleWallet
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.ui.setting.language.LanguageActivity
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class SettingActivity :
    BaseActivity<ActivitySettingBinding>(R.layout.pn_activity_setting) {

    companion object {
        const val DEFAULT_FLAG = 0

    }

    /**
     * onResume does not recompute the visibility of these rows, so a change to these flags shows
     * only in a newly created screen.
     */
    override fun initView() {
        binding.tvVersion.text = "V 1.4.6"

        val walletSetting = ParticleWalletSetting
        if (walletSetting.isManageWalletHidden) {
            binding.rlCurrWallet.visibility = View.GONE
        } else {
            binding.rlCurrWallet.visibility = View.VISIBLE
        }

        if (walletSetting.hideLanguage) {
            binding.rlLanguage.visibility = View.GONE
        } else {
            binding.rlLanguage.visibility = View.VISIBLE
        }

        if (walletSetting.hideAppearance) {
            binding.rlAppearance.visibility = View.GONE
        } else {
            binding.rlAppearance.visibility = View.VISIBLE
        }

        // The experimental entry is shown only when a registered AA service supports one of the wallet's chains
        val flag = if (ParticleNetwork.registerAAServices.values.isNotEmpty() && !ParticleNetwork.getChainInfo().isSolanaChain) {
            ParticleNetwork.registerAAServices.values.any { service -> ParticleWallet.getSupportChainInfos().any { service.getIAAProvider().supportedChainIds.contains(it.id) } }
        } else false

        binding.rlExperimental.visibility =  if(flag) View.VISIBLE else View.GONE
    }

    /**
     * Labels and wallet-dependent rows are refreshed on every resume, so values changed in the
     * currency, language or appearance screens appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()

        binding.tvCurrency.text = ParticleNetwork.getFiatCoin().toString()
        binding.tvLanguage.text = ParticleNetwork.getLanguage().value

        binding.tvAppearance.text = getString(
            when (ParticleNetwork.getAppearence()) {
                ThemeEnum.LIGHT -> R.string.pn_appearence_light
                ThemeEnum.DARK -> R.string.pn_appearence_dark
                else -> R.string.pn_appearence_follow_system
            }
        )

        // The connected-sites row needs all three conditions: WalletConnect support, an EVM chain,
        // and a wallet for which isParticleWallet holds.
        binding.rlConnectedSite.visibility =
            if (ParticleWallet.isSupportWalletConnect() && ParticleNetwork.getChainInfo().isEvmChain &&
                ParticleWallet.getWallet().isParticleWallet) View.VISIBLE else View.GONE

        // Only a wallet for which isParticleWallet holds is checked, and any other wallet counts
        // as connected, so the dot stays hidden. INVISIBLE is used instead of GONE, so the row's
        // layout does not shift.
        lifecycleScope.launch {
            val flag = if (ParticleWallet.getWallet().isParticleWallet) {
                WalletStateChecker.checkConnected()
            } else {
                true
            }
            binding.ivSecurityDot.visibility = if (flag) View.INVISIBLE else View.VISIBLE
        }

        binding.rlSecurity.visibility = if (ParticleWallet.getWallet().isParticleWallet) View.VISIBLE else View.GONE
        // Because of the safe call, a null wallet hides the card. The card appears only for the
        // AuthCore wallet name.
        binding.mcvMasterPassword.visibility =  if (ParticleWallet.getWallet()?.walletName == MobileWCWalletName.AuthCore.name) View.VISIBLE else View.GONE

        // The current wallet's card (icon, name, address) is filled here; the launch is bound to
        // the activity lifecycle and is cancelled when the screen is destroyed.
        lifecycleScope.launch {
            SettingDataLoader(this@SettingActivity).setWalletInfo()
        }
    }

    override fun setListeners() {
        binding.ivClose.setOnClickListener(::onBackClick)
        binding.rlAddressBook.setSafeClickListener {
            PNRouter.build(RouterPath.AddressBook).navigation()
        }
        binding.rlCurrency.setSafeClickListener {
            startActivity(Intent(this, CurrencyUnitActivity::class.java))
        }
        binding.rlCurrWallet.setSafeClickListener {
            startActivity(Intent(this, ManageWalletActivity::class.java).apply {
                putExtra("canEdit", true)
            })
        }
        binding.rlConnectedSite.setSafeClickListener {
            startActivity(Intent(this, ConnectedSiteActivity::class.java))
        }
        binding.rlLanguage.setSafeClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        binding.rlAppearance.setSafeClickListener {
            startActivity(Intent(this, AppearenceActivity::class.java))
        }
        // The dot is cleared as soon as the flow opens, without waiting for the flow to finish.
        // For a wallet where isParticleWallet holds, syncConnection then runs in this activity's
        // lifecycle scope. If the flow fails, LogoutCallback may log out and finish this screen.
        binding.rlSecurity.setSafeClickListener {
            (WalletUtils.getConnectAdapter(ParticleWallet.getWallet()!!) as IParticleConnectAdapter).openAccountAndSecurity(
                LogoutCallback(this)
            )
            binding.ivSecurityDot.visibility = View.INVISIBLE
            if (ParticleWallet.getWallet().isParticleWallet) {
                lifecycleScope.launch {
                    WalletStateChecker.syncConnection()
                }
            }
        }
        binding.mcvMasterPassword.setSafeClickListener {
            val adapter = WalletUtils.getConnectAdapter(ParticleWallet.getWallet()!!) as AuthCoreAdapter
            // A disconnected AuthCore adapter leads to logout and closing the screen instead of
            // the password flow. The return stops the code below from running.
            if (!adapter.isConnected) {
                lifecycleScope.launch {
                    WalletUtils.logout(ParticleWallet.getWallet()!!)
                    finish()
                }
                return@setSafeClickListener
            }
            // Missing user info or a missing security account counts as no master password set
            // yet, which picks the set flow over the change flow.
            val hasSetMasterPassword = adapter.userInfo?.securityAccount?.hasSetMasterPassword ?: false
            if (hasSetMasterPassword) {
                adapter.changeMasterPassword(LogoutOnErrorCallback(this))
            } else {
                adapter.setMasterPassword(SetMasterPasswordCallback(), true)
            }
        }

        binding.mcvContactUs.setSafeClickListener {
            // The link is passed to whichever app handles ACTION_VIEW for it.
            Intent().also {
                it.action = Intent.ACTION_VIEW
                it.data = Uri.parse("https://discord.gg/invite-example")
                startActivity(it)
            }
        }
        binding.rlExperimental.setSafeClickListener {
            startActivity(Intent(this, ExperimentalActivity::class.java))
        }
        // The privacy policy and terms pages open through BrowserUtils.loadURI instead of a plain
        // view intent.
        binding.rlPrivacy.setSafeClickListener {
            BrowserUtils.loadURI(this, Uri.parse("https://docs.sdk-vendor.example/resources/terms-and-conditions/privacy-policy"))
        }
        binding.rlTerms.setSafeClickListener {
            BrowserUtils.loadURI(this, Uri.parse("https://docs.sdk-vendor.example/resources/terms-and-conditions/terms-of-use"))
        }
    }

    /**
     * Takes a View so it can be passed as a method reference to setOnClickListener.
     */
    private fun onBackClick(view: View) {
        finish()
    }

}
