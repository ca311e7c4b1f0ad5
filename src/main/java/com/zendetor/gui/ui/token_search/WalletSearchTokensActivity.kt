/*
 * Shows a searchable, paged token list with a switch for hiding suspicious tokens and entries for
 * adding a custom token or opening hidden tokens. Each trimmed text change becomes a new Pager,
 * built from a remote mediator and a query paging source, whose LiveData feeds the adapter. The
 * view model is shared by the adapter and by refresh coroutines launched from setObserver and
 * onResume. setObserver must run before the add-custom click because it assigns the result
 * launcher, and a successful result from that screen closes this one.
 */
package com.zendetor.gui.ui.token_search

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.zendetor.gui.R
import com.zendetor.gui.SearchTokenRemoteMediator
import com.zendetor.gui.SplTokenPagingSource
import com.zendetor.gui.TokenListAdapter
import com.zendetor.gui.TokenSeparateInitializer
import com.zendetor.gui.WalletSearchTokensBinding
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.TokenRefreshEvent
import com.zendetor.gui.refreshDataCoroutine
import com.zendetor.gui.refreshSearchSettingsCoroutine
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity
import com.walletconnect.cj3
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal class WalletSearchTokensActivity :
    BaseActivity<WalletSearchTokensBinding>(R.layout.pn_activity_wallet_search_tokens) {

    private val viewModel: TokenSeparateInitializer by viewModels()

    private lateinit var searchTokensAdapter: TokenListAdapter

    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * Starts true and is never set back, so the list scrolls to the top at most once.
     */
    private var scrollPending = true

    /**
     * Stays null until the first searchTokens call.
     */
    private var searchResults: LiveData<PagingData<com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo>>? = null

    companion object {
        fun createIntent(context: android.content.Context) = Intent(context, WalletSearchTokensActivity::class.java)
    }

    override fun initView() {
        searchTokensAdapter = TokenListAdapter(viewModel)
        binding.recyclerView.adapter = searchTokensAdapter

        // The switch starts from the current global setting, and the click handler keeps the two
        // in step.
        binding.ivHiddenSuspiciousToken.setSwitchState(ParticleWalletSetting.isHideSuspiciousToken)
    }

    override fun onResume() {
        super.onResume()
        // The two coroutines run side by side with no order between them, and they belong to the
        // view model's scope, not to the activity's lifecycle.
        viewModel.viewModelScope.launch {
            refreshSearchSettingsCoroutine()
        }

        viewModel.viewModelScope.launch {
            refreshDataCoroutine(viewModel = viewModel)
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick)

        // The list is hidden only when the refresh is done, paging has reached its end and there
        // are no items. Every other state shows it. For example, an empty result gives GONE, and
        // scrollPending stays true until a later non-empty callback.
        searchTokensAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading
                && loadState.append.endOfPaginationReached
            ) {
                if (searchTokensAdapter.itemCount < 1) {
                    binding.recyclerView.visibility = View.GONE
                    return@addLoadStateListener
                }
            }
            binding.recyclerView.visibility = View.VISIBLE
            if(scrollPending){
                scrollPending = false
                binding.recyclerView.scrollToPosition(0)
            }
        }

        binding.ivClear.setOnClickListener(this::onClearSearchClick)

        // launcherResult is lateinit, so this click works only once setObserver has assigned it.
        binding.rlAddCustom.setSafeClickListener {
            launcherResult.launch(Intent(this, AddCustomTokenActivity::class.java))
        }
        binding.rlHiddenToken.setSafeClickListener {
            startActivity(
                Intent(
                    this,
                    HiddenTokenActivity::class.java
                )
            )
        }

        binding.ivHiddenSuspiciousToken.setSafeClickListener {
            // This flips the global setting, then posts a TokenRefreshEvent on the default
            // EventBus so that any subscriber can reload.
            ParticleWalletSetting.isHideSuspiciousToken = !ParticleWalletSetting.isHideSuspiciousToken
            binding.ivHiddenSuspiciousToken.setSwitchState(ParticleWalletSetting.isHideSuspiciousToken)

            EventBus.getDefault().post(TokenRefreshEvent())
        }

        binding.etSearch.setOnFocusChangeListener(this::onSearchFocusChanged)
    }

    override fun setObserver() {
        lifecycleScope.launch {
            // The refresh is launched without waiting for it, so the empty query below starts at
            // once.
            viewModel.viewModelScope.launch {
                refreshDataCoroutine(viewModel = viewModel)
            }

            searchTokens("")
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This reads the field itself rather than s and trims it, so a search for "  sol "
                // becomes "sol" and a field of spaces searches with "".
                val input = binding.etSearch.text.toString().trim()

                // INVISIBLE rather than GONE keeps the clear button's space in the layout.
                binding.ivClear.visibility = if (TextUtils.isEmpty(input)) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                searchTokens(input)
            }
        })

        // Results come from whatever is launched at rlAddCustom.
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onLauncherResult(it)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSearchFocusChanged(v: View, isFocus: Boolean) {
        if (isFocus) {
            binding.cardSearch.strokeColor = cj3.a.a(this, network.particle.theme.R.attr.pnAccent)
        } else {
            binding.cardSearch.strokeColor = Color.TRANSPARENT
        }
    }

    private fun submitSearchResults(pagingData: PagingData<com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo>) {
        searchTokensAdapter.submitData(lifecycle, pagingData)
    }

    private fun onLauncherResult(result: ActivityResult) {
        // Any other result code, for example from backing out, leaves this screen open.
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun onClearSearchClick(v: View) {
        // Clearing the text fires afterTextChanged, which hides the clear button and runs the
        // search again with "".
        binding.etSearch.setText("")
        KeyboardUtils.hideSoftInput(v.rootView)
    }

    @OptIn(ExperimentalPagingApi::class)
    private fun searchTokens(name: String) {
        // Every call builds a new Pager and observes its LiveData in place of the previous query's,
        // so only the latest query's results reach the list. The page size is 1000 and
        // placeholders are off, so a result list holds only items that have loaded.
        searchResults?.removeObservers(this)
        // The name is wrapped in percent signs, so "sol" becomes "%sol%" and an empty name becomes
        // "%%".
        searchResults = Pager(
            config = PagingConfig(pageSize = 1000, enablePlaceholders = false),
            remoteMediator = SearchTokenRemoteMediator(name),
            pagingSourceFactory = com.zendetor.gui.PagingSplTokenQuery("%$name%")
        ).liveData
        // The observer is tied to this activity's lifecycle, so data is only submitted while the
        // activity is active.
        searchResults!!.observe(this) {
            submitSearchResults(it)
        }
    }

}
