/*
 * Pages token rows joined with SPL token and rate data into TokenRatesAdapter and reloads them on
 * pull-to-refresh, on a TokenRefreshEvent, on a fiat currency change seen in onResume, and on any
 * change to the token_info, spl_token or rates tables. Every pager gets its sources from one
 * InvalidatingPagingSourceFactory, so invalidating it reaches all of them. The view model's symbol
 * and address LiveData show and hide the shimmer skeleton and set the activity-wide loading flag.
 * Its tokenInfo opens the transaction records screen. The adapter is lateinit, so initView has to
 * run before any other hook touches it.
 */
package com.zendetor.gui.ui.wallet.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.DBMananger
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.base.CurrencyEnum
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.R
import com.zendetor.gui.RefreshListBinding2
import com.zendetor.gui.ShimmerRecyclerConfig
import com.zendetor.gui.TokenDetailViewModel
import com.zendetor.gui.TokenListQuery
import com.zendetor.gui.TokenPagerFlowFactory
import com.zendetor.gui.TokenRatesAdapter
import com.zendetor.gui.data.event.TokenRefreshEvent
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import androidx.paging.Pager
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import org.greenrobot.eventbus.Subscribe
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.liveData
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

class WalletTokensFragment :
    BaseBindingFragment2<RefreshListBinding2>(R.layout.pn_fragment_wallet_tokens) {

    private val tokensViewModel by viewModels<TokenDetailViewModel>()
    private val mainViewModel by activityViewModels<WalletMainViewModel>()
    /**
     * Fiat coin seen when the fragment was made; onResume compares it with the current one to
     * decide on a reload.
     */
    private var fiatCurrency: CurrencyEnum = ParticleNetwork.getFiatCoin()

    /**
     * Stays null until symbol first emits, so an address emission before that hides nothing.
     */
    private var skeletonHelper: ShimmerRecyclerConfig? = null

    private lateinit var adapter: TokenRatesAdapter

    /**
     * Hands out the list's sources to each pager that the fragment makes (a view made again keeps
     * its old pager for a while) and invalidates those still valid when the list's tables change.
     */
    private val tokenListQuery by lazy { InvalidatingPagingSourceFactory(TokenListQuery(tokensViewModel)) }

    override fun initView() {
        adapter = TokenRatesAdapter(tokensViewModel)
    }


    override fun onFirstLoad() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * EventBus delivers this on the main thread, where the adapter can be refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TokenRefreshEvent) {
        adapter.refresh()
    }

    override fun onResume() {
        super.onResume()
        // If the fiat coin changed while the fragment was paused, the new value is stored and the
        // list reloads; if it did not change, nothing reloads.
        if (fiatCurrency != ParticleNetwork.getFiatCoin()) {
            fiatCurrency = ParticleNetwork.getFiatCoin()
            adapter.refresh()
        }
    }

    override fun setListeners() {

        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        adapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading || loadState.refresh is LoadState.Error) {
                binding.refreshLayout.finishRefresh()
            }

            // Rebinds every visible row after a finished refresh when the last page has been
            // reached and at least one item is present.
            if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter.itemCount >= 1) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setObserver() {

        tokensViewModel.symbol.observe(viewLifecycleOwner, ::setupSkeletonPaging)
        tokensViewModel.address.observe(viewLifecycleOwner, ::hideSkeleton)

        tokensViewModel.tokenInfo.observe(viewLifecycleOwner, ::openTokenRecords)

        // Each call builds a new Pager, and its PagingData is sent to the adapter only while the
        // view lifecycle is active.
        getPager(tokensViewModel).observe(viewLifecycleOwner) {
            submitPagingData(it)
        }

        // Room's paging source leaves out a change that lands while it loads its first page, so
        // that page (a token just switched off, a sync's rows) would stay; each change makes every
        // source that the pagers hold and that is still valid, the one shown among them, load again.
        viewLifecycleOwner.lifecycleScope.launch {
            // emitInitialState = false keeps the collector from invalidating as soon as it starts,
            // and the collection ends with the view's lifecycle scope.
            DBMananger.database.invalidationTracker.createFlow("token_info", "spl_token", "rates", emitInitialState = false)
                .collect { tokenListQuery.invalidate() }
        }
    }

    private fun openTokenRecords(tokenJoin: TokenInfoJoinSplTokenRates) {

        PNRouter.build(
            RouterPath.TokenTransactionRecords,
            TokenTransactionRecordsParams(tokenAddress = tokenJoin.tokenInfo.address)
        )
            .navigation()
    }

    // Shows the loading skeleton over the token list while a page is being fetched
    private fun setupSkeletonPaging(it: String) {
        // The loading flag lives in the activity-scoped view model, so other screens sharing that
        // activity see it.
        mainViewModel.loadingStatus.value = true

        // Every symbol emission builds and shows a fresh skeleton of 10 shimmer rows with a corner
        // radius of 20 and a 5000 ms duration, replacing the reference to any earlier one.
        skeletonHelper = ShimmerRecyclerConfig.Builder(binding.recyclerView)
            .setAdapter(adapter)
            .setShimmerViewEnabled(true)
            .setShimmerCornerRadius(20)
            .setShimmerAutoStart(true)
            .setShimmerDurationInMillis(5000)
            .setShimmerItemCount(10)
            .setShimmerItemResource(R.layout.pn_item_wallet_token_skeleton)
            .show()
    }

    private fun hideSkeleton(it: String) {
        // The address emission's value is not used; the emission only marks loading as finished.
        mainViewModel.loadingStatus.value = false

        skeletonHelper?.hide()
    }

    /**
     * Pages hold 50 rows without placeholders, the first load starts from a null key, and
     * TokenPagerFlowFactory sits in Pager's remote mediator slot.
     */
    private fun getPager(viewModel: TokenDetailViewModel) =
        (
            Pager(
                PagingConfig(
                    enablePlaceholders = false,
                    pageSize = 50
                ),
                null,
                TokenPagerFlowFactory(
                    viewModel.symbol,
                    viewModel.address,
                ),
                tokenListQuery
            ).liveData
        )

    private fun submitPagingData(pagingData: PagingData<TokenInfoJoinSplTokenRates>) {
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }
}
