package com.walletconnect

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Theme colour resolver: reads a colour attribute (network.particle.theme attrs) from the
 * context's theme. Java callers reach it through the static field `a`.
 */
object cj3 {
    @JvmField
    val a: cj3 = this

    /** The colour the theme gives [attr]: a colour resource it points at, else its raw value. */
    fun a(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
