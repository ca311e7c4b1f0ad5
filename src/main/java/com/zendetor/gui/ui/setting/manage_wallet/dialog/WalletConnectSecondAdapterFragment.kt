/*
 * Shows one page of installed-app wallet connectors in a list and connects to the one the user
 * taps. Tapping a wallet whose app is installed first moves a non-EVM network to Ethereum, then
 * connects behind a loading dialog and reports the result through the callback. Tapping a wallet
 * whose app is missing opens its store page instead. The callback must be set before a tap, or
 * results are dropped.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.connect.common.ConnectCallback
import com.connect.common.ConnectManager
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.connect.common.utils.AppUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.ManageWalletViewModel
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerContainerBinding
import com.zendetor.gui.WalletAdapterListAdapter
import com.zendetor.gui.view.LoadingDialog
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

@Keep
class WalletConnectSecondAdapterFragment : BaseBindingFragment<RecyclerContainerBinding>(
    R.layout.pn_fragment_connect_second_adapter
) {
    companion object {
        /**
         * Argument name for the page index; a missing value means page 0.
         */
        const val Key = "Key"
    }

    /**
     * Receives connect results; while null, successes and errors go unreported.
     */
    var callback: WallectConnectTabCallback? = null
    val viewModel by activityViewModels<ManageWalletViewModel>()

    val maxCount = 8

    override fun initView() {
        super.initView()

        val key = arguments?.getInt(Key) ?: 0
        // Keeps BaseWalletConnectAdapter connectors except WalletConnectAdapter itself.
        val adapters = ParticleConnect.getAdapters().filterIsInstance<BaseWalletConnectAdapter>()
            .filterNot { it is WalletConnectAdapter }
        // The page index from the arguments selects a slice of up to maxCount adapters
        val pageSize = (key + 1) * maxCount
        // Example: with 11 connectors and page 1, pageSize is 16, endIndex is 11, and the slice is
        // indices 8 to 10.
        val endIndex = if (adapters.size <= pageSize) adapters.size else pageSize

        var adapterList = adapters.slice(key * maxCount until endIndex)
        val mAdapter = WalletAdapterListAdapter()
        binding.recyclerView.adapter = mAdapter
        mAdapter.setList(adapterList)
        mAdapter.setOnItemClickListener { _, _, position ->
            val previousChain = ParticleNetwork.getChainInfo()
            // The previous chain is put back on error or when the app is missing, but a successful
            // connect leaves the chain switched.
            if (!ParticleNetwork.isEvmChain()) {
                ParticleConnect.setChain(ChainInfo.ethereum)
            }
            // The cast cannot fail because the list holds only BaseWalletConnectAdapter items.
            val connector = adapterList[position] as BaseWalletConnectAdapter
            if (AppUtils.isAppInstalled(
                    context = ConnectManager.getContext(),
                    packageName = connector.getMobileWallet().packageName
                )
            ) {
                LoadingDialog.show(requireActivity())
                connector.connect(null, object : ConnectCallback {
                    override fun onConnected(account: Account) {
                        LogUtils.i("onConnected = $account")
                        LoadingDialog.hide()
                        // The callback runs in the fragment's lifecycle scope, so it is cancelled
                        // if the fragment is destroyed first.
                        lifecycleScope.launch {
                            callback?.onConnect(account, connector.getName())
                        }
                    }

                    override fun onError(error: ConnectError) {
                        LoadingDialog.hide()
                        callback?.onConnectError(error)
                        ParticleConnect.setChain(previousChain)
                        LogUtils.i("onError = $error")
                    }
                })
            } else {
                ParticleConnect.setChain(previousChain)
                val intent: Intent
                val uri =
                    Uri.parse("market://details?id=" + connector.getMobileWallet().packageName)
                intent = Intent(Intent.ACTION_VIEW, uri)
                // If no activity can open the store link, the exception is only printed.
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume schedules a hide after 10 seconds, which clears the connect spinner even if
        // neither callback fires.
        lifecycleScope.launch {
            delay(10000)
            LoadingDialog.hide()
        }
    }

    fun setConnectCallback(callback: WallectConnectTabCallback?) {
        this.callback = callback
    }
}
