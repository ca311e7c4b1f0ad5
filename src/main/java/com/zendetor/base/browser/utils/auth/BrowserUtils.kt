package com.zendetor.base.browser.utils.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web pages in the user's browser. */
object BrowserUtils {

    /** From a context that is no activity the browser starts in a new task. */
    @JvmStatic
    fun loadURI(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun loadURI(context: Context, url: String) = loadURI(context, Uri.parse(url))
}
