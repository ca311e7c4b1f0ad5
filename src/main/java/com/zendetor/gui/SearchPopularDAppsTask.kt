/*
 * Fills a fragment's popular DApps section from the API and records taps as search history. run is
 * a suspend call that fetches the list, keeps the entries that support the current chain, and
 * binds them to an adapter. That adapter's click handler loads the link in the fragment and then
 * stores it.
 */
package com.zendetor.gui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.api.data.DAppsItem
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.launch

class SearchPopularDAppsTask(private val fragment: DAppBrowserFragment) {

    companion object {

        private fun onPopularDAppClick(
            fragment: DAppBrowserFragment,
            _adapter: BaseQuickAdapter<*, *>,
            _view: View,
            position: Int
        ) {
            // The cast assumes the adapter holds DAppsItem entries, as the adapter built in run
            // does.
            val dApp = _adapter.getItem(position) as DAppsItem
            val link = dApp.link

            fragment.loadInput(link)

            // The insert is launched after loadInput, in the fragment's lifecycleScope, keyed by
            // the link and stamped with the current time.
            fragment.lifecycleScope.launch {
                DBService.getKvDao().insert(KeyValue(KVType.SearchHistory.value, dApp.link, System.currentTimeMillis()))
            }

        }
    }

    suspend fun run() {
        try {

            val allDApps = ApiClientHolder.api.getDapps()
            if (allDApps.isNotEmpty()) {
                // The section becomes visible whenever the API returns anything, even if no item
                // passes the chain filter below.
                fragment.binding.popularDAppsLayout.isVisible = true
                val dAppsList = arrayListOf<DAppsItem>()
                for (item in allDApps) {
                    if (item.isSupportCurrChain()) {
                        dAppsList.add(item)
                    }
                }
                val dAppAdapter = PopularDappAdapter(dAppsList)
                fragment.binding.popularDAppsList.adapter = dAppAdapter
                dAppAdapter.setOnItemClickListener { adapter, view, position ->
                    onPopularDAppClick(fragment, adapter, view, position)
                }

            } else {
                fragment.binding.popularDAppsLayout.isVisible =
                    false
            }
        } catch (e: Exception) {
            // Any failure, whether from the network call or from view access, is only printed, and
            // the section's visibility stays as it was.
            e.printStackTrace()
        }


    }
}
