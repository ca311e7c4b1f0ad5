/*
 * Route state handed through interceptors: target path, Intent extras and Intent flags.
 */
package com.zendetor.gui.router

import android.os.Bundle
import androidx.annotation.Keep

@Keep
data class RouterMeta(
    val path: RouterPath,
    var bundle: Bundle = Bundle(),
    var flags: Int = 0
)
