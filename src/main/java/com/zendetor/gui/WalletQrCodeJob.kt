/*
 * Renders content into a QR bitmap off the main thread and loads it into the receive dialog's
 * image view through Coil.
 */
package com.zendetor.gui

import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletQrCodeJob(
    private val content: String,
    private val fragment: ReceiveDialogFragment,
) {
    suspend fun generateQrCode() {
        // Any failure, including coroutine cancellation, is only printed, and the image view is
        // left unchanged.
        kotlin.runCatching {
            // Generation runs on Dispatchers.Default, so building the bitmap does not block the
            // calling thread.
            val bitmap = withContext(Dispatchers.Default) { GenerateQrCodeContinuation(content) }

            Coil.imageLoader(fragment.binding.ivQr.context).enqueue(
                    ImageRequest
                            .Builder(fragment.binding.ivQr.context)
                            .data(bitmap)
                            .target(fragment.binding.ivQr)
                            .build()
            )
        }.onFailure {
            it.printStackTrace()
        }
    }
}
