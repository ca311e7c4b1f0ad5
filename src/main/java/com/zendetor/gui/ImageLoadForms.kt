package com.zendetor.gui

import android.graphics.drawable.Drawable
import android.widget.ImageView

// Kotlin forms of the ImageBindingAdapter helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to ImageBindingAdapter.

fun ImageView.applyRoundedOutline(): Unit = ImageBindingAdapter.applyRoundedOutline(this)

fun ImageView.loadChainOrTokenIcon(
    url: String?,
    placeholder: Drawable?,
    circleCrop: Boolean?,
    error: Drawable?,
    tokenAddress: String?,
    chainId: Long?
): Unit = ImageBindingAdapter.loadChainOrTokenIcon(this, url, placeholder, circleCrop, error, tokenAddress, chainId)

@JvmName("loadChainOrTokenIconInto")
fun loadChainOrTokenIcon(
    view: ImageView,
    iconUrl: String?,
    placeholder: Drawable?,
    useBackground: Boolean?,
    error: Drawable?,
    tokenAddress: String?,
    chainId: Long?
): Unit = ImageBindingAdapter.loadChainOrTokenIcon(view, iconUrl, placeholder, useBackground, error, tokenAddress, chainId)
