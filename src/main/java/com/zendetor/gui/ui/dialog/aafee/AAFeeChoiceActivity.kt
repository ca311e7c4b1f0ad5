/*
 * Full-screen activity that shows the fee choice dialog for the fee quotes passed in its Intent.
 * buildIntent writes the "FeeQuotesResult" and "chainId" extras that initView reads back, so the
 * keys in both places must match. Tapping the container layout finishes the activity.
 */
package com.zendetor.gui.ui.dialog.aafee

import android.content.Context
import android.content.Intent
import android.view.View
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.gui.AAFeeChoiceDialog
import com.zendetor.gui.ItemContainerBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseFullScreenActivity

/**
 * Chain id used when the Intent has no chainId extra.
 */
private const val DEFAULT_VALUE = 0

class AAFeeChoiceActivity :
    BaseFullScreenActivity<ItemContainerBinding>(R.layout.pn_activity_common_dialog) {

    override fun initView() {
        super.initView()
        binding.containerLayout.setOnClickListener { onCloseClicked(it) }
        val chainId =
            intent.getLongExtra("chainId", DEFAULT_VALUE.toLong())

        val selectGasFeeInfo = intent.getParcelableExtra<FeeQuotesResult>(
            "FeeQuotesResult"
        )
        // Without quotes no dialog is shown, and the activity stays open until the container is
        // tapped.
        selectGasFeeInfo?.let {
            val dialog = AAFeeChoiceDialog.instance(it, chainId)
            dialog.show(this.supportFragmentManager, "javaClass")
        }

    }

    companion object IntentBuilder {
        fun buildIntent(
            context: Context,
            feeQuotesResult: FeeQuotesResult,
            chainId: Long?
        ): Intent {
            val intent = Intent(context, AAFeeChoiceActivity::class.java)
            intent.putExtra("FeeQuotesResult", feeQuotesResult)
            intent.putExtra("chainId", chainId)
            return intent
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }
}
