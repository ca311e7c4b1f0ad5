/*
 * Shows one switch that toggles whether suspicious NFTs are hidden, backed by
 * ParticleWalletSetting.isHideSuspiciousNFT. onCreate sets the switch from the stored value. Each
 * click flips the setting, redraws the switch from the new value, and posts an NFTRefreshEvent so
 * subscribers can reload their NFT lists. The icon closes the screen.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.gui.R
import com.zendetor.gui.SwitchRowBinding
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.NFTRefreshEvent
import com.zendetor.gui.setSafeClickListener
import org.greenrobot.eventbus.EventBus

class WalletNftManageActivity :
        BaseActivity<SwitchRowBinding>(R.layout.pn_activity_wallet_nft_manage) {

    private val viewModel by viewModels<WalletNftDetailViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0

        fun createIntent(context: android.content.Context) =
            android.content.Intent(context, WalletNftManageActivity::class.java)
    }

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This makes the switch show the stored setting, not a layout default, when the screen
        // opens.
        binding.switchView.setSwitchState(ParticleWalletSetting.isHideSuspiciousNFT)
    }

    override fun setListeners() {

        binding.switchView.setSafeClickListener {
            val isHideSuspiciousNFT = ParticleWalletSetting.isHideSuspiciousNFT
            // The switch is redrawn from the value read back after the write, so it matches what
            // was stored; for example, true becomes false and the switch turns off.
            ParticleWalletSetting.isHideSuspiciousNFT = !isHideSuspiciousNFT
            binding.switchView.setSwitchState(ParticleWalletSetting.isHideSuspiciousNFT)
            // The event is posted after the setting has changed, so subscribers that read
            // isHideSuspiciousNFT see the new value.
            EventBus.getDefault().post(NFTRefreshEvent())
        }

        binding.icon.setOnClickListener {
            finish()
        }
    }
}
