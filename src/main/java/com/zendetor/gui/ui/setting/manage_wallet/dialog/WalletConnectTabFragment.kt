/*
 * Shows a WalletConnect pairing dialog with two tabs: a QR code area and a pager holding a
 * WalletConnectSecondAdapterFragment. initView finds the EVM WalletConnect adapter and starts a
 * connection whose result goes to callback before the dialog closes. It also redraws the QR each
 * time the adapter's URI flow emits. setListeners builds the pager and wires the two tab buttons,
 * which swap visibility between the QR area and the pager and swap their card colors. The callback
 * must be set before setListeners runs, because the child fragment gets a copy of its value at
 * that moment.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.connect.common.ConnectCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.FragmentTabPagerAdapter
import com.zendetor.gui.GenerateQrCodeContinuation
import com.zendetor.gui.ManageWalletViewModel
import com.zendetor.gui.R
import com.zendetor.gui.WalletConnectTabBinding
import com.zendetor.gui.setSafeClickListener
import com.wallet.connect.adapter.WalletConnectAdapter
import com.walletconnect.cj3
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Keep
class WalletConnectTabFragment : BaseBindingFragment<WalletConnectTabBinding>(
    R.layout.pn_fragment_wallet_connect_tab
) {

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same ManageWalletViewModel instance.
     */
    val viewModel by activityViewModels<ManageWalletViewModel>()

    /**
     * Gets the connection success or error, and is copied into the pager's child fragment in
     * setListeners; a later reassignment does not reach the child.
     */
    var callback: WallectConnectTabCallback? = null
    private var pagerAdapter: FragmentTabPagerAdapter<BaseBindingFragment<*>>? = null

    @Keep
    companion object {}

    override fun initView() {
        super.initView()
        binding.lottieLoading.setAnimation(
            if (ParticleNetwork.isDarkMode()) {
                // Dark mode uses the light animation and light mode the dark one, so the spinner
                // stands out against the background.
                com.zendetor.base.R.raw.loading_light
            } else {
                com.zendetor.base.R.raw.loading_dark
            }
        )
        // first throws NoSuchElementException if no EVM adapter is named "WalletConnect", and the
        // cast throws if that adapter is another type.
        val walletConnectAdapter: WalletConnectAdapter = ParticleConnect
            .getAdapters(ChainType.EVM).first { it.name == "WalletConnect" } as WalletConnectAdapter
        // Both outcomes tell the callback first and then dismiss while allowing state loss, so a
        // result that arrives after the state is saved still closes the dialog.
        walletConnectAdapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) {
                callback?.onConnect(account, MobileWCWalletName.WalletConnect.name)
                dismissAllowingStateLoss()
            }

            override fun onError(error: ConnectError) {
                LogUtils.i("MetaMask error: $error")
                callback?.onConnectError(error)
                dismissAllowingStateLoss()
            }
        })
        // The starting colors match the QR tab, the same as btQR's click handler sets: the QR
        // button is highlighted and the desk button gets the theme's secondary color.
        binding.btQR.setCardBackgroundColor(resources.getColor(R.color.pnQRTabItem))
        val bgBtnColorApply = cj3.a(requireContext(), network.particle.theme.R.attr.pnBtnBgSecondary)
        binding.desk.setCardBackgroundColor(bgBtnColorApply)

        // Redraw the QR code whenever the adapter publishes a new connection URI.
        walletConnectAdapter.qrUriModel.onEach { qrUri ->
            generateQrCode(qrUri)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    /**
     * Hides the border and shows the spinner, builds the bitmap off the main thread, then in
     * finally hides the spinner and restores a 1dp border. This cleanup runs whether the build
     * worked or failed, and a failure leaves the earlier image in place.
     */
    private fun generateQrCode(qrUri: String) {
        TransitionManager.beginDelayedTransition(binding.llQR, AutoTransition())
        binding.mcvQr.strokeWidth = SizeUtils.dp2px(0f)
        binding.lottieLoading.isVisible = true
        // Tied to the view lifecycle, so a build still running when the view is destroyed is
        // cancelled before it can touch the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The Default dispatcher keeps QR encoding off the UI thread, and the coroutine
                // resumes on the main thread to set the image.
                val bitmap = withContext(Dispatchers.Default) {
                    GenerateQrCodeContinuation(qrUri)
                }
                binding.ivQr.setImageBitmap(bitmap)
            } catch (t: Throwable) {
                t.printStackTrace()
            }finally {
                binding.lottieLoading.isGone = true
                binding.mcvQr.strokeWidth = SizeUtils.dp2px(1f)
            }
        }
    }
    fun setConnectCallback(callback: WallectConnectTabCallback) {
        this.callback = callback
    }

    override fun setListeners() {
        super.setListeners()
        binding.close.setSafeClickListener {
            this.dismiss()
        }
        val tabPagerAdapter = FragmentTabPagerAdapter<BaseBindingFragment<*>>(childFragmentManager)
        pagerAdapter = tabPagerAdapter
        val walletConnectSecondAdapterFragment = WalletConnectSecondAdapterFragment().apply {
            // Copies the callback's current value, which may still be null if setConnectCallback
            // has not yet been called.
            setConnectCallback(this@WalletConnectTabFragment.callback)
            arguments = Bundle().apply {
                putInt(WalletConnectSecondAdapterFragment.Key, 0)
            }
        }
        tabPagerAdapter.addFragment(walletConnectSecondAdapterFragment, null)
        binding.viewPager.adapter = pagerAdapter
        // QR tab: shows the QR area and makes the pager INVISIBLE, so it keeps its layout space,
        // and hides the dot indicators.
        binding.btQR.setOnClickListener {
            binding.llQR.visibility = View.VISIBLE
            binding.viewPager.visibility = View.INVISIBLE
            val bgBtnColor = cj3.a(requireContext(), network.particle.theme.R.attr.pnBtnBgSecondary)

            binding.btQR.setCardBackgroundColor(resources.getColor(R.color.pnQRTabItem))
            binding.desk.setCardBackgroundColor(bgBtnColor)
            binding.rlPointContainer.visibility = View.INVISIBLE
        }
        // Mirror of the QR handler: shows the pager and dots, hides the QR area, and moves the
        // highlight color to desk.
        binding.desk.setOnClickListener {
            binding.llQR.visibility = View.INVISIBLE
            binding.viewPager.visibility = View.VISIBLE
            val bgBtnColor = cj3.a(requireContext(), network.particle.theme.R.attr.pnBtnBgSecondary)

            binding.btQR.setCardBackgroundColor(bgBtnColor)
            binding.desk.setCardBackgroundColor(resources.getColor(R.color.pnQRTabItem))
            binding.rlPointContainer.visibility = View.VISIBLE
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Position 0 highlights ivPoint1, and any other position highlights ivPoint2. With the
            // single page added above, only position 0 can occur.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.ivPoint2.setImageResource(R.drawable.pn_bg_connect_mobile_normal)
                    binding.ivPoint1.setImageResource(R.drawable.pn_bg_connect_mobile_selected)
                } else {
                    binding.ivPoint1.setImageResource(R.drawable.pn_bg_connect_mobile_normal)
                    binding.ivPoint2.setImageResource(R.drawable.pn_bg_connect_mobile_selected)
                }
            }
        })
        // Both dots start hidden. onPageSelected changes only their images, so they stay hidden
        // until something sets them visible.
        binding.ivPoint1.visibility = View.INVISIBLE
        binding.ivPoint2.visibility = View.INVISIBLE
    }

    fun hide() {
        // Closes the dialog the same way a connection result does, which is safe to call after the
        // state is saved.
        dismissAllowingStateLoss()
    }
}
