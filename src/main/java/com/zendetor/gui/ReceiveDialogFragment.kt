/*
 * A dialog that shows the current wallet's receive address as text and as a QR code, with a label
 * naming the supported chain and buttons to close or copy. On Tron chains the address is converted
 * to Base58 before it goes to both the QR job and the text view. When it is detached from a
 * WalletReceiverActivity, it finishes that activity so the host does not stay open behind a closed
 * dialog.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.receive.ReceiveData
import com.zendetor.gui.ui.receive.WalletReceiverActivity
import com.zendetor.gui.utils.ToastyUtil
import com.blankj.utilcode.util.ClipboardUtils
import kotlinx.coroutines.launch

class ReceiveDialogFragment :
    BaseBindingFragment<BaseDepositBinding>(R.layout.pn_fragment_wallet_receive) {

    var receiveData: ReceiveData? = null
    override fun initView() {
        // This is null when the fragment has no arguments or nothing is stored under "DATA_KEY".
        receiveData = arguments?.getParcelable("DATA_KEY")
        // On mainnet, a name such as "Ethereum Mainnet" becomes "Ethereum". Testnet names are kept
        // whole.
        val chainName =
            if (ParticleNetwork.getChainInfo().isMainnet)
                ParticleNetwork.getChainInfo().fullname.replace(" Mainnet", "")
            else
                ParticleNetwork.getChainInfo().fullname
        binding.addressText.text = getString(R.string.pn_only_support, chainName)
        lifecycleScope.launch {
            bindLogoUriContinuation()
        }

        var address: String =
            ParticleWallet.getWalletAddress()
        if(ParticleNetwork.getChainInfo().isTron){
            address = address.toTronBase58()
        }
        lifecycleScope.launch {
            WalletQrCodeJob(address, this@ReceiveDialogFragment).generateQrCode()
        }
        binding.addressView.text = address
    }

    override fun onDetach() {
        super.onDetach()
        if (activity is WalletReceiverActivity) {
            activity?.finish()
        }
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    fun onCopyClick(view: View?) {
        // This copies the full address from addressView, which is already in Base58 form on Tron.
        ClipboardUtils.copyText(binding.addressView.text)
        ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
    }

    override fun setListeners() {
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.copyButton.setOnClickListener {
            onCopyClick(it)
        }
    }
}
