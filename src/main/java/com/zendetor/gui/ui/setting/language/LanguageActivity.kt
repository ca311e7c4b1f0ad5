/*
 * Lists every LanguageEnum value and applies the one the user picks. initView wires the close
 * button, attaches the lazily built adapter to the recycler view and fills it. It then sets a
 * listener that calls ParticleNetwork.setLanguage with true and redraws the whole list so the new
 * choice shows.
 */
package com.zendetor.gui.ui.setting.language

import android.view.View
import com.zendetor.base.LanguageEnum
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ImageRecyclerBinding2
import com.zendetor.gui.LanguageAdapter
import com.zendetor.gui.LanguageChangeListener
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import kotlin.collections.toList

class LanguageActivity : BaseActivity<ImageRecyclerBinding2>(R.layout.pn_activity_language) {

    companion object {

        const val defaultValue = 0

    }

    private val adapter: LanguageAdapter by lazy { LanguageAdapter() }

    fun onCloseClick(view: View) {
        finish()
    }

    override fun initView() {
        super.initView()
        binding.ivClose.setOnClickListener(::onCloseClick)

        binding.recyclerView.run {
            // The this@LanguageActivity label is needed because inside run a bare adapter would
            // resolve to the RecyclerView's own adapter property.
            adapter = this@LanguageActivity.adapter
        }

        adapter.languages = LanguageEnum.values().toList()
        adapter.notifyDataSetChanged()
        adapter.listener = object : LanguageChangeListener {

            override fun onLanguageChanged(languageEnum: LanguageEnum) {
                ParticleNetwork.setLanguage(languageEnum, true)
                adapter.notifyDataSetChanged()
            }

        }
    }

}
