/*
 * Hosts the wallet main fragment and copies launch options into the shared view model. It also
 * forwards any data URI from the launching or a later intent to the fragment.
 */
package com.zendetor.gui.ui.wallet

import android.content.Intent
import androidx.activity.viewModels
import com.zendetor.gui.PnFragmentContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel

class WalletMainActivity : BaseActivity<PnFragmentContainerBinding>(R.layout.pn_activity_wallet_main) {
    private val walletMainViewModel by viewModels<WalletMainViewModel>()
    lateinit var mainFragment: PnWalletMainFragment

    override fun initView() {
        // The fragment is fetched here, so onNewIntent can call it only after initView has run.
        mainFragment = binding.fragmentContainer.getFragment()
        val isNoWalletReturnToLogin = intent.getBooleanExtra("isNoWalletReturnToLogin", false)
        walletMainViewModel.noWalletReturnToLogin = isNoWalletReturnToLogin
        // A missing extra yields 0 for display.
        intent.getIntExtra(RouterPath.Wallet.toString(), 0).also {
            walletMainViewModel.display = it
        }

        // A null data URI is passed on as is; the fragment gets the same call again from
        // onNewIntent.
        mainFragment.parseConnectData(intent?.data)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The incoming intent is used directly, because this method does not replace the
        // activity's stored intent.
        mainFragment.parseConnectData(intent?.data)
    }
}
