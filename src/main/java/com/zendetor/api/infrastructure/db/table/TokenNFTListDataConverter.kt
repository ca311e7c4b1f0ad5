package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData
import com.blankj.utilcode.util.GsonUtils as tn1

/**
 * Each to-string method pairs with the from-string method that passes the same class, so a stored
 * string reads back as MetaData or NFTData.
 */
class TokenNFTListDataConverter {
    fun objToString(data: MetaData?): String? {
        return tn1.toJson(data)
    }

    fun stringToObj(json: String?): MetaData? {
        return tn1.fromJson(json, MetaData::class.java)
    }

    fun evmObjToString(data: NFTData?): String? {
        return tn1.toJson(data)
    }

    fun evmStringToObj(json: String?): NFTData? {
        return tn1.fromJson(json, NFTData::class.java)
    }
}
