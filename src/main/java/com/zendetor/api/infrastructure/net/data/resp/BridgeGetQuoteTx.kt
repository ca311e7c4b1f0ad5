package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the quoted transaction can be handed between Android components intact.
 */
@Keep
@Parcelize
data class BridgeGetQuoteTx(
    val data: String,
    val to: String,
    val value: String
) : Parcelable
