/*
 * A dialog fragment that shows a title and message passed in its arguments. Launcher stores both
 * strings under fixed keys and shows the dialog, initView reads them back, and tapping the close
 * button or the root layout dismisses it.
 */
package com.zendetor.gui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

class SwapTipsDialogFragment :
    BaseBindingFragment<BaseDetailBinding>(R.layout.pn_fragment_swap_tips_dialog) {

    private val walletInfoViewModel by activityViewModels<ManageWalletViewModel>()

    object Launcher {
        fun show(fm: FragmentManager, title: String, content: String) {
            SwapTipsDialogFragment().apply {
                val bundle = Bundle().apply {
                    putString("KEY_TITLE", title)
                    putString("KEY_CONTENT", content)
                }
                arguments = bundle
            }.show(fm, "javaClass")
        }
    }

    override fun initView() {
        super.initView()
        // Missing arguments give empty text instead of failing.
        val title = arguments?.getString("KEY_TITLE") ?: ""
        val content = arguments?.getString("KEY_CONTENT") ?: ""
        binding.run {
            this.tvTitle.text = title
            this.tvContent.text = content
        }
    }

    override fun setListeners() {
        binding.run {
            close.setSafeClickListener{
                // This form of dismiss does not throw if the host's state has already been saved.
                dismissAllowingStateLoss()
            }
            rootLayout.setSafeClickListener{
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val initialState = 0
    }
}
