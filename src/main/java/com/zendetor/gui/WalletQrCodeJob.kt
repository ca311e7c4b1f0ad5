package com.zendetor.gui

import coil.Coil as f20
import coil.request.ImageRequest as gt1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletQrCodeJob(
    private val content: String,
    private val fragment: ReceiveDialogFragment,
) {
    /**
     * The bitmap is built off the main thread. Any failure, including while loading it into the
     * view, is only logged and leaves the image unchanged.
     */
    suspend fun generateQrCode() {
        kotlin.runCatching {
            val bitmap = withContext(Dispatchers.Default) { GenerateQrCodeContinuation(content) }

            f20.imageLoader(fragment.binding.ivQr.context).enqueue(
                    gt1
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
