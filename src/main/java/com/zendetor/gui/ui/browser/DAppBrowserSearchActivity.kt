/*
 * Shows the DApp browser's saved search history from a key-value table and returns a chosen or
 * typed keyword to the activity that opened it. initView attaches the adapter, loads every
 * SearchHistory row in a coroutine and handles row taps: the delete icon removes an entry from
 * both the database and the list, while tapping a row saves it again with a fresh timestamp.
 * setListeners handles the keyboard search action, cancel, clear-all and the search box outline.
 * Each path that picks a keyword writes it to the database first, then sets RESULT_OK with the
 * keyword in "SEARCH_HISTORY_RESULT_DATA" and finishes.
 */
package com.zendetor.gui.ui.browser

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.R
import com.zendetor.gui.SearchBrowserBinding
import com.zendetor.gui.SearchHistoryAdapter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.setSafeClickListener
import com.walletconnect.cj3
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.launch

class DAppBrowserSearchActivity :
    BaseActivity<SearchBrowserBinding>(R.layout.pn_activity_browser_search) {

    /**
     * Starts empty and is filled by setList only after the database read in initView returns.
     */
    private val historyAdapter: SearchHistoryAdapter =
        SearchHistoryAdapter(arrayListOf<KeyValue>())

    override fun initView() {
        super.initView()
        binding.rvHistory.adapter = historyAdapter

        // fetch search history from db
        lifecycleScope.launch {
            // Rows are selected by the SearchHistory type value, and each row's key holds the
            // keyword text.
            val data = DBService.getKvDao().getAll(KVType.SearchHistory.value)
            if (data.isEmpty()) {
                binding.layoutEmpty.container.visibility = View.VISIBLE
            }
            historyAdapter.setList(data)
            // After setList, an empty result shows the empty layout; otherwise INVISIBLE hides it
            // but keeps its space in the layout.
            if (data.isEmpty()) {
                binding.layoutEmpty.container.visibility = View.VISIBLE
            } else {
                binding.layoutEmpty.container.visibility = View.INVISIBLE
            }
        }

        // delete or select one history
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            LogUtils.i("onItemChildClick")
            // position indexes the adapter's current data, and the cast expects every row to be a
            // KeyValue.
            val data = adapter.getItem(position) as KeyValue
            when (view.id) {
                R.id.ivDel -> {
                    LogUtils.i("setOnItemChildClickListener ivDel")
                    // Deletes from the database first, then drops the row holding the captured
                    // entry, looked up again so a shifted list still loses the right row.
                    lifecycleScope.launch {
                        // delete from db
                        DBService.getKvDao().deleteItem(
                            KVType.SearchHistory.value,
                            data.key
                        )
                        // delete from ui
                        val index = historyAdapter.data.indexOfFirst { it === data }
                        // indexOfFirst gives -1 when the captured entry is no longer in the list,
                        // for example after clear-all ran meanwhile, so removal is skipped then.
                        if (index >= 0) {
                            adapter.removeAt(index)
                        }
                        // reload history
                        val data = DBService.getKvDao().getAll(KVType.SearchHistory.value)
                        // Only the empty case changes visibility here; with rows left, the empty
                        // layout keeps its current state.
                        if (data.isEmpty()) {
                            binding.layoutEmpty.container.visibility = View.VISIBLE
                        }
                    }
                }

                // Tapping a row saves its keyword again, with the current time as the value,
                // before handing it back.
                R.id.llHistory -> {
                    LogUtils.i("setOnItemChildClickListener llHistory")
                    // add to search history
                    lifecycleScope.launch {
                        // save to db
                        DBService.getKvDao().insert(
                            KeyValue(
                                KVType.SearchHistory.value, data.key,
                                System.currentTimeMillis()
                            )
                        )
                        // close search page
                        val intent = Intent()
                        // The caller reads the keyword from this extra key.
                        intent.putExtra("SEARCH_HISTORY_RESULT_DATA", data.key)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
        // Handler() binds to the main looper, so showing the keyboard and focusing the field run
        // 200 ms after initView returns.
        Handler().postDelayed({
            // show keyboard
            KeyboardUtils.showSoftInput(binding.etSearch)
            // force edit
            binding.etSearch.requestFocus()
        }, 200)
    }

    override fun setListeners() {
        super.setListeners()
        // send search request
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            val keywordText = binding.etSearch.text.toString()
            // Blank or whitespace-only input is ignored, but the untrimmed text is what gets
            // stored and returned.
            if (keywordText.trim().isNotEmpty()) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                // insert to sqlite
                lifecycleScope.launch {
                    DBService.getKvDao().insert(
                        KeyValue(
                            KVType.SearchHistory.value, keywordText,
                            System.currentTimeMillis()
                        )
                    )
                    // close search page
                    val intent = Intent()
                    intent.putExtra("SEARCH_HISTORY_RESULT_DATA", keywordText)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            // Returning true marks every editor action as handled, including ignored blank
            // searches.
            true
        }
        // close search page
        binding.cancel.setSafeClickListener {
            KeyboardUtils.hideSoftInput(binding.etSearch)
            // Closing without setResult leaves the default RESULT_CANCELED for the caller.
            finish()
        }

        // clear all history
        binding.clearAll.setSafeClickListener {
            lifecycleScope.launch {
                // Removes all rows of this type, then reads the table again so the list reflects
                // what the database holds afterward.
                DBService.getKvDao().deleteAll(KVType.SearchHistory.value)
                val data = DBService.getKvDao().getAll(KVType.SearchHistory.value)
                if (data.isEmpty()) {
                    binding.layoutEmpty.container.visibility = View.VISIBLE
                }
                historyAdapter.setList(data)
                if (data.isEmpty()) {
                    binding.layoutEmpty.container.visibility = View.VISIBLE
                } else {
                    binding.layoutEmpty.container.visibility = View.INVISIBLE
                }
            }
        }

        // update ui
        binding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Focus draws an accent outline from the theme attribute; losing focus sets colour
                // 0, which is fully transparent.
                binding.searchBox.setStrokeColor(
                    cj3.a(
                        this,
                        network.particle.theme.R.attr.pnAccent
                    )
                )
            } else {
                binding.searchBox.setStrokeColor(0)
            }
        }
    }
}
