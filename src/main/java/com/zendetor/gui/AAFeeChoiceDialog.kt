/*
 * Shows the fee payment options for an operation and reports the user's pick to the host activity
 * as a result code. initView builds one gasless row, one native row and one row per token
 * paymaster quote, preselects at most one of them, and hands the list to FeeQuoteAdapter. Row
 * clicks move the single selection within feeQuoteItems, which the adapter shares. The send button
 * turns the selected row into a result and finishes the activity, while closing or dismissing
 * without sending reports 502.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.content.Intent
import com.blankj.utilcode.util.SizeUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem
import java.math.BigInteger

// Result codes: 500 native, 501 gasless, 502 closed without a choice, 503 token
class AAFeeChoiceDialog : BaseBindingFragment<FragmentAafeeChoiceBinding>(R.layout.pn_fragment_aafee_choice) {
    lateinit var adapter: FeeQuoteAdapter
    /**
     * Set just before the send button finishes the activity, so that onDismiss does not replace
     * the chosen result with 502.
     */
    var choiceMade: Boolean = false
    var chainId: Long = 0
    lateinit var feeQuotesResult: FeeQuotesResult
    private val feeQuoteItems = mutableListOf<Erc4337FeeQuoteItem>()
    override fun initView() {
        adapter = FeeQuoteAdapter()
        // An absent or zero chainId falls back to the chain ParticleNetwork currently uses.
        chainId = requireArguments().getLong("chainId", 0)
        if (chainId.toInt() == NONE) {
            chainId = ParticleNetwork.getChainId()
        }
        adapter.chainInfo = getChainById(chainId)
        binding.recyclerView.adapter = adapter
        // Throws if the dialog was not built through instance, which stores this argument.
        feeQuotesResult = requireArguments().getParcelable("FeeQuotesResult")!!
        // Becomes true once a row is preselected; later rows check it so that at most one row
        // starts selected.
        var sup = false
        // The gasless row is always listed, but it can be chosen and starts selected only when a
        // gasless paymaster quote exists.
        if (feeQuotesResult.verifyingPaymasterGasless != null) {
            feeQuoteItems.add(
                Erc4337FeeQuoteItem(
                    GasMode.Gasless,
                    null,
                    true,
                    true,
                )
            )
            sup = true
        } else {
            feeQuoteItems.add(
                Erc4337FeeQuoteItem(
                    GasMode.Gasless,
                    null,
                    false,
                    false,
                )
            )
        }

        val nativeQuote = feeQuotesResult.verifyingPaymasterNative.feeQuote
        // Balance and fee are decimal integer strings, and the balance must be strictly greater,
        // so a balance of 100 against a fee of 100 leaves native unavailable.
        val isNativeEnough = BigInteger(nativeQuote.balance).let {
            it.compareTo(BigInteger(nativeQuote.fee)) > 0
        }
        // Native starts selected only when gasless was not preselected and its balance covers the
        // fee.
        val isNativeDefault = (feeQuoteItems.size == 0 || sup.not()) && isNativeEnough
        if (isNativeDefault) {
            sup = true
        }
        feeQuoteItems.add(
            Erc4337FeeQuoteItem(
                GasMode.Native,
                nativeQuote,
                isNativeDefault,
                isNativeEnough,
            )
        )

        // Only the first token quote can start selected, and only when nothing was preselected and
        // its balance covers the fee. If it falls short, no later token is preselected.
        feeQuotesResult.tokenPaymaster?.feeQuotes?.forEachIndexed { index, feeQuote ->
            try {
                val isTokenEnough = BigInteger(feeQuote.balance).let {
                    it.compareTo(BigInteger(feeQuote.fee)) > 0
                }
                feeQuoteItems.add(
                    Erc4337FeeQuoteItem(
                        GasMode.Token,
                        feeQuote,
                        !sup && index == 0 && isTokenEnough,
                        isTokenEnough,
                    )
                )
            } catch (e: Exception) {
                // A quote whose balance or fee is not a parsable integer is left out, but it still
                // uses up its index, so losing index 0 means no token is preselected.
                e.printStackTrace()
            }
        }
        adapter.setList(feeQuoteItems)
        // With more than six rows, the scroll area is capped at 300dp so that the list scrolls
        // inside the dialog.
        if (feeQuoteItems.size > 6) {
            binding.scrollView.layoutParams.height = SizeUtils.dp2px(300f)
        }
        val supportList = feeQuoteItems.filter { it.supportChoice }
        // With no selectable row the send button stays disabled, since the click handler
        // needs a selected item.
        if (supportList.isEmpty()) {
            binding.mcvSend.isEnabled = false
            binding.mcvSend.alpha = 0.4f
        } else {
            binding.mcvSend.isEnabled = true
            binding.mcvSend.alpha = 1f
        }
    }

    /**
     * Finishes the host when it is AAFeeChoiceActivity, so detaching the dialog also closes that
     * activity.
     */
    override fun onDetach() {
        super.onDetach()

        val activity = activity
        if (activity is AAFeeChoiceActivity) {
            activity.finish()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!choiceMade) {
            val intent = Intent()
            requireActivity().setResult(502, intent)
            requireActivity().finish()
        }
    }

    override fun setListeners() {
        binding.close.setOnSafeClick {
            val intent = Intent()
            requireActivity().setResult(502, intent)
            requireActivity().finish()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = feeQuoteItems[position]
            // Ignores rows that cannot be chosen and taps on the row already selected; otherwise
            // it moves the single selection and redraws every row.
            if (item.supportChoice && !item.isSelected) {
                feeQuoteItems.forEach { it.isSelected = false }
                item.isSelected = true
                adapter.notifyDataSetChanged()
            }
        }
        binding.mcvSend.setOnSafeClick {
            // Does nothing if no row is selected; enabled-but-empty happens when supported rows
            // exist but none was preselected.
            val selected = feeQuoteItems.firstOrNull {
                it.isSelected
            } ?: return@setOnSafeClick
            if (selected.feeQuoteType == GasMode.Gasless) {
                val intent = Intent()
                requireActivity().setResult(501, intent)
            } else if (selected.feeQuoteType == GasMode.Native) {
                val intent = Intent()
                requireActivity().setResult(500, intent)
            } else {
                // A token row returns its fee quote as an extra so the caller knows which token
                // pays.
                val feeQuotes = selected.erc4337FeeQuote
                val intent = Intent()
                intent.putExtra("ChoiceERC4337FeeQuoteInfo", feeQuotes)
                requireActivity().setResult(503, intent)
            }
            choiceMade = true
            requireActivity().finish()
        }
    }

    override fun setObserver() {
        super.setObserver()
    }

    companion object {
        const val NONE = 0

        /**
         * Stores the arguments under the keys that initView reads, so these keys must stay in step
         * with it.
         */
        fun instance(feeQuotesResult: FeeQuotesResult, chainId: Long) = AAFeeChoiceDialog().apply {
            arguments = android.os.Bundle().apply {
                putParcelable("FeeQuotesResult", feeQuotesResult)
                putLong("chainId", chainId)
            }
        }
    }
}
