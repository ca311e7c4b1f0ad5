package com.zendetor.gui

// Kotlin forms of the ExplorerUrls helpers that the Kotlin screens call as extensions.

/** The favicon address of a site host. */
fun String.getFavUrl(): String = ExplorerUrls.getFaviconUrl(this)
