package com.zendetor.base.utils

import android.util.Base64

object Base64Utils {

    /** Accepts standard Base64 with or without line breaks and padding. */
    @JvmStatic
    fun decode(input: String): ByteArray = Base64.decode(input, Base64.DEFAULT)
}
