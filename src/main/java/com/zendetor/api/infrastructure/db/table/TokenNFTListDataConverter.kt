/*
 * Converts NFT response objects to and from JSON strings through GsonUtils, with one pair of
 * methods for MetaData and one for NFTData; a string from one pair is meant to be read back by the
 * same pair.
 */
package com.zendetor.api.infrastructure.db.table

import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData
import com.blankj.utilcode.util.GsonUtils

class TokenNFTListDataConverter {
    fun objToString(data: MetaData?): String? {
        return GsonUtils.toJson(data)
    }

    fun stringToObj(json: String?): MetaData? {
        return GsonUtils.fromJson(json, MetaData::class.java)
    }

    fun evmObjToString(data: NFTData?): String? {
        return GsonUtils.toJson(data)
    }

    fun evmStringToObj(json: String?): NFTData? {
        return GsonUtils.fromJson(json, NFTData::class.java)
    }
}
