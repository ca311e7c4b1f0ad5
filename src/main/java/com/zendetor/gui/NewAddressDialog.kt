/*
 * Dialog that shows one address, copies it on a title tap and saves it to the address book on a
 * card tap. Saving builds an AddressInfo from the typed name and the current chain, inserts it,
 * notifies the listener and dismisses. The address must arrive in the arguments, so create it
 * through newInstance. Either setDialogCallBack overload replaces the listener, and the last call
 * wins.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.blankj.utilcode.util.ClipboardUtils
import kotlinx.coroutines.launch

class NewAddressDialog : BaseBindingDialogFragment<CardEditBinding>(
    R.layout.pn_dialog_new_address
) {

    /**
     * Set in initView and read later by the click handlers and the lambda callback.
     */
    private lateinit var address: String
    var listener: DismissListener? = null
    override fun initView() {
        // Throws if the dialog has no arguments or no "address" key.
        address = arguments?.getString("address")!!
        if (TextUtils.isEmpty(address)) {
        }
        binding.titleText.text = address
    }

    override fun setListeners() {
        binding.titleText.setOnClickListener {
            ClipboardUtils.copyText(address)
            ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
        }
        binding.cardRoot.setOnClickListener {
            // An empty input field saves the entry with an empty name.
            val name = binding.inputField.getTextOrDefault("")
            lifecycleScope.launch {
                val chainType = ParticleNetwork.getChainInfo().chainType
                // One timestamp fills both time fields, so a new entry's updated and created times
                // match.
                val currentTimeMillis = System.currentTimeMillis()
                val info = AddressInfo(
                    publicKey = ParticleWallet.getWalletAddressWithTron(),
                    chain = chainType,
                    address = address,
                    name = name,
                    updateTime = currentTimeMillis,
                    createdTime = currentTimeMillis,
                    sortStatue = 0L
                )
                DBService.addressInfoDao.insert(info)
                // With no listener set, the entry is still saved and the dialog still closes.
                listener?.onAddressAdded()
                // The dialog closes once the address is saved and the listener told; the coroutine
                // runs on the dialog's lifecycleScope, which the dismissal ends.
                dismissAllowingStateLoss()
            }
        }
        binding.clearIcon.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    interface DismissListener {
        fun onAddressAdded()
    }

    /** The Solana send screen's listener: it is told of a saved address as an added-address success. */
    interface Listener : DismissListener {
        fun onWNSAddressFound(address: String?, wnsName: String)
        fun onAddAddressSuccess()
        /**
         * Routes the generic notification to onAddAddressSuccess, so implementers only handle the
         * specific callback.
         */
        override fun onAddressAdded() = onAddAddressSuccess()
    }

    fun setDialogCallBack(callback: DismissListener) {
        listener = callback
    }

    /** Tells [callback] the dialog's address once it is saved to the address book. */
    fun setDialogCallBack(callback: (String) -> Unit) {
        listener = object : DismissListener {
            // Reads address at save time; initView has set it by then.
            override fun onAddressAdded() = callback(address)
        }
    }

    companion object {
        fun newInstance(address: String): NewAddressDialog = NewAddressDialog().apply {
            arguments = android.os.Bundle().apply { putString("address", address) }
        }
    }
}
