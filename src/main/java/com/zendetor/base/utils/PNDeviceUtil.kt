package com.zendetor.base.utils

import android.content.res.Configuration
import com.zendetor.base.ParticleNetwork

object PNDeviceUtil {

    /** True when the app's current configuration is in night mode. */
    @JvmStatic
    fun isNightMode(): Boolean =
        (ParticleNetwork.getContext().resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
