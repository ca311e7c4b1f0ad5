package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.TransResultData
import com.blankj.utilcode.util.GsonUtils as tn1

/**
 * Turns TransResultData into a String and back, with both directions done by tn1.
 */
class TransResultDataConverter {
    fun objToString(data: TransResultData?): String {
        return tn1.toJson(data)
    }

    fun stringToObj(string: String?): TransResultData {
        return tn1.fromJson(string, TransResultData::class.java)
    }
}
