/*
 * Resolves the entered address on the current chain; when a non-null value comes back it becomes
 * the only list entry, is cached in contactMap under the entered address, and a new estimate is
 * requested. Any failure is printed and leaves the view unchanged.
 */
package com.zendetor.gui

import android.view.ViewGroup
import com.zendetor.api.getEvm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition

class CheckDataAddressRoutine(
    private val address: String,
    private val fragment: WalletEvmSendFragment,
) {
    suspend fun run() {
        try {
            val result = ParticleNetwork.getEvm().particleDidGetAddress(
                address,
                ParticleNetwork.getChainInfo().id
            )
            if (result.isSuccess() && result.result != null) {
                // Started before the list changes so the resulting layout change is animated.
                TransitionManager.beginDelayedTransition(fragment.binding.root as ViewGroup, AutoTransition())
                val list = mutableListOf<String>()
                list.add(result.result!!)
                fragment.tokenAdapter.setList(list)
                fragment.contactMap[address] = result.result!!
                fragment.binding.recyclerView.adapter = fragment.tokenAdapter
                fragment.requestEstimate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
