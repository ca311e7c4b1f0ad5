package com.zendetor.gui

import com.walletconnect.f20
import com.walletconnect.gt1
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

            f20.a(fragment.binding.ivQr.context).c(
                    gt1
                            .a(fragment.binding.ivQr.context)
                            .b(bitmap)
                            .p(fragment.binding.ivQr)
                            .a()
            )
        }.onFailure {
            it.printStackTrace()
        }
    }
}
