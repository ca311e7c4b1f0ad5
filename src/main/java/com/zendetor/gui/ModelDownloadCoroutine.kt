/*
 * Waits one second, then downloads url into the app's files directory, pushing progress
 * percentages and the finished file into the view model's observable fields.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.download.KCHttpV2
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.delay

suspend fun downloadModel(url: String, viewModel: WalletNftDetailViewModel) {
    delay(1000L)
    val filesDir = ParticleNetwork.getContext().filesDir
    KCHttpV2.download(
        url,
        filesDir.path,
        { it.printStackTrace() },
        { total, cur, progress ->
            // A non-positive progress value is shown as zero
            if (progress <= 0) {
                viewModel.count.value = 0
            } else {
                // toInt truncates, so a progress of 0.425 shows as 42.
                viewModel.count.value = (progress * 100).toInt()
            }
        },
        {
            viewModel.imageFile.value = it
        }
    )
}
