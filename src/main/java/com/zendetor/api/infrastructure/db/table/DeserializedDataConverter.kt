package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.DeserializedData
import com.blankj.utilcode.util.GsonUtils as tn1

class DeserializedDataConverter {

    /**
     * Stores the object as text; the library call decides how null is written.
     */
    fun objToString(data: DeserializedData?) = tn1.toJson(data)

    fun stringToObj(string: String?) = tn1.fromJson(string, DeserializedData::class.java)
}
