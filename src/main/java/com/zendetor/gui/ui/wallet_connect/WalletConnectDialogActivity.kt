/*
 * Shows a full-screen container that hosts ConnectApproveFragment, handing it the intent's
 * DATA_KEY string. FeatureFlags2.enabled is true from initView until onDestroy. A tap on the
 * container finishes the activity. On destroy, a set scheme flag sends the task to the back.
 */
package com.zendetor.gui.ui.wallet_connect

import android.os.Bundle
import android.view.View
import com.zendetor.gui.FeatureFlags2
import com.zendetor.gui.ItemContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.ConnectApproveFragment
import com.zendetor.gui.base.activity.BaseFullScreenActivity
import com.zendetor.gui.ui.wallet.viewmodel.isSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.resetSchemeComeIn

class WalletConnectDialogActivity :
    BaseFullScreenActivity<ItemContainerBinding>(R.layout.pn_activity_common_dialog) {

    companion object {
        const val defaultFlag = 0
    }

    override fun initView() {
        super.initView()

        FeatureFlags2.enabled = true

        binding.containerLayout.setOnClickListener {
            onCloseClick(it)
        }

        // If the extra is missing, no fragment is shown and only the tappable container remains.
        val dataKey = intent.getStringExtra("DATA_KEY")
        if (dataKey != null) {
            val dialog = ConnectApproveFragment()
            val bundle = Bundle()
            bundle.putString("DATA_KEY", dataKey)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "javaClass")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FeatureFlags2.enabled = false
        // The flag is cleared before moving the task, so it acts on one destroy only. After that,
        // the whole task goes to the back rather than just this activity closing.
        if (isSchemeComeIn()) {
            resetSchemeComeIn()
            moveTaskToBack(true)
        }
    }

    private fun onCloseClick(v: View) {
        finish()
    }

}
