/*
 * Describes one ABI entry: its name, type, constant flag, inputs and outputs.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class AbiDefinition(
    val constant: Boolean,
    val inputs: List<Input>,
    val name: String,
    val outputs: List<Output>,
    val type: String
)
