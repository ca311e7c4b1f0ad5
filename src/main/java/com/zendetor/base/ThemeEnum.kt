package com.zendetor.base

import androidx.appcompat.app.AppCompatDelegate

/** value is the name the web pages take; mode is the AppCompat night mode the theme applies. */
enum class ThemeEnum(val value: String, val mode: Int) {
    SYSTEM("system", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT("light", AppCompatDelegate.MODE_NIGHT_NO),
    DARK("dark", AppCompatDelegate.MODE_NIGHT_YES)
}
