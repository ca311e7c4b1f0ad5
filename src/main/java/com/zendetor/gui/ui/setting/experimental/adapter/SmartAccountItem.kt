/*
 * Pairs an IAAService with a fixed canSelect flag and a mutable selected flag.
 */
package com.zendetor.gui.ui.setting.experimental.adapter

import androidx.annotation.Keep
import com.zendetor.base.iaa.IAAService

@Keep
data class SmartAccountItem(
    var selected: Boolean,
    val canSelect: Boolean,
    val iaaService: IAAService
)
