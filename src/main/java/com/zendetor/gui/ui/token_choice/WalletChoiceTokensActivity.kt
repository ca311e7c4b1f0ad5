/*
 * Shows a paged, searchable token list for one chain and returns the picked token's address to the
 * caller as an activity result. The searchMode extra picks the pairing: TokenRateAdapter with an
 * SplTokenRatesLoader pager, or TokenRatesAdapter2 with a SelectedTokenInfoQuery pager. That same
 * flag later decides which adapter receives data. Every query builds a new Pager and detaches the
 * previous one. Picks arrive through TokenRateViewModel LiveData and end the screen with result
 * code 200 or 300.
 */
package com.zendetor.gui.ui.token_choice

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ChoiceSwapTokenRemoteMediator
import com.zendetor.gui.PnSearchTokenBaseBinding
import com.zendetor.gui.R
import com.zendetor.gui.SelectedTokenInfoQuery
import com.zendetor.gui.SplTokenRatesLoader
import com.zendetor.gui.TokenRateAdapter
import com.zendetor.gui.TokenRateRemoteMediator
import com.zendetor.gui.TokenRateViewModel
import com.zendetor.gui.TokenRatesAdapter2
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getChainById
import com.walletconnect.cj3
import androidx.paging.Pager
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.blankj.utilcode.util.KeyboardUtils
import androidx.paging.liveData

