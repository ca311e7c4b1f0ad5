/*
 * Shows a searchable list of tokens on one chain for a bridge and hands the picked token's address
 * back to the caller as the "SEARCH_ITEM_RESULT" extra with RESULT_OK. initData reads the chain id
 * and the showAllToken flag from the intent, shows a loading dialog, then in a coroutine reads
 * wallet tokens from the local database, fetches the bridge's supported tokens, caches those in
 * the token table and fills one of two adapters. With showAllToken false the list holds held
 * wallet tokens that the bridge supports; with it true the list holds every bridge token with the
 * wallet balance and rate attached. The search box's watcher filters whichever unfiltered list was
 * kept, tokenChoiceList or supportedTokens, by symbol and toggles the empty view.
 */
package com.zendetor.gui.ui.bridge.token_choice

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.ChainUtils
import com.zendetor.gui.BridgeTokenChoiceAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SearchViewBinding
import com.zendetor.gui.TokenChoiceAdapter
import com.zendetor.gui.TokenNftListLogic
import com.zendetor.gui.TokenSortOrders
import com.zendetor.gui.TokenSyncer
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.isNativeEvmAddress
import com.zendetor.gui.view.LoadingDialog
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigInteger
import kotlin.math.pow

internal class PNBridgeTokenChoiceActivity :
    BaseActivity<SearchViewBinding>(layoutId = R.layout.pn_activity_bridge_token_choice) {
    /**
     * Read from the "chainId" intent extra, 0 when absent; every database and bridge lookup in
     * initData uses it.
     */
    var chainId: Long = 0
    /**
     * Picks which of the two loading paths initData takes.
     */
    private var showAllToken = false

    /**
     * Set only in the wallet-token path, so it stays null in the other; the search watcher relies
     * on that to know which list is on screen.
     */
    var adapter: TokenChoiceAdapter? = null
    /**
     * Set only in the showAllToken path, the counterpart of adapter.
     */
    private var bridgeAdapter: BridgeTokenChoiceAdapter? = null

    /**
     * Full filtered and sorted list; search always filters from this, so clearing the text brings
     * every item back.
     */
    var tokenChoiceList: List<TokenInfoJoinSplTokenRates> = emptyList()
    /**
     * Full bridge list after balances and rates are filled in; search filters from this the same
     * way.
     */
    var supportedTokens: List<BridgeSupportedToken> = emptyList()

    override fun finish() {
        // With the keyboard open, hide it first and close once it has gone
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(window)
            // Runs on lifecycleScope, so if the activity is destroyed during the 300 ms wait the
            // coroutine is cancelled and super.finish is not reached.
            lifecycleScope.launch {
                delay(300)
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        chainId = intent.getLongExtra("chainId", 0)
        showAllToken = intent.getBooleanExtra("showAllToken", false)

        // The callback closes the page from the dialog; each loading path hides the dialog in its
        // finally block, on success or failure.
        LoadingDialog.show(this) {
            this.finish()
        }

        if (!showAllToken) {
            lifecycleScope.launch {
                try {
                    val chainInfo = ChainUtils.getChainInfo(chainId)
                    // Each sync step has its own try, so a failure in one still lets the other run
                    // and the list loads from whatever the database already holds.
                    try {
                        TokenSyncer.init(chainInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        TokenNftListLogic.updateTokenNFTInfo(chainInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    val tokenInfoDao = DBService.getTokenInfoDao()
                    // Whether suspicious tokens are left out follows the wallet setting.
                    val all = tokenInfoDao.getAllTokenChoiceList(
                        ParticleWallet.getWalletAddress(),
                        chainInfo.name.lowercase(),
                        chainInfo.id,
                        if (ParticleWalletSetting.isHideSuspiciousToken) {
                            SplTokenSource.hiddenSuspicious()
                        } else {
                            SplTokenSource.all()
                        }
                    )


                    // A null result throws here and falls to the outer catch, which shows the
                    // empty view.
                    val allTokens = ParticleNetwork.evm.particleBridgeGetTokens(chainId)!!

                    LogUtils.i("allTokens: $all")

                    // Caches the bridge tokens in the token table under the lowercased chain name
                    // and the chain id.
                    DBService.getSplTokenDao().insertAll(allTokens.map {
                        SplToken(
                            chainInfo.name.lowercase(),
                            chainInfo.id,
                            it.address,
                            it.symbol,
                            it.decimals,
                            it.name,
                            it.logoURI
                        )
                    })

                    // Keeps a wallet token when a bridge token has the same address ignoring case,
                    // and keeps native tokens whatever the bridge returned.
                    tokenChoiceList = all.filter {
                        allTokens.any { token ->
                            token.address.equals(
                                it.tokenInfo.address,
                                true
                            )
                        } || it.tokenInfo.isNative()
                    }

                    tokenChoiceList = tokenChoiceList.filter {
                        // For 18-decimal tokens the balance must exceed 10^9 smallest units; e.g.
                        // 500,000,000 is dropped and 2,000,000,000 kept. Other tokens need only a
                        // positive balance.
                        if (it.tokenInfo.decimals != 18) {
                            it.tokenInfo.amount > BigInteger.ZERO
                        } else {
                            it.tokenInfo.amount > BigInteger.valueOf(10.0.pow(9.0).toLong())
                        }

                    }.sortedWith(TokenSortOrders.TOKEN_RATE_COMPARATOR)


                    // The adapter exists only from here on, so typing before loading ends filters
                    // nothing.
                    adapter = TokenChoiceAdapter()
                    adapter?.setList(tokenChoiceList)
                    binding.rvList.adapter = adapter
                    // A tap returns the wallet token's address and closes the page.
                    adapter?.setOnItemClickListener { adapter, view, position ->
                        val data = adapter.getItem(position) as TokenInfoJoinSplTokenRates
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                putExtra("SEARCH_ITEM_RESULT", data.tokenInfo.address)
                            })
                        finish()
                    }

                    // This path handles its own empty state through layoutEmpty.
                    if (tokenChoiceList.isEmpty()) {
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        binding.layoutEmpty.setTitle(getString(R.string.pn_search_no_record))
                    } else {
                        binding.layoutEmpty.root.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so that closing the page is not treated as a load
                    // failure.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    binding.layoutEmpty.setTitle(getString(R.string.pn_search_no_record))
                } finally {
                    LoadingDialog.hide()
                }
            }
        } else {
            lifecycleScope.launch {
                try {
                    val chainInfo = ChainUtils.getChainInfo(chainId)

                    val tokenInfoDao = DBService.getTokenInfoDao()
                    // Counts tokens already stored; a sync runs only when none are, unlike the
                    // other path, which always syncs.
                    val existAmountsCount = tokenInfoDao.getAllDisplayedCount(
                        ParticleWallet.getWalletAddress(),
                        chainInfo.name.lowercase(),
                        chainInfo.id,
                    )

                    if (existAmountsCount <= 0) {
                        // Both steps share one try, so if TokenSyncer.init throws,
                        // updateTokenNFTInfo is skipped.
                        try {
                            TokenSyncer.init(chainInfo)
                            TokenNftListLogic.updateTokenNFTInfo(chainInfo)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                    val all = tokenInfoDao.getAllTokenChoiceList(
                        ParticleWallet.getWalletAddress(),
                        chainInfo.name.lowercase(),
                        chainInfo.id,
                        if (ParticleWalletSetting.isHideSuspiciousToken) {
                            SplTokenSource.hiddenSuspicious()
                        } else {
                            SplTokenSource.all()
                        }
                    )
                    val amountMap = mutableMapOf<String, BigInteger>()
                    all.forEach {
                        // Addresses are lowercased as map keys here, so a bridge address differing
                        // only in case from the stored one still finds its balance.
                        amountMap[it.tokenInfo.address.lowercase()] = it.tokenInfo.amount
                    }
                    // As in the other path, a null result lands in the outer catch.
                    val allTokens = ParticleNetwork.evm.particleBridgeGetTokens(chainId)!!
                    DBService.getSplTokenDao().insertAll(allTokens.map {
                        SplToken(
                            chainInfo.name.lowercase(),
                            chainInfo.id,
                            it.address,
                            it.symbol,
                            it.decimals,
                            it.name,
                            it.logoURI
                        )
                    })
                    // Balances are written into the objects the bridge call returned, which are
                    // then copied below.
                    supportedTokens = allTokens
                    supportedTokens.forEach {
                        // Native bridge entries look up the key "native", which matches a stored
                        // row only if its address lowercases to that; any token with no match gets
                        // a zero balance.
                        val amount = amountMap[if (it.address.isNativeEvmAddress()) {
                            "native"
                        } else {
                            it.address.lowercase()
                        }] ?: BigInteger.ZERO
                        it.amount = amount
                    }

                    // Each token is rebuilt with its rate from the rates table, 0.0 when none is
                    // stored; this runs one rate query per token.
                    supportedTokens = supportedTokens.map {
                        BridgeSupportedToken(
                            it.address,
                            it.decimals,
                            it.name,
                            it.symbol,
                            it.logoURI,
                            it.chainId,
                            it.amount,
                            DBService.getRatesDao()
                                .getRate(chainInfo.name.lowercase(), chainInfo.id, it.address)
                                ?: 0.0
                        )
                    }

                    supportedTokens = supportedTokens.sortedWith(TokenSortOrders.BRIDGE_TOKEN_COMPARATOR)


                    bridgeAdapter = BridgeTokenChoiceAdapter()
                    bridgeAdapter?.setList(supportedTokens)

                    // The bridge adapter shows its own empty view as well as the layoutEmpty one
                    // the watcher toggles.
                    bridgeAdapter?.setEmptyView(R.layout.pn_view_no_record_center)

                    binding.rvList.adapter = bridgeAdapter
                    // A tap returns the bridge token's address and closes the page.
                    bridgeAdapter?.setOnItemClickListener { adapter, view, position ->
                        val data = adapter.getItem(position) as BridgeSupportedToken
                        setResult(
                            RESULT_OK,
                            Intent().apply {
                                putExtra("SEARCH_ITEM_RESULT", data.address)
                            })
                        finish()
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    binding.layoutEmpty.setTitle(getString(R.string.pn_search_no_record))
                } finally {
                    LoadingDialog.hide()
                }
            }

        }
    }

    override fun setListeners() {
        super.setListeners()
        // The search icon acts as a back button.
        binding.ivSearchIcon.setOnClickListener {
            finish()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Both lists are filtered, but only the adapter that initData created is non-null, so
            // only one list changes.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                adapter?.setList(
                    tokenChoiceList.filter {
                        // A token with a null symbol never matches; empty text matches every
                        // token, since every string contains "".
                        it.tokenInfo.tokenSymbol?.contains(text, ignoreCase = true) ?: false
                    }
                )
                bridgeAdapter?.setList(supportedTokens.filter {
                    it.symbol.contains(text, ignoreCase = true)
                })

                // The empty view follows the filtered result for the wallet-token list.
                if (adapter != null) {
                    if (adapter!!.data.isEmpty()) {
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        binding.layoutEmpty.setTitle(getString(R.string.pn_search_no_record))
                    } else {
                        binding.layoutEmpty.root.visibility = View.GONE
                    }
                }

                // Same empty-view rule for the bridge list.
                if (bridgeAdapter != null) {
                    if (bridgeAdapter!!.data.isEmpty()) {
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        binding.layoutEmpty.setTitle(getString(R.string.pn_search_no_record))
                    } else {
                        binding.layoutEmpty.root.visibility = View.GONE
                    }
                }

                // The clear button is shown only while there is text to clear.
                if (TextUtils.isEmpty(text)) {
                    binding.ivClear.visibility = View.INVISIBLE
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }
        })

        // Setting empty text fires afterTextChanged, which restores the full list and hides the
        // clear button before the keyboard is closed.
        binding.ivClear.setOnClickListener { view ->
            binding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(view.rootView)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
