package com.zendetor.gui.ui.qr

import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Result of picking one picture from the gallery on the scan screen: the picture is decoded off
 * the main thread and its text goes through the same path as a camera scan. A picture without a
 * QR code reaches onScanResult as null, which shows the scan error once.
 */
class GalleryResultCallback(
    private val activity: ScanQrActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        val media = result.firstOrNull() ?: return
        activity.markPendingEmpty()
        activity.lifecycleScope.launch {
            // A picture without a file path cannot be decoded and counts as one without a code.
            val path: String? = media.realPath
            val decoded = if (path == null) null else withContext(Dispatchers.IO) {
                activity.decodeScannedPath(path)
            }
            activity.onScanResult(decoded?.text)
        }
    }

    override fun onCancel() {
    }
}
