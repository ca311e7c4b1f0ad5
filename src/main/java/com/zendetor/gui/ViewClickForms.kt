package com.zendetor.gui

import android.view.View

// The manage-wallet and chain-switch screens' name for a click listener that ignores repeated taps.

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit): Unit =
    ViewExtensionsKt.setSafeClickListener(this, onSafeClick)
