package com.zendetor.gui

import android.view.View

// Kotlin forms of the ViewExtensionsKt helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to ViewExtensionsKt.

fun View.setSafeClickListener(onSafeClick: (View) -> Unit): Unit =
    ViewExtensionsKt.setSafeClickListener(this, onSafeClick)

@JvmName("setSafeClickListenerOn")
fun setSafeClickListener(view: View, onSafeClick: (View) -> Unit): Unit =
    ViewExtensionsKt.setSafeClickListener(view, onSafeClick)

fun View.enable(): Unit = ViewExtensionsKt.enable(this)

fun View.disable(): Unit = ViewExtensionsKt.disable(this)

fun View.setOnSafeClick(onSafeClick: (View) -> Unit): Unit =
    ViewExtensionsKt.setSafeClickListener(this, onSafeClick)

/** The swap screen's name for a click listener that ignores repeated taps. */
fun View.click(onClick: (View) -> Unit): Unit = ViewExtensionsKt.setSafeClickListener(this, onClick)
