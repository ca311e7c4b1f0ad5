/*
 * Shows a paged, pull-to-refresh list of one token's transactions filtered by a TransStatus.
 * newInstance stores the address and status as arguments, and initView reads them back and
 * attaches the adapter. setObserver needs those lateinit fields set first. It builds a Pager whose
 * remote mediator fetches records and whose paging source supplies them to the adapter. Load
 * states drive the refresh indicator and the empty view, and each item emitted by the
 * activity-scoped transList opens a detail activity.
 */
package com.zendetor.gui.ui.token_detail

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.R
import com.zendetor.gui.TokenTransAdapter
import com.zendetor.gui.TransFilterBinding
import com.zendetor.gui.TransHistoryViewModel
import com.zendetor.gui.TransRecordsPagingSource
import com.zendetor.gui.TransRecordsRemoteMediator
import com.zendetor.gui.data.network.FetchCallBack
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity

class WalletTokenTransFilterEvmFragment :
    BaseBindingFragment2<TransFilterBinding>(R.layout.pn_fragment_wallet_token_trans_filter) {

    lateinit var adapter: TokenTransAdapter
    lateinit var status: TransStatus
    lateinit var token: String
    private val viewModel: TransHistoryViewModel by activityViewModels()
    /**
     * Makes the scroll to the top after data first appears happen only once per fragment instance.
     */
    private var firstLoad = true

    companion object Factory {
        fun newInstance(
            tokenAddress: String,
            status: TransStatus
        ): WalletTokenTransFilterEvmFragment {
            val f = WalletTokenTransFilterEvmFragment()

            // Pass the token address and status as arguments.
            val args = Bundle()
            args.putString("key_token", tokenAddress)
            args.putSerializable("key_trans", status)
            f.arguments = args

            return f
        }
    }

    override fun initView() {
        // Throws if the argument is missing, because casting null to the non-null TransStatus
        // fails.
        status = arguments?.getSerializable("key_trans") as TransStatus
        // A missing key does not fail here, because toString on a null String yields the text
        // "null", which is then used as the address.
        token = arguments?.getString("key_token").toString()
        adapter = TokenTransAdapter(viewModel)
        binding.recyclerView.adapter = adapter
    }

    override fun onFirstLoad() {}

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
    }

    override fun setObserver() {
        // The view model is scoped to the activity, and the adapter receives the same instance;
        // each emitted item is passed to the detail activity under the extra "key".
        viewModel.transList.observe(viewLifecycleOwner) { transInfo ->
            context?.let {
                it.startActivity(
                    Intent(
                        it,
                        WalletTokenTransDetailEvmActivity::class.java
                    ).putExtra("key", transInfo)
                )
            }
        }


        adapter.addLoadStateListener { loadState ->
            val refresh = loadState.refresh
            // Stops the refresh indicator once a refresh ends in either success or error, and
            // hides the empty view while a refresh is loading.
            if (refresh is LoadState.NotLoading || refresh is LoadState.Error) {
                binding.refreshLayout.finishRefresh()
            } else if (refresh is LoadState.Loading) {
                binding.emptyLayout.emptyView.isInvisible = true
            }

            // Show the empty view when loading ended without any item
            if (refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount < 1 ||
                (refresh !is LoadState.Loading) && adapter.itemCount < 1
            ) {
                binding.emptyLayout.emptyView.isVisible = true
                binding.emptyLayout.setEmptyText(getString(R.string.pn_no_record_found))
            } else {
                binding.emptyLayout.emptyView.isInvisible = true
                binding.emptyLayout.setEmptyText("")
                if (firstLoad) {
                    firstLoad = false
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }

        // With placeholders disabled, itemCount counts only rows that are actually loaded, which
        // the empty-view check depends on.
        val pagingConfig = PagingConfig(pageSize = 20,
            enablePlaceholders = false)

        // Pager calls this for every new generation, for example after adapter.refresh. Each call
        // builds a new TransRecordsPagingSource, because an invalidated source cannot be reused.
        val pagingSourceFactory = {
            TransRecordsPagingSource(token, status).invoke()
        }
        val remoteMediator = TransRecordsRemoteMediator(
            transStatus = status,
            callBack = object: FetchCallBack {
                override fun start() {
                    binding.refreshLayout.autoRefreshAnimationOnly()
                }

                // Any exception from reaching the binding or finishing the refresh is ignored, so
                // a callback arriving late does not crash.
                override fun finish() {
                    try {
                        binding.refreshLayout.finishRefresh()
                    }catch (e: Exception) {}
                }
            },
            address = token
        )
        Pager(
            config = pagingConfig,
            remoteMediator = remoteMediator,
            pagingSourceFactory = pagingSourceFactory
        ).liveData.observe(viewLifecycleOwner) {
            // Tying submitData to the view lifecycle stops collecting this page data when the view
            // is destroyed.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

}
