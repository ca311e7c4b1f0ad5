package com.zendetor.gui.base.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zendetor.gui.EmptyPlaceholder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity over a data-binding layout. onCreate binds the layout, then runs initView,
 * setListeners, setObserver and initData in that order. The activity is on the event bus from
 * onCreate to onDestroy, so subclasses only declare their subscriber methods.
 */
abstract class BaseActivity<DB : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        EventBus.getDefault().register(this)
        initView()
        setListeners()
        setObserver()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** The bus refuses a subscriber without any subscriber method; this one takes no real event. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EmptyPlaceholder) {
    }

    /** Lets the layout draw under a translucent status bar; called before onCreate builds the layout. */
    protected fun initState() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    open fun initView() {
    }

    open fun setListeners() {
    }

    open fun setObserver() {
    }

    open fun initData() {
    }
}
