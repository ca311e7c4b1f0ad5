/*
 * Bottom-sheet menu of actions for one token, whose address comes from the fragment arguments.
 * newInstance puts the address in the arguments bundle and sets the listener directly on the
 * instance. The hide option forwards to that listener. The info option dismisses the sheet and
 * opens the token's explorer page in a browser. When shown, the sheet is fully expanded.
 */
package com.zendetor.gui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.google.android.material.R.id as vs3

class OptionsDialogFragment :
  BaseBindingFragment<TokenInfoContainerBinding>(R.layout.pn_dialog_fragment_token_opt) {

  var tokenAddress: String? = null
  var listener: OnActionListener? = null

  /**
   * The sheet is set up in the show listener, when its view can be found by id.
   */
  override fun createDialog(dialog: BottomSheetDialog): Dialog {
    dialog.setOnShowListener { dialogInterface: DialogInterface ->
      setupBottomSheet(
          dialogInterface
      )
    }
    return dialog
  }

  override fun initView() {
    super.initView()
    arguments?.let {
      tokenAddress = it.getString("tokenAddress")
    }
  }

  override fun setListeners() {
    super.setListeners()
    // This option does not dismiss the sheet itself; the listener decides what happens next.
    binding.hiddenTokenLayout.setSafeClickListener {
      listener?.onAction()
    }
    binding.tokenInfoLayout.setSafeClickListener {
      dismissAllowingStateLoss()
      // tokenAddress is non-null only when the fragment was created with the tokenAddress
      // argument, as newInstance does.
      val url = ExplorerUrls.getTokenUrl(tokenAddress!!)
      LogUtils.i("url = $url")
      BrowserUtils.loadURI(requireActivity(), Uri.parse(url))
    }
  }

  companion object {

    fun newInstance(tokenAddress: String, listener: OnActionListener): OptionsDialogFragment {
      val fragment = OptionsDialogFragment()
      val bundle = Bundle()
      bundle.putString("tokenAddress", tokenAddress)
      fragment.arguments = bundle
      fragment.listener = listener
      return fragment
    }

    /**
     * Makes the sheet cancelable by an outside touch or by back, sets its peek height to its own
     * height and expands it, so the whole content shows without dragging.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
      val bottomSheetDialog = (dialogInterface as BottomSheetDialog)
      val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(vs3.design_bottom_sheet)
      bottomSheetDialog.setCanceledOnTouchOutside(true)
      bottomSheetDialog.setCancelable(true)

      val coordinatorLayout = (bottomSheet!!.parent as CoordinatorLayout)
      val mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
      mBottomSheetBehavior.setPeekHeight(bottomSheet.height)
      mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
      // Asks the coordinator's parent to lay out again, so the new peek height and state take
      // effect.
      coordinatorLayout.parent.requestLayout()
      bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

  }
}
