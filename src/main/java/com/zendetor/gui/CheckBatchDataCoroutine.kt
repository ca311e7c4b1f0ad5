/*
 * Resolves the typed address with particleDidGetAddress on the current chain. When a result comes
 * back, it becomes the only entry in the activity's list and is recorded in addressMap under the
 * typed address.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition

/**
 * Coroutine body of checkData in BatchSendConfirmActivity: resolves the address and shows the result in the list.
 * BatchSendConfirmActivity 中 checkData 的协程逻辑：解析地址并在列表中显示结果
 */
class CheckBatchDataCoroutine(private val address: String, private val activity: BatchSendConfirmActivity) {

    suspend fun execute() {
        try {
            val evm = ParticleNetwork.evm
            val chainId = ParticleNetwork.chainInfo.id
            val rpcOutput = evm.particleDidGetAddress(
                address,
                chainId
            )
            // A failed call or a null result leaves the list and map unchanged.
            if (rpcOutput.isSuccess() && rpcOutput.result != null) {
                // Animates the llTo layout change that the list update is about to cause.
                TransitionManager.beginDelayedTransition(
                    activity.binding.llTo,
                    AutoTransition()
                )
                val l = mutableListOf<String>()
                l.add(rpcOutput.result!!)
                activity.addressBookAdapter.setList(l)
                activity.addressMap.put(address, rpcOutput.result!!)
                activity.binding.didRecyclerView.adapter = activity.addressBookAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
