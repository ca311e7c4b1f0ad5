/*
 * Stores the SDK's string and boolean settings in one private SharedPreferences file; each read or
 * write reaches the file through ParticleNetwork.getContext(), so getters and setters share values
 * by key.
 */
package com.zendetor.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.zendetor.base.ParticleNetwork

/** The SDK's settings, kept in the app's SharedPreferences file "particle_network_setting". */
object PrefUtils {

    private val prefs: SharedPreferences
        get() = ParticleNetwork.getContext()
            .getSharedPreferences("particle_network_setting", Context.MODE_PRIVATE)

    @JvmStatic
    fun getSettingString(key: String, defaultValue: String?): String? =
        prefs.getString(key, defaultValue)

    @JvmStatic
    fun setSettingString(key: String, value: String?) {
        // apply() saves in the background; a null value removes the key, so later reads give the
        // default.
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getSettingBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun setSettingBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
