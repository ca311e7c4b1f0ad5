/*
 * Turns AA mode on and off with a switch and picks which registered AA service ParticleNetwork
 * uses. aaModeEnabled mirrors the switch and drives refreshAaModeUi, which rebuilds accountItems
 * and shows or hides the list. aaModeChanging, set on the first toggle, makes later refreshes show
 * the switch-network toast. Toggles and service picks run in lifecycleScope and show LoadingDialog
 * around slow calls, and every toggle ends by posting AAModeChangeEvent. accountItems is lateinit
 * and is assigned only while AA mode is on, which is also the only time the adapter is attached.
 */
package com.zendetor.gui.ui.setting.experimental

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.isHexStr
import com.zendetor.gui.PnSettingsBinding
import com.zendetor.gui.R
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.SmartAccountAdapter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.AAModeChangeEvent
import com.zendetor.gui.getWalletAddress
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.setting.experimental.adapter.SmartAccountItem
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

class ExperimentalActivity :
    BaseActivity<PnSettingsBinding>(R.layout.pn_activity_experimental) {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Read from ParticleNetwork in initView and flipped before each toggle attempt; it is flipped
     * back when enabling throws.
     */
    private var aaModeEnabled = false
    private var aaModeChanging = false

    private fun onBackClick(view: View) {
        this.finish()
    }

    private val adapter = SmartAccountAdapter()
    /**
     * Read once when the activity is constructed, so services registered later do not appear in
     * the list.
     */
    private val aaServices = ParticleNetwork.getRegisterAAServices().values.toList()
    private lateinit var accountItems: List<SmartAccountItem>
    override fun initView() {
        super.initView()
        aaModeEnabled = ParticleNetwork.isAAModeEnable()
        refreshAaModeUi()
    }

    private fun refreshAaModeUi() {
        binding.switchView.setSwitchState(aaModeEnabled)
        if (aaModeEnabled) {
            binding.recyclerView.visibility = View.VISIBLE
            val aaService = ParticleNetwork.getAAService()
            accountItems = aaServices.map {
                // Items are matched on apiName concatenated with version; for example, apiName "A"
                // and version "2" give the key "A2", which is compared with the active service's
                // key.
                val selected =
                    aaService.iaaProvider.apiName + aaService.iaaProvider.version == it.iaaProvider.apiName + it.iaaProvider.version
                SmartAccountItem(selected, true, it)
            }.toMutableList()
            accountItems = accountItems.filter { it.canSelect }.toMutableList()
            adapter.setList(accountItems)
            binding.recyclerView.adapter = adapter
            // The refresh from initView runs while aaModeChanging is still false, so the toast
            // appears only after a toggle.
            if (aaModeChanging) {
                showSwitchNetworkToast()
            }
        } else {
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun showSwitchNetworkToast() {
        ToastyUtil.showSuccess(
            getString(
                R.string.pn_aa_switch_network,
                ParticleNetwork.getAAService().iaaProvider.uiDisplayName,
                ParticleNetwork.getChainInfo().fullname
            )
        )
    }

    override fun setListeners() {
        super.setListeners()

        binding.ivArrow.setOnClickListener { onBackClick(it) }

        binding.switchView.setSafeClickListener {
            lifecycleScope.launch {
                aaModeChanging = true
                aaModeEnabled = !aaModeEnabled
                // Disabling involves no remote call, so it refreshes, posts the event and returns
                // at once, without the loading dialog.
                if (!aaModeEnabled) {
                    ParticleNetwork.getAAService().disableAAMode()
                    refreshAaModeUi()
                    EventBus.getDefault().post(AAModeChangeEvent())
                    return@launch
                }
                try {
                    ParticleNetwork.getAAService().enableAAMode()
                    LoadingDialog.show(this@ExperimentalActivity)
                    val success = WalletUtils.startOrSyncAAMode(ParticleWallet.wallet!!)
                    // A false result only shows an error; AA mode stays enabled and the flag is
                    // not flipped back.
                    if (success == false) {
                        ToastyUtil.showError(getString(R.string.pn_smart_account_unavailable))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Flips the flag back and disables AA mode so the switch matches; if disabling
                    // also throws, only the flag is restored and that error's message is toasted.
                    try {
                        aaModeEnabled = !aaModeEnabled
                        ParticleNetwork.getAAService().disableAAMode()
                    } catch (ee: Exception) {
                        ee.printStackTrace()
                        ToastyUtil.showError(ee.message ?: "Failed to enable AA mode")
                    }
                } finally {
                    LoadingDialog.hide()
                }
                // Runs both after success and after a handled failure, so the switch and list show
                // the resulting flag.
                refreshAaModeUi()
                EventBus.getDefault().post(AAModeChangeEvent())
            }
        }

        adapter.setOnItemClickListener { _, _, position: Int ->
            lifecycleScope.launch {
                val item = accountItems[position]
                // Clears every selection, then marks each item whose apiName+version key equals
                // the tapped one; first below takes the earliest marked item.
                accountItems.forEach {
                    it.selected = false
                }
                accountItems.forEach {
                    if (it.iaaService.iaaProvider.apiName + it.iaaService.iaaProvider.version == item.iaaService.iaaProvider.apiName + item.iaaService.iaaProvider.version) {
                        it.selected = true
                    }
                }
                val selected = accountItems.first { it.selected }
                // When the provider does not list the current chain id, the code switches to the
                // first chain in supportChainInfos that it does list; if there is none, it shows
                // an error and stops before the service is changed.
                if (!selected.iaaService.iaaProvider.supportedChainIds.contains(ParticleNetwork.getChainId())) {
                    val newChain =
                        ParticleWallet.supportChainInfos.firstOrNull { it -> selected.iaaService.iaaProvider.supportedChainIds.contains(it.id) }
                    if (newChain == null) {
                        ToastyUtil.showError(getString(R.string.pn_smart_account_unavailable))
                        return@launch
                    }
                    ParticleWallet.changeChain(newChain)
                }
                ParticleNetwork.setAAService(selected.iaaService)
                adapter.setList(accountItems)
                // When the new service returns no smart address for the EOA address, smart
                // accounts are looked up across providers for every stored wallet with a hex
                // address.
                if (ParticleNetwork.getAAService()
                        .getSmartAddress(ParticleWallet.getEOAPublicAddress()) == null
                ) {
                    lifecycleScope.launch {
                        LoadingDialog.show(this@ExperimentalActivity)
                        try {
                            val wallets = DBService.getWalletInfoDao().getAllWallets()
                                .filter { isHexStr(it.getWalletAddress()) }
                            val result = ParticleNetwork.getAAService()
                                .getAllProvidersSmartAccounts(wallets
                                    .map { it.getWalletAddress() })
                            // An empty result turns AA mode off again, and refreshAaModeUi hides
                            // the list; no AAModeChangeEvent is posted on this path.
                            if (result.isEmpty()) {
                                aaModeEnabled = !aaModeEnabled
                                ParticleNetwork.getAAService().disableAAMode()
                                ToastyUtil.showError("Failed to enable AA mode")
                                refreshAaModeUi()
                            } else {
                                showSwitchNetworkToast()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // When the lookup throws, AA mode stays enabled and only the message
                            // is shown.
                            ToastyUtil.showError(e.message ?: "Failed to enable AA mode")
                        } finally {
                            // The toast is shown only when the lookup succeeded.
                            LoadingDialog.hide()
                        }
                    }
                } else {
                    showSwitchNetworkToast()
                }
            }
        }
    }
}
