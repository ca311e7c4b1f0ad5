/*
 * Loads the token logo into the receive dialog's image view. For a token address other than the
 * native marker, it looks up the stored image URI for the current chain name and id. It then sends
 * a circle-cropped request with a placeholder through RequestHelper, passing a fallback drawable.
 * Otherwise it enqueues a plain request for the native token icon.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

suspend fun ReceiveDialogFragment.bindLogoUriContinuation() {
    val receiveData = this.receiveData

    // A null receiveData, an empty address or the native marker all take the else branch, so the
    // !! below only runs on a non-empty address.
    if (receiveData != null && !TextUtils.isEmpty(receiveData.tokenAddress)
        && Constants.NATIVE != receiveData.tokenAddress
    ) {
        val logoURI = DBService.getSplTokenDao().getImageURI(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(), receiveData.tokenAddress!!
        )

        binding.ivLogo.let { view ->
            Coil.imageLoader(view.context).let { imageLoader ->
                ImageRequest.Builder(view.context).data(logoURI).target(view).let {
                    it.transformations(CircleCropTransformation())
                    it.placeholder(R.drawable.pn_ic_placeholder_circle)
                    RequestHelper.dispatchRequest(it, R.drawable.pn_ic_token_normal, imageLoader)
                    Unit
                }
            }
        }
    } else {
        // native token or no token address: plain load of the native icon
        binding.ivLogo.let { view ->
            val nativeIcon = getNativeTokenIcon(null)
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context).data(nativeIcon).target(view).build()
            )
        }
    }
}
