package com.zendetor.gui.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * Activity whose window fills the whole screen, status bar included, with a transparent status
 * bar. It hosts dialog-like screens whose layout covers everything behind the dialog.
 */
abstract class BaseFullScreenActivity<DB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseActivity<DB>(layoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onCreate(savedInstanceState)
    }
}
