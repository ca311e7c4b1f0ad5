/*
 * Hosts a browser fragment that loads the URL passed in the "URL" extra, with its title shown. On
 * destroy it tears down the fragment's web view, and it keeps a static flag that is true between
 * onStart and onStop.
 */
package com.zendetor.gui.ui.browser

import android.os.Bundle
import android.view.ViewGroup
import com.zendetor.gui.BrowserBindingBase
import com.zendetor.gui.R
import com.zendetor.gui.RootLayoutBinding
import com.zendetor.gui.base.activity.BaseActivity

class DAppBrowserActivity : BaseActivity<RootLayoutBinding>(R.layout.pn_activity_deep_browser) {

    var browserFragment: DAppBrowserFragment? = null

    override fun initView() {
        super.initView()
        val url = intent.getStringExtra("URL")

        browserFragment = DAppBrowserFragment()
        browserFragment!!.arguments = Bundle().apply {
            putString("URL", url)
            putBoolean("hiddenTitle", false)
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.rootLayout.id, browserFragment!!)
            .commit()
    }

    /**
     * Detaches the web view from its parent before destroying it. Any exception, such as a failed
     * binding cast, is printed and ignored so super.onDestroy still runs.
     */
    override fun onDestroy() {
        browserFragment?.let {
            try {
                val binding = (it.binding as BrowserBindingBase)
                val webView = binding.browser
                if (webView != null) {
                    (webView.parent as ViewGroup).removeView(webView)
                    webView.removeAllViews()
                    webView.destroy()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        isInForeground = true
    }

    override fun onStop() {
        super.onStop()
        isInForeground = false
    }

    companion object {
        /**
         * One flag shared by all instances and exposed to Java as a static field, so the most
         * recent onStart or onStop of any instance decides its value.
         */
        @JvmField
        var isInForeground = false
    }
}
