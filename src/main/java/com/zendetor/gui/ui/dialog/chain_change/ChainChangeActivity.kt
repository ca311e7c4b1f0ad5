/*
 * Full-screen activity that hosts the chain change fragment. createIntent stores the change type
 * and the AA mode flag, and initView reads them back and passes them to the fragment. Tapping the
 * root layout finishes the activity.
 */
package com.zendetor.gui.ui.dialog.chain_change

import android.view.View
import android.widget.RelativeLayout
import com.zendetor.gui.ChainChangeFragment
import com.zendetor.gui.ChainChangeType
import com.zendetor.gui.ItemContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseFullScreenActivity

class ChainChangeActivity : BaseFullScreenActivity<ItemContainerBinding>(R.layout.pn_activity_common_dialog) {

    companion object {
        fun createIntent(context: android.content.Context, type: ChainChangeType, isAAMode: Boolean = false) =
            android.content.Intent(context, ChainChangeActivity::class.java)
                .putExtra("ChainChangeType", type).putExtra("isAAMode", isAAMode)
    }

    override fun initView() {
        super.initView()
        // This throws if the layout has no rlMain view.
        val mainLayout = findViewById<RelativeLayout>(R.id.rlMain)!!
        mainLayout.setOnClickListener { onCloseClicked(it) }
        // The cast throws when the extra is missing, so this activity must be started with an
        // Intent from createIntent.
        val chainChangeType = intent.getSerializableExtra("ChainChangeType") as ChainChangeType
        val isAAMode = intent.getBooleanExtra("isAAMode", false)

        ChainChangeFragment.instance(
            chainChangeType,
            isAAMode
        )
            .show(this.supportFragmentManager, "javaClass")

    }

    private fun onCloseClicked(view: View) {
        finish()
    }
}
