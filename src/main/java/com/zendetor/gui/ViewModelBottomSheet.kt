/*
 * A bottom-sheet fragment whose dialog is a FeatureBinding built from two view models scoped to
 * the hosting activity. Because of that scope, EvmSendViewModel and GasFeeViewModel state is
 * shared with the activity and with any fragment that uses the same store. A caller may set
 * dismissListener to be told when the sheet is dismissed.
 */
package com.zendetor.gui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ViewModelBottomSheet :
    BottomSheetDialogFragment() {
    /**
     * Both view models are created lazily from the activity's store and default factory, so
     * reading them before the fragment is attached makes requireActivity throw.
     */
    private val primaryViewModel: EvmSendViewModel by createViewModelLazy(EvmSendViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    private val secondaryViewModel: GasFeeViewModel by createViewModelLazy(GasFeeViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FeatureBinding(
            requireActivity(),
            primaryViewModel,
            secondaryViewModel,
            this,
            R.style.BottomSheetDialogStyle
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The listener runs after the superclass handles the dismissal, and only if one has been
        // set.
        dismissListener?.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
