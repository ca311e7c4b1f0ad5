/*
 * Lists the submitted transaction signatures, one tappable row each, and each row opens the
 * matching explorer page for the current chain. Launcher.show passes the signatures in the
 * arguments that initView reads. Dismissing the dialog by any route finishes the host activity.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.gui.utils.QueryEvmType
import com.zendetor.gui.utils.QueryType

class TransactionSubmittedDialog : BaseBindingFragment<TransContainerBinding>(R.layout.pn_fragment_transaction_submitted_dialog) {
    override fun initView() {
        super.initView()
        // Throws when the dialog was not shown through Launcher.show, which fills this list.
        var signature = arguments?.getStringArrayList("KEY")
        signature!!.forEach {
            // Inflated without a parent, so the root's XML layout parameters are dropped and the
            // container's defaults apply when the row is added.
            val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.pn_item_transaction_submitted, null, false)
            val tv = inflate.findViewById<TextView>(R.id.tvTx)
            val ellipsizeAddress = ellipsizeAddress(it)
            "TX $ellipsizeAddress".also { tv!!.text = it }
            // Opens the transaction in the block explorer of the current chain
            inflate.setOnSafeClick { view ->
                val uri = if (ParticleNetwork.isEvmChain()) {
                    // EVM chains and Solana use different explorer URL builders, and the choice is
                    // made again at each tap.
                    ExplorerUrls.getEvmExplorerUrl(QueryEvmType.Tx, it)
                } else {
                    ExplorerUrls.getSolanaExplorerUrl(QueryType.Tx, it)
                }
                BrowserUtils.loadURI(requireActivity(), Uri.parse(uri))
            }
            binding.transContainerLayout.addView(inflate)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().finish()
    }

    override fun setListeners() {
        super.setListeners()
        binding.closeImage.setOnSafeClick {
            // Allows the dialog to be dismissed even after the activity has saved its state, where
            // a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnSafeClick {
            dismissAllowingStateLoss()
        }
    }

    object Launcher {
        fun show(fm: FragmentManager, signatures: List<String>) =
            TransactionSubmittedDialog().let {
                val args = Bundle()
                // putStringArrayList needs an ArrayList, so the list is copied into one.
                args.putStringArrayList("KEY", ArrayList(signatures))
                it.arguments = args
                it.show(fm, "")
            }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
