/*
 * Builds the add-wallet sheet. initView shows or hides each entry (auth wallet, import, connect
 * and the single wallet buttons) according to the registered connect adapters, AA mode and the
 * chain setup. setListeners sends each tap to a sub-sheet, a private-key login activity or an
 * adapter connect. Imported wallets end up in the activity-scoped walletLive, and the observer set
 * in setObserver dismisses the sheet once that holds a non-null wallet. setObserver also assigns
 * launcherResult, so it must run before the import entry is tapped.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import auth.core.adapter.ConnectConfigEmail
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import kotlinx.coroutines.launch
import particle.auth.adapter.ParticleConnectAdapter

class AddWalletFragment :
    BaseBindingFragment<AddWalletBinding>(R.layout.pn_fragment_add_wallet) {
    /**
     * This model is shared with the host activity and its other fragments, so a wallet that any of
     * them puts in walletLive also closes this sheet.
     */
    internal val viewModel by activityViewModels<ManageWalletViewModel>()
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    companion object {
        const val DEFAULT_CODE = 0
    }
    override fun initView() {
        super.initView()
        //显示授权钱包入口
        val adapters = ParticleConnect.getAdapters()
        // The auth-wallet entry stays only if some registered adapter is a ParticleConnectAdapter.
        // AddWalletLoadCoroutine then runs on the fragment's lifecycle scope and is cancelled when
        // that lifecycle is destroyed.
        if (adapters.any { it is ParticleConnectAdapter }) {
            lifecycleScope.launch(block = { AddWalletLoadCoroutine(this@AddWalletFragment) }
            )
        } else {
            binding.rlParticleAuthWallet.visibility = View.GONE
        }
        //显示导入钱包
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.SolanaConnect) ||
            ParticleConnect.isAdapterRegister(MobileWCWalletName.EVMConnect)
        ) {
            binding.rlImportWallet.visibility = View.VISIBLE
        } else {
            binding.rlImportWallet.visibility = View.GONE
        }
        //显示连接钱包
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.MetaMask)) {
            binding.metaMask.visibility = View.VISIBLE
        } else {
            binding.metaMask.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Rainbow)) {
            binding.rainbow.visibility = View.VISIBLE
        } else {
            binding.rainbow.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Trust)) {
            binding.trust.visibility = View.VISIBLE
        } else {
            binding.trust.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.ImToken)) {
            binding.imToken.visibility = View.VISIBLE
        } else {
            binding.imToken.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.BitKeep)) {
            binding.bitKeep.visibility = View.VISIBLE
        } else {
            binding.bitKeep.visibility = View.GONE
        }
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.WalletConnect)) {
            binding.walletConnect.visibility = View.VISIBLE
        } else {
            binding.walletConnect.visibility = View.GONE
        }
        // The chain checks below run after this one and can override this Phantom choice.
        if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom) && !ParticleNetwork.isAAModeEnable()) {
            binding.phantom.visibility = View.VISIBLE
        } else {
            binding.phantom.visibility = View.GONE
        }
        // In single-chain mode only the current chain decides. An EVM chain shows the EVM group
        // and hides Phantom; any other chain hides the group and shows Phantom, whatever the check
        // above set.
        if (!ManageWalletActivity.isMultiChain) {
            if (ParticleNetwork.getChainInfo().isEvmChain) {
                binding.phantom.visibility = View.GONE
                binding.evmWallets.visibility = View.VISIBLE
            } else {
                binding.evmWallets.visibility = View.GONE
                binding.phantom.visibility = View.VISIBLE
            }
        } else {
            // In multi-chain mode this block only hides. With supported type EVM or AA mode on,
            // Phantom is hidden; with SOL and AA off, the EVM group is hidden; otherwise both keep
            // their earlier state.
            if (ParticleWallet.supportChainType.isEvm || ParticleNetwork.isAAModeEnable()) {
                binding.phantom.visibility = View.GONE
            } else if (ParticleWallet.supportChainType.isSol) {
                binding.evmWallets.visibility = View.GONE
            }
        }
        if (PnModuleUtils.isWalletConnectAdapterImplementation()) {
            binding.rlConnectWallet.visibility = View.VISIBLE
        } else {
            binding.rlConnectWallet.visibility = View.GONE
        }
    }
    override fun setListeners() {
        binding.close.setSafeClickListener {
            dismiss()
        }
        binding.rlConnectWallet.setSafeClickListener {
            AddNewWalletChooseNetWorksFragment().show(childFragmentManager, "javaClass")
        }
        binding.rlImportWallet.setSafeClickListener {
            val intent : Intent?
            if (!ManageWalletActivity.isMultiChain) {
                if (ParticleNetwork.getChainInfo().isEvmChain) {
                    intent = PrivateKeyLoginActivity.newIntent(requireActivity(), SupportChainType.EVM)
                    launcherResult.launch(intent)

                } else {
                    intent =PrivateKeyLoginActivity.newIntent(requireActivity(), SupportChainType.SOL)
                    launcherResult.launch(intent)
                }
            } else {
                intent =PrivateKeyLoginActivity.newIntent(requireActivity())
                launcherResult.launch(intent)
            }
        }
        //授权登录的钱包 热钱包
        binding.rlParticleAuthWallet.setSafeClickListener {
            // first() takes the adapter whose name equals the AuthCore name and throws
            // NoSuchElementException if none matches.
            val adapter = ParticleConnect.getAdapters().first { it.name == MobileWCWalletName.AuthCore.name }
            adapter.connect(
                ConnectConfigEmail(),
                AddWalletConnectCallback(this, adapter
                ))
        }
    }
    override fun setObserver() {
        // LiveData delivers its current value on subscribe, so a wallet already held by the shared
        // model dismisses the sheet at once; a null value is ignored.
        viewModel.walletLive.observe(this@AddWalletFragment) {
            if (it != null) {
                this@AddWalletFragment.dismiss()
            }
        }
        //导入私钥登录：
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only an OK result is handled. If the PRIVATE_KEY_LOGIN_CHAIN_WALLET extra is
                // missing, null is posted, the observer ignores it, and the sheet stays open.
                if (it.resultCode == Activity.RESULT_OK) {
                    val walletInfo=  it.data?.getParcelableExtra<WalletInfo>("PRIVATE_KEY_LOGIN_CHAIN_WALLET")
                    viewModel.walletLive.value = walletInfo
                }
            }
    }

}
