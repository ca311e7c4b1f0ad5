/*
 * Base of the NFT detail screens: subclasses supply the binding, back view, image view and send
 * screen, and this class drives the lifecycle hooks. initView hands the shared view model to the
 * binding and asks it to load the NFT named by the params. setObserver redraws the NFT, its
 * attribute tags and its image on each new value, and setListeners wires the back button and the
 * bottom bar that opens the send screen.
 */
package com.zendetor.gui.ui.nft_detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.LabelValue
import com.zendetor.gui.R
import com.zendetor.gui.TagNftAttrAdapter
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import java.nio.ByteBuffer

/**
 * Shows one NFT of the params the host activity holds; the bottom bar opens [sendActivity] with
 * the same params. The EVM and Solana detail screens differ only in their binding.
 */
abstract class NftDetailFragment<DB : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseBindingFragment<DB>(layoutId) {

    /**
     * This view model is scoped to the host activity, so the params read here are the ones the
     * activity holds, and the send screen it opens gets the same params.
     */
    protected val viewModel by activityViewModels<WalletNftDetailViewModel>()

    /** The send screen of this chain kind. */
    protected abstract val sendActivity: Class<out Activity>

    /**
     * A click on this view finishes the host activity rather than popping the fragment.
     */
    protected abstract val backView: View

    /** The view that shows the NFT's image. */
    protected abstract val imageView: ImageView

    protected abstract fun bindViewModel(viewModel: WalletNftDetailViewModel)

    protected abstract fun bindNftInfo(nftInfo: NftInfo)

    override fun initView() {
        super.initView()
        bindViewModel(viewModel)
        val params = viewModel.nftDetailParams
        // A token id narrows the lookup to one item of the mint; without it the mint alone is
        // used.
        if (params.tokenId != null) {
            viewModel.getNftByMintTokenId(params.mint, params.tokenId)
        } else {
            viewModel.getNftByMint(params.mint)
        }
    }

    override fun setListeners() {
        backView.setSafeClickListener { requireActivity().finish() }
        // The safe call skips layouts that lack R.id.bottomLayout. The params travel under the
        // NftDetails route name as the extra key.
        binding.root.findViewById<View>(R.id.bottomLayout)?.setSafeClickListener {
            startActivity(
                Intent(requireContext(), sendActivity)
                    .putExtra(RouterPath.NftDetails.toString(), viewModel.nftDetailParams)
            )
        }
    }

    override fun setObserver() {
        viewModel.nftInfo.observe(this) {
            bindNftInfo(it)
            // EVM attributes win when present; otherwise the Solana URI data's attributes are
            // used, or an empty list when any link of that chain is null, so the tag adapter never
            // gets null.
            val attributes = it.evmData?.attributes ?: it.solData?.data?.uriData?.attributes.orEmpty()
            binding.root.findViewById<RecyclerView>(R.id.rlTag)?.adapter =
                TagNftAttrAdapter(ArrayList(attributes.map { a -> LabelValue(a.trait_type, a.value) }))
            // Placeholder and error share the loading drawable, so a failed load keeps showing it.
            imageView.load(it.image) {
                placeholder(R.drawable.pn_nft_loading_nft)
                error(R.drawable.pn_nft_loading_nft)
            }
        }
    }

    companion object {
        /** Reads an asset of the fragment's app into a direct buffer, e.g. "models/a.glb". */
        @JvmStatic
        fun readAssetBuffer(fragment: Fragment, path: String): ByteBuffer {
            // use closes the asset stream even when reading throws.
            val bytes = fragment.requireContext().assets.open(path).use { it.readBytes() }
            // After put the position sits at the end; rewind moves it back to 0 with the limit
            // unchanged, e.g. a 1024-byte asset gives position 0 and limit 1024, so readers see
            // every byte.
            return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
        }
    }
}
