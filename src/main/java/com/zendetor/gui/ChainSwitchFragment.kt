/*
 * Shows a dialog asking to move from the current chain to the chain named in the arguments, for
 * the host named there. initView reads both arguments and fills in the host's favicon and the two
 * chain icons and names. Close and cancel call the listener's onDismiss, connect calls onConfirm,
 * and each then dismisses; with a null listener the buttons only dismiss.
 */
package com.zendetor.gui

import android.view.View
import coil.load
import coil.transform.CircleCropTransformation
import com.zendetor.base.ParticleNetwork

class ChainSwitchFragment : BaseBindingFragment<ConnectChainDialogBindingBase>(R.layout.pn_fragment_connect_switch_chain) {
    var host: String? = null
    var chainId: Long = 0L
    var listener: TwoActionCallback? = null

    private fun onDismissClick(view: View) {
        listener?.onDismiss()
        dismissAllowingStateLoss()
    }

    override fun initView() {
        super.initView()

        host = arguments?.getString("host")
        // The arguments bundle must exist, since a null bundle throws at the !!.
        chainId = arguments?.getLong("chain_id")!!

        val nowChainInfo = ParticleNetwork.getChainInfo()
        // Already on the requested chain: the dialog closes at once and neither listener method is
        // called.
        if (nowChainInfo.id == chainId) {
            dismissAllowingStateLoss()
            return
        }

        binding.tvHost.text = host!!
        binding.icon.load(host!!.getFavUrl()) {
            transformations(CircleCropTransformation())
            placeholder(R.drawable.pn_fav_empty)
            error(R.drawable.pn_fav_empty)
        }
        val nextChainInfo = chainId.getChainById()

        binding.ivFromChain.load(nowChainInfo.getChainIcon())
        binding.ivToChain.load(nextChainInfo.getChainIcon())

        binding.tvFromChain.text = nowChainInfo.fullname
        binding.tvToChain.text = nextChainInfo.fullname
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun setListeners() {
        binding.ivClose.setOnClickListener {
            onDismissClick(it)
        }
        binding.btConnect.setSafeOnClickListener {
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
        binding.btCancel.setSafeOnClickListener {
            listener?.onDismiss()
            dismissAllowingStateLoss()
        }
    }
}
