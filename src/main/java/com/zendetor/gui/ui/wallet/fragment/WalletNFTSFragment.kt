package com.zendetor.gui.ui.wallet.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zendetor.api.infrastructure.db.DBMananger
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.NftInfoPagingViewModel
import com.zendetor.gui.NftListAdapter
import com.zendetor.gui.NftPagingSourceProvider
import com.zendetor.gui.PnRecyclerRefreshBinding
import com.zendetor.gui.R
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.NFTRefreshEvent
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import androidx.paging.LoadState
import androidx.paging.PagingData
import org.greenrobot.eventbus.Subscribe
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

class WalletNFTSFragment :
    BaseBindingFragment2<PnRecyclerRefreshBinding>(R.layout.pn_fragment_wallet_nfts) {

    private lateinit var adapter: NftListAdapter
    private val viewModel by viewModels<NftInfoPagingViewModel>()
    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        adapter = NftListAdapter(viewModel)
        binding.noRecordView.view.visibility = View.INVISIBLE

        adapter.hideScam = ParticleWalletSetting.isHideSuspiciousNFT
        binding.recyclerView.adapter = adapter
        observeLoadStates()
    }

    override fun onFirstLoad() {}

    /**
     * A settings change replaces the adapter, so the paging observer is re-registered once the new
     * adapter is in place (a started view hands it the current page at once), and load-state
     * listeners are added to the new adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NFTRefreshEvent) {
        adapter = NftListAdapter(viewModel)
        viewModel.pagedNftInfos.removeObserver(pagingDataObserver)
        viewModel.pagedNftInfos.observe(viewLifecycleOwner, pagingDataObserver)

        binding.recyclerView.adapter = adapter
        observeLoadStates()

        //修改了是否展示可能有风险
        adapter.hideScam = ParticleWalletSetting.isHideSuspiciousNFT
        // The refresh is needed so the new scam-hiding setting applies to items that were already
        // loaded.
        adapter.refresh()
    }

    override fun setObserver() {
        viewModel.nftInfos.observe(viewLifecycleOwner, Observer<NftInfo> { nftInfo -> onNftClicked(nftInfo) })
        viewModel.pagedNftInfos.observe(viewLifecycleOwner, pagingDataObserver)

        // Room's paging source leaves out a change that lands while it loads its first page, so
        // that page (empty before a sync stored NFTs) would stay; each change makes every source
        // that the NFT pagers hold and that is still valid, the one shown among them, load again.
        viewLifecycleOwner.lifecycleScope.launch {
            DBMananger.database.invalidationTracker.createFlow("nft_info", emitInitialState = false)
                .collect { NftPagingSourceProvider.SOURCES.invalidate() }
        }
    }

    private fun onNftClicked(nftInfo: NftInfo) {
        // A detached fragment has no context, so navigation is skipped.
        if (context == null) return

        val params = NftDetailParams(nftInfo.mint, nftInfo.tokenId)
        PNRouter.build(RouterPath.NftDetails, params).navigation()
    }

    private val pagingDataObserver = Observer<PagingData<NftInfo>> {
        submitPagingData(it)
    }

    private fun submitPagingData(pagingData: PagingData<NftInfo>) {
        // The view lifecycle is passed so paging submission stops when the view is destroyed.
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    private fun observeLoadStates() {
        // This runs again on every refresh event, replacing the swipe listener and adding a
        // load-state listener to the current adapter.
        binding.smartRefresh.setOnRefreshListener { onSwipeRefresh(it) }
        adapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.NotLoading || loadStates.refresh is LoadState.Error) {
                binding.smartRefresh.finishRefresh()
            }

            // The empty message shows only when refresh is in this state, the check on a() holds
            // and the adapter has no items; any other combination hides it.
            if (loadStates.refresh is LoadState.NotLoading &&

                loadStates.append.endOfPaginationReached

                && adapter.itemCount < 1)  {
                binding.noRecordView.view.visibility = View.VISIBLE
                binding.noRecordView.setMessage(requireActivity().getString(R.string.pn_no_nft_record))
            } else {
                binding.noRecordView.view.visibility = View.INVISIBLE
            }
        }
    }

    private fun onSwipeRefresh(it: RefreshLayout) {
        adapter.refresh()
    }
}
