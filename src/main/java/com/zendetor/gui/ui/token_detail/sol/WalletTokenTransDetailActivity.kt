/*
 * Shows the details of one transaction passed in the intent under "key" and binds it to the
 * layout. The amount card is hidden when TransactionViewHelper writes no amount text. Tapping the
 * query row opens the Solana explorer for the transaction's signature.
 */
package com.zendetor.gui.ui.token_detail.sol

import android.net.Uri
import android.os.Parcelable
import android.view.View
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.gui.R
import com.zendetor.gui.ExplorerUrls
import com.zendetor.gui.TransactionViewHelper
import com.zendetor.gui.TransactionItemBinding2
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.utils.QueryType

class WalletTokenTransDetailActivity : BaseActivity<TransactionItemBinding2>(R.layout.pn_activity_wallet_token_trans_detail) {
    private lateinit var transInfo: TransInfo

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun initView() {
        // Throws if the extra is missing or is not a TransInfo, so callers must always supply it.
        transInfo = intent.getParcelableExtra<Parcelable>("key") as TransInfo
        binding.setTransInfo(transInfo)
        TransactionViewHelper.setAmountText(binding.tvUiamount, transInfo)
        binding.cardView.visibility = if (binding.tvUiamount.text.toString().isEmpty()) View.GONE else View.VISIBLE
    }

    override fun setListeners() {
        binding.ivIcon.setOnClickListener(::onBackClicked)
        binding.rlQuery.setSafeClickListener {
            BrowserUtils.loadURI(
                this,
                Uri.parse(ExplorerUrls.getSolanaExplorerUrl(QueryType.Tx, transInfo.signature))
            )
        }
    }
}
