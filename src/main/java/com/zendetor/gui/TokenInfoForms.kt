package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.TokenInfo

// Kotlin forms of the TokenExtensions helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to TokenExtensions.

fun TokenInfo.getDisplaySymbol(): String = TokenExtensions.getDisplaySymbol(this)

fun TokenInfo.formatAmount(): String = TokenExtensions.formatAmount(this)
