package com.zendetor.base.analytics

/** The user actions the SDK reports. */
enum class AnalyticsAction {
    OPEN_WALLET
}

/** The action's name on the wire, e.g. "open_wallet". */
fun AnalyticsAction.value(): String = name.lowercase()
