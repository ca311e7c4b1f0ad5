/*
 * Shows a paged list of hidden tokens with an empty-state header, and finishes the screen when the
 * icon is tapped. initView builds the adapter around tokenSearchViewModel and attaches it to the
 * RecyclerView. setListeners then registers the load-state listener and starts loading, so it must
 * run after initView or the lateinit adapter access throws.
 */
package com.zendetor.gui.ui.token_search.hidden_token

import android.view.View
import androidx.activity.viewModels
import com.zendetor.gui.HiddenTokenViewModel
import com.zendetor.gui.IncludedListBinding
import com.zendetor.gui.R
import com.zendetor.gui.TokenListAdapter2
import com.zendetor.gui.TokenSeparateInitializer
import com.zendetor.gui.base.activity.BaseActivity
import androidx.paging.LoadState

class HiddenTokenActivity : BaseActivity<IncludedListBinding>(R.layout.pn_activity_hidden_token) {
    private val tokenSearchViewModel by viewModels<HiddenTokenViewModel>()
    private val hiddenTokenViewModel by viewModels<TokenSeparateInitializer>()
    lateinit var hiddenTokenAdapter: TokenListAdapter2

    override fun initView() {
        super.initView()
        hiddenTokenAdapter = TokenListAdapter2(tokenSearchViewModel)
        binding.recyclerView.adapter = hiddenTokenAdapter
    }

    override fun setListeners() {
        super.setListeners()

        binding.ivIcon.setOnClickListener {
            finish()
        }

        hiddenTokenAdapter.addLoadStateListener {
            // The header shows only once refresh is idle, paging has reached its end and the
            // adapter holds nothing. For example, itemCount 0 shows the empty text, while 5 items,
            // loading or an error keep it INVISIBLE, which still reserves its layout space.
            if (it.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) {
                if (hiddenTokenAdapter.itemCount < 1) {
                    binding.includedHeader.root.visibility = View.VISIBLE
                    binding.includedHeader.setSubtitle(getString(R.string.pn_hidden_token_empty_text))
                } else {
                    binding.includedHeader.root.visibility = View.INVISIBLE
                }
            } else {
                binding.includedHeader.root.visibility = View.INVISIBLE
            }
        }

        loadHiddenTokens()
    }

    private fun loadHiddenTokens() {
        // loadData on hiddenTokenViewModel is called before the paged stream from
        // tokenSearchViewModel is observed.
        hiddenTokenViewModel.loadData()
        // The observer is bound to this activity, so paging updates stop when it is destroyed.
        tokenSearchViewModel.getHiddenTokens()
            .observe(this) { pagingData ->
                hiddenTokenAdapter.submitData(lifecycle, pagingData)
            }
    }


}
