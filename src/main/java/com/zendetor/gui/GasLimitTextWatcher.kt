package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Checks the gas limit typed in the gas sheet against the estimated minimum after every edit. A
 * limit below the minimum shows the limit error and blocks saving; the tip totals follow the new
 * limit either way.
 */
class GasLimitTextWatcher(
    private val editText: EditText,
    private val fragment: FeatureBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // An empty field counts as 0, so clearing it shows the error whenever a minimum is known.
        val gasLimit = fragment.gasFieldValue(editText)
        if (gasLimit < fragment.minGasLimit) {
            fragment.binding.tvGasLimitError.setText(R.string.pn_gas_limit_error)
            fragment.binding.tvGasLimitError.visibility = View.VISIBLE
            fragment.hasLimitError = true
        } else {
            fragment.binding.tvGasLimitError.visibility = View.INVISIBLE
            fragment.hasLimitError = false
        }
        fragment.updateSaveButton()
        fragment.updateTipTotal()
        fragment.updateMaxTipTotal()
    }
}
