/*
 * Shows a paged list of one token's transactions filtered by a status, and opens a detail screen
 * whenever the shared view model emits a transaction. initView reads the token and status from the
 * arguments and creates the adapter, so it must run before setObserver, which would otherwise
 * touch the lateinit adapter and throw. A Pager that pairs a remote mediator with a paging source
 * feeds the adapter. The mediator is given the view model's addresses and labels streams, and
 * their emissions here end the refresh and load-more indicators.
 */
package com.zendetor.gui.ui.token_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.R
import com.zendetor.gui.TransFilterBinding
import com.zendetor.gui.TransInfoViewModel
import com.zendetor.gui.TransListAdapter
import com.zendetor.gui.TransPagingSourceFactory
import com.zendetor.gui.TransRemoteMediator
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity

class WalletTokenTransFilterFragment : BaseBindingFragment<TransFilterBinding>(R.layout.pn_fragment_wallet_token_trans_filter) {

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments.
     */
    val viewModel: TransInfoViewModel by activityViewModels()

    lateinit var adapter: TransListAdapter

    lateinit var token: String
    lateinit var status: TransStatus
    /**
     * Stays true until the first load state that shows items, so the jump to the top happens once
     * per fragment instance.
     */
    private var scrollPending = true


    override fun initView() {
        // Expects the arguments that newInstance writes, because a missing status makes this cast
        // throw.
        status = arguments?.getSerializable("key_trans") as TransStatus
        token = arguments?.getString("key_token").toString()
        adapter = TransListAdapter(viewModel)
        binding.recyclerView.setAdapter(adapter)
    }

    override fun onFirstLoad() {
    }

    @OptIn(ExperimentalPagingApi::class)
    override fun setObserver() {
        viewModel.transInfos.observe(viewLifecycleOwner) {
            openTransDetail(it)
        }

        // A refresh that ends, with or without an error, stops the load-more indicator, and a
        // refresh in progress hides the empty view.
        adapter.addLoadStateListener { loadStates ->
            LogUtils.i("addLoadStateListener", loadStates.refresh.toString())
            when (loadStates.refresh) {
                is LoadState.NotLoading -> {
                    binding.refreshLayout.finishLoadMore()
                }

                is LoadState.Error -> {
                    binding.refreshLayout.finishLoadMore()
                }

                is LoadState.Loading -> {
                    binding.emptyView.root.visibility = View.INVISIBLE
                }
            }

            // Show the empty view once loading has settled without any items
            if (loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount < 1 ||
               loadStates.refresh !is LoadState.Loading && adapter.itemCount < 1 ) {
                // The second clause covers the first, so any refresh that is not loading and has
                // zero items shows the empty view. For example, a refresh error with 0 items still
                // shows the message.
                binding.emptyView.root.visibility = View.VISIBLE
                binding.emptyView.setMessage(getString(R.string.pn_no_record_found))
            } else {
                binding.emptyView.root.visibility = View.INVISIBLE
                binding.emptyView.setMessage("")
                // Clearing the flag first means later appends or refreshes keep the user's scroll
                // position.
                if (scrollPending) {
                    scrollPending = false
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
        viewModel.addresses.observe(viewLifecycleOwner) {
            finishRefreshing(it)
        }
        viewModel.labels.observe(
            viewLifecycleOwner
        ) { finishLoadMore(it) }

        // A Pager is built each time setObserver runs, with pages of 10 and no placeholders.
        // Without placeholders, the adapter's item count includes only loaded rows, which the
        // empty-view check relies on.
        Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false),
            remoteMediator = TransRemoteMediator(status, viewModel.addresses, viewModel.labels, token),
            pagingSourceFactory = TransPagingSourceFactory(token, status)
        ).liveData.observe(viewLifecycleOwner) { pagingData ->
            submitPagingData(pagingData)
        }
    }

    override fun setListeners() {
        // The refresh indicator is closed by the addresses observer, not here.
        binding.refreshLayout.setOnRefreshListener {
            refreshList()
        }
    }

    private fun openTransDetail(trans: TransInfo) {
        context?.apply {
            startActivity(Intent(this, WalletTokenTransDetailActivity::class.java).putExtra("key", trans))
        }
    }

    private fun submitPagingData(pagingData: PagingData<TransInfo>) {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }

    private fun refreshList() {
        adapter.refresh()
    }

    private fun finishRefreshing(pagingData: String) {
        binding.refreshLayout.finishRefresh()
    }

    private fun finishLoadMore(pagingData: String) {
        binding.refreshLayout.finishLoadMore()
    }

    companion object Factory {

        /**
         * Writes the two keys that initView reads back.
         */
        fun newInstance(tokenAddress: String, status: TransStatus):WalletTokenTransFilterFragment {
            return WalletTokenTransFilterFragment().apply {
                arguments = Bundle().apply {
                    putString("key_token", tokenAddress)
                    putSerializable("key_trans", status)
                }
            }
        }
    }
}
