package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.SplToken

// Kotlin forms of the TokenIconUtils helpers under the names the Kotlin screens import from
// com.zendetor.gui; each form hands over to TokenIconUtils.

/** The chain icon for the native token, otherwise the token's stored logo URI (which may be empty). */
fun getTokenLogo(splToken: SplToken): Any? = TokenIconUtils.resolveTokenLogo(splToken)
