package com.zendetor.gui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment over a data-binding layout that shows as a bottom sheet when opened with show(), and
 * as a plain fragment when placed in a container (a pager page, a fragment container view).
 * initView, setListeners and setObserver run in that order once the view exists.
 */
abstract class BaseBindingFragment<DB : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    BottomSheetDialogFragment() {

    private var _binding: DB? = null

    private var isLoaded = false

    /** Valid from onCreateView to onDestroyView. */
    val binding: DB
        get() = _binding!!

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        createDialog(BottomSheetDialog(requireContext(), theme))

    /** Lets a subclass set up the sheet dialog before it is used; the default keeps it as it is. */
    open fun createDialog(dialog: BottomSheetDialog): Dialog = dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
        setObserver()
    }

    override fun onStart() {
        super.onStart()
        // A subclass that registers itself in onViewCreated is left as it is.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        _binding = null
        // A recreated view loads again on its first resume.
        isLoaded = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !isLoaded && isResumed && _binding != null) {
            isLoaded = true
            onFirstLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden page defers its first load until it is shown while resumed.
        if (!isLoaded && !isHidden) {
            isLoaded = true
            onFirstLoad()
        }
    }

    /** Runs once per view, on the first resume while shown, or when shown later while resumed. */
    open fun onFirstLoad() {
    }

    /** The bus refuses a subscriber without any subscriber method; this one takes no real event. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EmptyPlaceholder) {
    }

    open fun initView() {
    }

    open fun setListeners() {
    }

    open fun setObserver() {
    }
}
