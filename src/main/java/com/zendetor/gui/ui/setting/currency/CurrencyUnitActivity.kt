/*
 * Shows every CurrencyEnum value in a toolbar list and lets the user pick the fiat currency. Each
 * pick goes to ParticleNetwork.setFiatCoin, and then the whole list is redrawn. The toolbar image
 * closes the screen.
 */
package com.zendetor.gui.ui.setting.currency

import android.view.View
import com.zendetor.base.CurrencyEnum
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.CurrencyAdapter
import com.zendetor.gui.CurrencyListener
import com.zendetor.gui.R
import com.zendetor.gui.ToolbarRecyclerBindingBase
import com.zendetor.gui.base.activity.BaseActivity

class CurrencyUnitActivity :
    BaseActivity<ToolbarRecyclerBindingBase>(R.layout.pn_activity_currency) {

    companion object {
        const val defaultValue = 0
    }

    fun onBackClick(view: View) {
        this.finish()
    }

    private val adapter by lazy {
        CurrencyAdapter()
    }

    override fun initView() {
        super.initView()

        binding.recyclerView.adapter = adapter
        // values() returns the constants in declaration order, so rows appear in the order the
        // enum declares them.
        adapter.currencies = CurrencyEnum.values().toList()
        adapter.notifyDataSetChanged()

        adapter.listener = object : CurrencyListener {
            override fun onCurrencySelected(currencyEnum: CurrencyEnum) {
                ParticleNetwork.setFiatCoin(currencyEnum)
                // A full refresh redraws every row after the pick, because the listener does not
                // track which row was chosen before.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setListeners() {
        super.setListeners()

        binding.imageView.setOnClickListener { onBackClick(it) }
    }

    override fun setObserver() {
        super.setObserver()
    }
}
