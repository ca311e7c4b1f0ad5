/*
 * Updates BatchSendConfirmActivity for one recipient address. It shows the "click to add" view
 * only when the address book has no entry for that address under the current wallet and chain
 * type. It then fetches the address's DID names from the EVM API and, on success, shows them in
 * the activity's address-book list with an animated layout change.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.getEvm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition

suspend fun BatchCheckDataCoroutine(address: String, activity: BatchSendConfirmActivity) {
    val res =
        DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.getChainInfo().chainType,
            address
        )
    activity.binding.tvClickToAdd.visibility = if (res == null) {
        View.VISIBLE
    } else {
        // INVISIBLE keeps the view's space, so the layout does not shift when an entry exists.
        View.INVISIBLE
    }
    // Any exception from the DID lookup is printed and dropped, and the visibility set above
    // stays.
    try {
        val splRes = ParticleNetwork.getEvm()
            .particleDidGetDID(
                address,
                ParticleNetwork.getChainInfo().id
            )

        if (splRes.isSuccess()) {
            TransitionManager.beginDelayedTransition(activity.binding.llTo, AutoTransition())
            activity.addressBookAdapter.setList(ArrayList<String>().apply {
                // A successful result with a null list throws NullPointerException here, which the
                // catch below handles.
                addAll(splRes.result!!)
            })
            activity.binding.didRecyclerView.adapter = activity.addressBookAdapter
        }
    } catch (err: Exception) {
        err.printStackTrace()
    }
}
