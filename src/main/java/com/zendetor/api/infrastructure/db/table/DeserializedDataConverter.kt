package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.DeserializedData
import com.walletconnect.tn1

class DeserializedDataConverter {

    /**
     * Stores the object as text; the library call decides how null is written.
     */
    fun objToString(data: DeserializedData?) = tn1.i(data)

    fun stringToObj(string: String?) = tn1.d(string, DeserializedData::class.java)
}
