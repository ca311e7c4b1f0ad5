package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.TransResultData
import com.blankj.utilcode.util.GsonUtils

/**
 * Turns TransResultData into a String and back, with both directions done by GsonUtils.
 */
class TransResultDataConverter {
    fun objToString(data: TransResultData?): String {
        return GsonUtils.toJson(data)
    }

    fun stringToObj(string: String?): TransResultData {
        return GsonUtils.fromJson(string, TransResultData::class.java)
    }
}
