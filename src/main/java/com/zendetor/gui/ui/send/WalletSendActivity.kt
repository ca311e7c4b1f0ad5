/*
 * Opens the send flow: it stores the WalletSendParams from the intent extra keyed by
 * RouterPath.TokenSend in the activity's SendViewModel. It then fills the container with
 * WalletEvmSendFragment or WalletSolSendFragment, depending on ParticleNetwork.isEvmChain().
 */
package com.zendetor.gui.ui.send

import androidx.activity.viewModels

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.FrameBindingBase
import com.zendetor.gui.R
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment

class WalletSendActivity : BaseActivity<FrameBindingBase>(
    R.layout.pn_activity_wallet_send
) {

    private val viewModel: SendViewModel by viewModels()

    override fun initView() {
        val sendParams: WalletSendParams? =
            intent.getParcelableExtra(RouterPath.TokenSend.toString())
        // The params are stored before the fragment transaction runs, and the value is null when
        // the extra is absent.
        viewModel.sendParams = sendParams
        if (ParticleNetwork.isEvmChain()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WalletEvmSendFragment())
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WalletSolSendFragment())
                .commit()
        }
    }
}
