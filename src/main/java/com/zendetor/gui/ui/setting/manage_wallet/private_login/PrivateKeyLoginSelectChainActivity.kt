/*
 * Shows a two-row chain picker for private-key login and returns the chosen chain to the caller.
 * The caller opens it with newIntent. initView reads KEY_CHAIN_INDEX to place the check mark and
 * hides rows whose adapter is absent. Tapping a chain row finishes with RESULT_OK and a boolean
 * PRIVATE_KEY_LOGIN_CHAIN_ISEVM extra.
 */
package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.content.Context
import android.content.Intent
import android.view.View
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.gui.ChainSelectBindingBase
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.setSafeClickListener

class PrivateKeyLoginSelectChainActivity :
    BaseActivity<ChainSelectBindingBase>(R.layout.pn_activity_private_key_login_select_chain) {

    override fun initView() {
        super.initView()

        val chainIndext = intent.getIntExtra("KEY_CHAIN_INDEX", DEFAULT_CHAIN_INDEX)
        // Only index 0 checks the first row. Any other value, such as 1 or -1, checks the other
        // row, and a missing extra falls back to 0.
        if (chainIndext == DEFAULT_CHAIN_INDEX) {
            binding.ivFirstChainChecked.visibility = View.VISIBLE
            binding.ivOtherChainChecked.visibility = View.INVISIBLE
        } else {
            binding.ivFirstChainChecked.visibility = View.INVISIBLE
            binding.ivOtherChainChecked.visibility = View.VISIBLE
        }

        // Each row is shown only when its adapter implementation is present. With neither present,
        // both rows are GONE and only back can leave.
        if (PnModuleUtils.isEvmAdapterImplementation()) {
            binding.rlChainEvm.visibility = View.VISIBLE
        } else {
            binding.rlChainEvm.visibility = View.GONE
        }
        if (PnModuleUtils.isSolanaAdapterImplementation()) {
            binding.rlChainSol.visibility = View.VISIBLE
        } else {
            binding.rlChainSol.visibility = View.GONE
        }
    }

    override fun setListeners() {
        super.setListeners()

        // No setResult happens on this path, so the caller receives Android's default
        // RESULT_CANCELED with no extra.
        binding.ivBack.setOnClickListener { onCloseClick(it) }
        binding.rlChainEvm.setSafeClickListener {
            val intent = Intent()
            // The EVM row sends true, and the Solana row below sends false under the same key.
            intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", true)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.rlChainSol.setSafeClickListener {
            val intent = Intent()
            intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", false)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun setObserver() {
        super.setObserver()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    companion object {
        private const val DEFAULT_CHAIN_INDEX = 0

        /** Opens the chain picker with the row of chainIndex shown as checked. */
        fun newIntent(context: Context, chainIndex: Int): Intent =
            Intent(context, PrivateKeyLoginSelectChainActivity::class.java).putExtra("KEY_CHAIN_INDEX", chainIndex)
    }

}
