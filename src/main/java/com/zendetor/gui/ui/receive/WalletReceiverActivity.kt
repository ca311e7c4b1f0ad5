/*
 * Hosts the receive dialog in a full-screen activity: it reads ReceiveData from the intent extra
 * keyed by RouterPath.TokenReceive, hands it to ReceiveDialogFragment under "DATA_KEY", and
 * finishes when the container layout is tapped.
 */
package com.zendetor.gui.ui.receive

import android.os.Bundle

import com.zendetor.gui.ItemContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.ReceiveDialogFragment
import com.zendetor.gui.base.activity.BaseFullScreenActivity
import com.zendetor.gui.router.RouterPath

class WalletReceiverActivity : BaseFullScreenActivity<ItemContainerBinding>(
    R.layout.pn_activity_common_dialog
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        val receiveData: ReceiveData? = intent.getParcelableExtra(RouterPath.TokenReceive.toString())
        binding.containerLayout.setOnClickListener { finish() }
        // If a fragment with this tag already exists, such as one restored by the fragment
        // manager, no second dialog is shown.
        if (supportFragmentManager.findFragmentByTag("javaClass") != null) return
        val dialogFragment = ReceiveDialogFragment()
        val arguments = Bundle()
        arguments.putParcelable("DATA_KEY", receiveData)
        dialogFragment.arguments = arguments
        dialogFragment.show(supportFragmentManager, "javaClass")
    }
}
