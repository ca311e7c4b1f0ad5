package com.zendetor.gui.ui.batch_operate.confirm

import android.view.View
import com.zendetor.gui.NewAddressDialog

/**
 * Told when the typed address has been saved to the address book from the new-address dialog; the
 * address is no longer new, so its tag is hidden.
 */
class AddressDialogCallBack(
    private val activity: BatchSendConfirmActivity
) : NewAddressDialog.DismissListener {
    override fun onAddressAdded() {
        activity.binding.tvClickToAdd.visibility = View.INVISIBLE
    }
}
