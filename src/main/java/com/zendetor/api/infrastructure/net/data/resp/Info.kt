/*
 * Groups an AbiDefinition list, DeveloperDoc and UserDoc with compiler, language and source
 * strings; none is nullable.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Info(
    val abiDefinition: List<AbiDefinition>,
    val compilerVersion: String,
    val developerDoc: DeveloperDoc,
    val language: String,
    val languageVersion: String,
    val source: String,
    val userDoc: UserDoc
)
