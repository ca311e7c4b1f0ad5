/*
 * Dialog fragment that shows a QR code for a string passed in its arguments. show stores the
 * string under DATA_KEY and then displays the fragment. initView reads the string back, and
 * generateQrCode builds the bitmap on Dispatchers.Default before setting it on the image view.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.ImageLayoutBinding
import com.zendetor.gui.ManageWalletViewModel
import com.zendetor.gui.R
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.GenerateQrCodeContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class WalletConnectQRFragment : BaseBindingFragment<ImageLayoutBinding>(R.layout.pn_fragment_wallet_connect_qr) {

    companion object {

        val DATA_KEY = "data_key"

        fun show(fm: FragmentManager, qrStr: String): WalletConnectQRFragment {
            val fragment = WalletConnectQRFragment()
            fragment.arguments = Bundle().apply {
                putString(DATA_KEY, qrStr)
            }
            fragment.show(fm, "javaClass")
            return fragment
        }

    }

    val viewModel: ManageWalletViewModel by activityViewModels()

    private fun generateQrCode(qrContent: String) {
        lifecycleScope.launch {
            // Any error from building or setting the bitmap is only printed, and the image stays
            // empty.
            runCatching {
                val bitmap =
                    withContext(Dispatchers.Default) { GenerateQrCodeContinuation(qrContent) }
                binding.image.setImageBitmap(bitmap)
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * dismissAllowingStateLoss lets hide run even after the host's state is saved, unlike the
     * plain dismiss used by the close button.
     */
    fun hide() {
        dismissAllowingStateLoss()
    }

    override fun initView() {
        super.initView()
        // The !! throws if the fragment was created without show, since only show puts DATA_KEY
        // into the arguments.
        val qrStr = arguments?.getString(DATA_KEY)!!
        generateQrCode(qrStr)
    }

    override fun setListeners() {
        super.setListeners()
        binding.close.setSafeClickListener { dismiss() }
    }

}
