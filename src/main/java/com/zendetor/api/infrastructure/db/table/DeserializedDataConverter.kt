/*
 * Serializes DeserializedData to JSON with Gson and parses it back, so it can be stored as text.
 */
package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.DeserializedData
import com.blankj.utilcode.util.GsonUtils

class DeserializedDataConverter {

    fun objToString(data: DeserializedData?) = GsonUtils.toJson(data)

    fun stringToObj(string: String?) = GsonUtils.fromJson(string, DeserializedData::class.java)
}
