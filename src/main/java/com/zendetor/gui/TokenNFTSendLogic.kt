/*
 * Wraps the Solana client's serializeTransaction for native SOL and token transfer requests, and
 * returns only each response's result.
 */
package com.zendetor.gui

import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.infrastructure.net.data.resp.SerializeTransResult
import com.zendetor.base.ParticleNetwork

object TokenNFTSendLogic {

    /**
     * Errors from the call are not caught here and reach the caller.
     */
    internal suspend fun serializeSolTransaction(req: SerializeSOLTransReq): SerializeTransResult {
        val res = ParticleNetwork.getSolana().serializeTransaction(req)
        return res.result
    }

    internal suspend fun serializeTokenTransaction(req: SerializeTokenTransReq): SerializeTransResult {
        val res = ParticleNetwork.getSolana().serializeTransaction(req)
        return res.result
    }
}
