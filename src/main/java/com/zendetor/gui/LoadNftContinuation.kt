/*
 * Shows a loading placeholder, then fetches the NFT image with a new Coil ImageLoader. It sizes
 * the ImageView to fit a square frame that is the screen width minus twice the start margin,
 * keeping the image's aspect ratio. Any exception is printed, and the placeholder stays in place.
 */
package com.zendetor.gui

import androidx.core.view.marginStart
import com.blankj.utilcode.util.ScreenUtils
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import kotlin.math.min

private suspend fun EvmWalletNftDetailFragment.LoadNftContinuation(nftInfo: NftInfo) {
    binding.ivNft.load(R.drawable.pn_nft_loading_nft)

    try {
        val request = ImageRequest.Builder(requireContext())
            .data(nftInfo.image)
            .build()
        val imageLoader = ImageLoader(requireContext())
        // execute suspends until the request finishes. If the result has no drawable, the !! below
        // throws and the catch handles it.
        val drawable = imageLoader.execute(request).drawable
        // available frame size: screen width minus the frame's start margin on both sides
        val frameWidth = ScreenUtils.getScreenWidth() - binding.layoutWebsite.marginStart * 2
        // Height uses the same expression as width, so the frame is square.
        val frameHeight = ScreenUtils.getScreenWidth() - binding.layoutWebsite.marginStart * 2
        val drawableWidth = drawable!!.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        // Takes the smaller ratio so both sides fit. Example: a 1080 screen with a 20 margin gives
        // a 1040 frame; a 520x260 image gives ratios 2 and 4, so scale 2 yields 1040x520.
        val scaleFactor = min(frameWidth / drawableWidth, frameHeight / drawableHeight)
        binding.ivNft.load(drawable)
        binding.ivNft.layoutParams = binding.ivNft.layoutParams.apply {
            width = (drawableWidth * scaleFactor).toInt()
            height = (drawableHeight * scaleFactor).toInt()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
