package com.zendetor.gui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.zendetor.base.ParticleNetwork
import coil.transform.CircleCropTransformation
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.launch

class ConnectApproveDialog2 : BaseBindingFragment<ConnectWalletBaseBinding>(R.layout.pn_fragment_connect_approve) {

    companion object {
        const val DEFAULT_ID = 0
    }

    internal var listener: ActionCallback? = null
    private var data: String? = null
    /**
     * Set by the connect button, and by close and cancel once they have reported onDismiss; onDismiss
     * uses it to skip a second report.
     */
    private var userConfirmed = false

    object Factory {
        @JvmStatic
        fun newInstance(fm: FragmentManager, host: String): ConnectApproveDialog2 {
            val dialog = ConnectApproveDialog2()
            val args = Bundle()
            // The same key is read back in initView; both sides must change together.
            args.putString("DATA_KEY", host)
            dialog.arguments = args

            return dialog
        }
    }

    fun setListener(listener: ActionCallback) {
        this.listener = listener
    }

    /**
     * Closing reports onDismiss right away; userConfirmed is then set so onDismiss of the dialog
     * does not report it again.
     */
    private fun onCloseClicked(view: View) {
        listener?.onDismiss()
        userConfirmed = true
        dismissAllowingStateLoss()
    }

    override fun initView() {
        super.initView()
        // Set while this dialog exists and cleared in onDestroy.
        FeatureFlags.enabled = true
        data = arguments?.getString("DATA_KEY")

        binding?.tvHost?.text = data

        binding?.addressAvatar?.setAddress(ParticleWallet.walletAddress)
        // Throws if no wallet is present; this sits outside the try block.
        binding?.tvWalletName?.text = ParticleWallet.getWallet()!!.name
        binding?.tvAddress?.text = ParticleWallet.walletAddress.ellipsizeMiddle(5)

        // A favicon failure, including a null host, is logged and leaves the rest of the view
        // intact.
        try {
            val icon = binding!!.icon
            val url = ExplorerUrls.getFaviconUrl(data!!)
            val imageLoader = Coil.imageLoader(icon.context)
            val request = ImageRequest.Builder(icon.context).data(url).target(icon)
            request.transformations(CircleCropTransformation())
            // The same placeholder is used for two request states.
            request.placeholder(R.drawable.pn_fav_empty)
            request.error(R.drawable.pn_fav_empty)
            imageLoader.enqueue(request.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FeatureFlags.enabled = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtils.i("devtrace", "onDismiss")
        // Any dismissal without pressing connect is reported through onDismiss, including back
        // press or outside touch.
        if (!userConfirmed) {
            try {
                listener?.onDismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun setListeners() {
        binding?.close?.setOnClickListener { onCloseClicked(it) }
        binding?.btConnect?.setSafeClickListener {
            // Set before branching so the dismissal that follows does not also fire onDismiss.
            userConfirmed = true
            // In AA mode the dialog stays open and the follow-up runs in lifecycleScope, so it is
            // cancelled if the dialog is destroyed.
            if (ParticleNetwork.isAAModeEnable()) {
                lifecycleScope.launch { DeepConnectApproveCoroutine() }
            } else {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        }
        binding?.btCancel?.setSafeClickListener {
            // Cancel reports onDismiss, and userConfirmed keeps the dialog's onDismiss from reporting it again.
            listener?.onDismiss()
            userConfirmed = true
            dismissAllowingStateLoss()
        }
    }


}
