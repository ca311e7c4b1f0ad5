/*
 * Loads an NFT image into the send fragment's nftImage view and resizes the view so the image fits
 * a square box. A loading placeholder is enqueued first. The real image is then fetched with a
 * suspending execute call, enqueued into the same view, and the view's layout params are set to
 * the scaled size. Failures are only printed.
 */
package com.zendetor.gui

import android.view.ViewGroup
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import androidx.core.view.MarginLayoutParamsCompat

/**
 * Coroutine body of loadNft in EvmWalletNftDetailSendFragment: loads the NFT image and scales the view to fit.
 * EvmWalletNftDetailSendFragment 中 loadNft 的协程逻辑：加载 NFT 图片并按比例调整视图大小
 */
class LoadNftCoroutine(
    private val fragment: EvmWalletNftDetailSendFragment,
    private val nftInfo: NftInfo
) {
    suspend fun execute() {
        // Show the loading placeholder while the NFT image is fetched
        val placeholderView = fragment.binding.nftImage
        Coil.imageLoader(placeholderView.context).enqueue(
            ImageRequest.Builder(placeholderView.context).data(R.drawable.pn_nft_loading_nft).target(placeholderView).build()
        )

        try {
            // The cast fails for any non-success result, and the catch below handles that.
            val drawable =
                Coil.imageLoader(fragment.requireContext()).execute(ImageRequest.Builder(fragment.requireContext()).data(nftInfo.image).build())
                        as SuccessResult
            val image = drawable.drawable
            // Box side is contentWidth minus twice the start margin of nftBackground, e.g. 1080 -
            // 20*2 = 1040.
            val w = fragment.contentWidth.value as Int - with(fragment.binding.nftBackground) {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            } * 2
            // Uses the same formula as w, so the box is square.
            val h: Int = fragment.contentWidth.value as Int - with(fragment.binding.nftBackground) {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            } * 2
            val width = image!!.intrinsicWidth.toFloat()
            val height = image.intrinsicHeight.toFloat()
            // The smaller ratio keeps the whole image inside the box: 500x1000 in a 1040 box gives
            // min(2.08, 1.04) = 1.04, so the view becomes 520x1040.
            val scale = minOf(w / width, h / height)

            val view = fragment.binding.nftImage
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context).data(image).target(view).build(),
            )

            val layoutParams = view.layoutParams
            layoutParams.width = (scale * width).toInt()
            layoutParams.height = (scale * height).toInt()
            // Reassigning the params makes the view lay out again at the new size.
            view.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
