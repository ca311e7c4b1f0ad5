package com.zendetor.base

import java.util.Locale

/** value is the language's own name, shown in the settings list. */
enum class LanguageEnum(val value: String, val locale: Locale) {
    EN("English", Locale.ENGLISH),
    ZH_HANS("简体中文", Locale.SIMPLIFIED_CHINESE),
    ZH_HANT("繁體中文", Locale.TRADITIONAL_CHINESE),
    JA("日本語", Locale.JAPANESE),
    KO("한국어", Locale.KOREAN)
}
