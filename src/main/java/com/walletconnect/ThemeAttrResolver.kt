package com.walletconnect

import android.content.Context
import androidx.annotation.AttrRes

/** Theme colour resolver under the name the Kotlin screens use; the work is done by [cj3]. */
object ThemeAttrResolver {
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = cj3.a(context, attr)

    fun resolve(context: Context, @AttrRes attr: Int): Int = cj3.a(context, attr)
}