class WalletChoiceTokensActivity :
    BaseActivity<PnSearchTokenBaseBinding>(R.layout.pn_activity_wallet_choice_tokens) {

    companion object {
        private const val SEARCH_ITEM_RESULT = "SEARCH_ITEM_RESULT"
        private const val WalletChoiceTokensParamsKey = "WalletChoiceTokensParamsKey"
        private const val SelectedMint = "SelectedMint"
        private const val keyChainId = "keyChainId"

        /**
         * Builds the launch intent. A chainId of -1 means the current chain, and selectedMint
         * defaults to an empty string, so that extra is always present and non-null.
         */
        fun createIntent(
            context: Context,
            paramsFlag: Boolean = false,
            searchMode: Boolean = false,
            selectedMint: String = "",
            chainId: Long = -1L,
        ): Intent {
            return Intent(context, WalletChoiceTokensActivity::class.java).apply {
                putExtra(WalletChoiceTokensParamsKey, paramsFlag)
                putExtra(WalletChoiceTokensParamsKey, searchMode)
                putExtra(SelectedMint, selectedMint)
                putExtra(keyChainId, chainId)
            }
        }
    }

    /**
     * Result code 200 tells the caller the address came from a TokenInfoJoinSplTokenRates row,
     * while onSplTokenPicked uses 300 for SplTokenJoinTokenInfoRate rows; both put the address
     * under SEARCH_ITEM_RESULT and close the screen.
     */
    private fun onTokenPicked(rate: TokenInfoJoinSplTokenRates) {
        setResult(200, Intent().apply {
            putExtra(SEARCH_ITEM_RESULT, rate.tokenInfo.address)
        })
        finish()
    }

    private fun onSplTokenPicked(rate: SplTokenJoinTokenInfoRate) {
        setResult(300, Intent().apply {
            putExtra(SEARCH_ITEM_RESULT, rate.address)
        })
        finish()
    }

    private val viewModel by viewModels<TokenRateViewModel>()

    /**
     * initView creates only the adapter matching searchMode and leaves the other null, so the ?.
     * calls below skip it.
     */
    private var listAdapter: TokenRatesAdapter2? = null
    private var searchAdapter: TokenRateAdapter? = null

    private var searchMode = false

    private var selectedMint: String? = null

    /**
     * The LiveData of the latest Pager, kept so searchTokens can detach it before the next query;
     * otherwise pages from an older query would keep reaching the adapter.
     */
    private var pagingLiveData: LiveData<*>? = null

    override fun initView() {
        intent.getBooleanExtra(WalletChoiceTokensParamsKey, false)
        searchMode = intent.getBooleanExtra(WalletChoiceTokensParamsKey, false)
        selectedMint = intent.getStringExtra(SelectedMint)
        // The chain id is kept in viewModel.chainId, and searchTokens reads it back from there
        // to pick the chain.
        viewModel.chainId = intent.getLongExtra(keyChainId, -1)
        binding.recyclerView.adapter = if (searchMode) {
            TokenRateAdapter(viewModel).also {
                searchAdapter = it
            }
        } else {
            TokenRatesAdapter2(
                viewModel
            ).also {
                listAdapter = it
            }
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Pull-to-refresh reloads whichever adapter exists, and the load state listeners below
        // stop the spinner.
        binding.refreshLayout.setOnRefreshListener { listAdapter?.refresh();searchAdapter?.refresh() }
        searchAdapter?.addLoadStateListener {
            // The spinner stops once the refresh has finished or failed, so a failed load does not
            // leave it spinning.
            when (it.refresh) {
                is LoadState.NotLoading, is LoadState.Error -> binding.refreshLayout.finishRefresh()
                else -> {}
            }
            // isError is true only when the refresh succeeded and no further pages follow. For
            // example, a NotLoading refresh with the end reached and itemCount 0 shows the
            // no-record message, while itemCount 5 hides the empty view.
            val isError = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached
            if (isError) {
                if (searchAdapter?.itemCount!! < 1) {
                    binding.layoutEmpty.container.visibility = View.VISIBLE
                    binding.layoutEmpty.setMessage(getString(R.string.pn_search_no_record))
                } else {
                    binding.layoutEmpty.container.visibility = View.GONE
                }
            } else {
                binding.layoutEmpty.container.visibility = View.GONE
            }
        }
        // This applies the same handling to listAdapter in list mode.
        listAdapter?.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading, is LoadState.Error -> binding.refreshLayout.finishRefresh()
                else -> {}
            }
            val isError = it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached
            if (isError) {
                if (listAdapter?.itemCount!! < 1) {
                    binding.layoutEmpty.container.visibility = View.VISIBLE
                    binding.layoutEmpty.setMessage(getString(R.string.pn_search_no_record))
                } else {
                    binding.layoutEmpty.container.visibility = View.GONE
                }
            } else {
                binding.layoutEmpty.container.visibility = View.GONE
            }
        }

        // Clearing the text also fires afterTextChanged, which hides this button and reruns
        // searchTokens with an empty query.
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(it.rootView)
        }
        // While the field has focus, the search card is outlined with the theme's pnAccent
        // attribute; colour 0 removes the outline.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.searchCard.setStrokeColor(cj3.a.a(this, network.particle.theme.R.attr.pnAccent))
            } else {
                binding.searchCard.setStrokeColor(0)
            }
        }
    }

    override fun setObserver() {
        // Loads the unfiltered list first, because the text watcher fires only on later edits.
        searchTokens("")
        viewModel.splTokenRates.observe(this) { onSplTokenPicked(it) }
        viewModel.tokenRates.observe(this) { onTokenPicked(it) }
        // Every edit rebuilds the pager with the trimmed text, so "  abc " searches "abc"; an
        // empty query keeps the clear button invisible.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val q = binding.etSearch.text.toString().trim()
                binding.ivClear.visibility = if (TextUtils.isEmpty(q)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
                searchTokens(q)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

        })
    }

    private fun searchTokens(query: String) {
        // Detaches the previous query's LiveData before a new Pager replaces it in pagingLiveData;
        // LiveData requires this call on the main thread.
        pagingLiveData?.removeObservers(this)
        // Search mode pages 150 rows through ChoiceSwapTokenRemoteMediator and needs a non-null
        // selectedMint, which createIntent always supplies; launching without that extra throws
        // here.
        if (searchMode) {
            // a chain id of -1 falls back to the current chain
            val chain =
                if (viewModel.chainId.toInt() == -1) ParticleNetwork.getChainInfo() else viewModel.chainId
                    .getChainById()
            (
                Pager(
                    config = PagingConfig(
                        pageSize = 150,
                        enablePlaceholders = false,
                    ),
                    remoteMediator = ChoiceSwapTokenRemoteMediator(
                        chain
                    ),
                    pagingSourceFactory = SplTokenRatesLoader(
                        chain,
                        query,
                        selectedMint!!
                    )
                ).liveData
            ).also { pagingLiveData = it }.observe(this@WalletChoiceTokensActivity, {
                submitSearchPagingData(it)
            })
        } else {
            // List mode uses a page size of 15000 with TokenRateRemoteMediator, and a missing
            // selectedMint becomes an empty string instead of throwing.
            val chain =
                if (viewModel.chainId.toInt() == -1) ParticleNetwork.getChainInfo() else viewModel.chainId
                    .getChainById()
            (
                Pager(
                    config = PagingConfig(
                        pageSize = 15000,
                        enablePlaceholders = false,
                    ),
                    remoteMediator = TokenRateRemoteMediator(),
                    pagingSourceFactory = SelectedTokenInfoQuery(
                        chain,
                        query,
                        selectedMint ?: ""
                    ),
                ).liveData
            ).also { pagingLiveData = it }.observe(this@WalletChoiceTokensActivity, {
                submitListPagingData(it)
            })
        }
    }

    /**
     * The !! holds because searchTokens calls this only in search mode, the same flag that made
     * initView create searchAdapter; submitData is tied to the activity lifecycle.
     */
    private fun submitSearchPagingData(pagingData: PagingData<SplTokenJoinTokenInfoRate>) {
        searchAdapter!!.submitData(lifecycle, pagingData)
    }

    /**
     * The same reasoning applies to list mode and listAdapter.
     */
    private fun submitListPagingData(pagingData: PagingData<TokenInfoJoinSplTokenRates>) {
        listAdapter!!.submitData(lifecycle, pagingData)
    }
}
