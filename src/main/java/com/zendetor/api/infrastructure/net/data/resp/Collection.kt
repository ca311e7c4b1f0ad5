/*
 * An immutable pair of family and name, equal when both fields match.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Collection(
    val family: String,
    val name: String
)
