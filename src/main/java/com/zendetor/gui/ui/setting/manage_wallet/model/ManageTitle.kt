/*
 * Immutable model that holds a single title string for the manage wallet screen.
 */
package com.zendetor.gui.ui.setting.manage_wallet.model

import androidx.annotation.Keep

@Keep
data class ManageTitle(val title: String)
