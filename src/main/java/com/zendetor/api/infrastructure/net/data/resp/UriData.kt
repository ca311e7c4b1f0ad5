/*
 * Token metadata with name, symbol, description, image and animation URLs, attributes, collection
 * and properties, plus an integer seller_fee_basis_points.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class UriData(
    val animation_url: String,
    val attributes: List<Attribute>,
    val collection: Collection,
    val description: String,
    val image: String,
    val name: String,
    val properties: Properties,
    val seller_fee_basis_points: Int,
    val symbol: String,
    val external_url: String
)
