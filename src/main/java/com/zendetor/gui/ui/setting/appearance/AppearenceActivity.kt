/*
 * Lets the user pick the app theme from three fixed options in a list. initView attaches the
 * adapter and sends item taps to onItemClicked. That method stores the chosen ThemeEnum in
 * ParticleNetwork.appearence, applies its night mode and restarts this screen. The back image only
 * finishes the activity.
 */
package com.zendetor.gui.ui.setting.appearance

import android.content.Intent
import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ThemeEnum
import com.zendetor.gui.AppearanceAdapter
import com.zendetor.gui.ImageRecyclerBinding
import com.zendetor.gui.R
import com.zendetor.gui.ThemeItem
import com.zendetor.gui.base.activity.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.appcompat.app.AppCompatDelegate

class AppearenceActivity : BaseActivity<ImageRecyclerBinding>(R.layout.pn_activity_appearence) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built on first use; the list order matches adapter positions, so a tap at position 1 selects
     * the LIGHT entry.
     */
    private val themeItems by lazy {
        listOf(
            ThemeItem(ThemeEnum.SYSTEM, R.string.pn_appearence_follow_system, DEFAULT_INDEX),
            ThemeItem(ThemeEnum.LIGHT, R.string.pn_appearence_light, DEFAULT_INDEX + 1),
            ThemeItem(ThemeEnum.DARK, R.string.pn_appearence_dark, DEFAULT_INDEX + 1),
        )
    }

    lateinit var adapter: AppearanceAdapter

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val auth = themeItems[position].themeEnum
        // Tapping the theme already in effect returns early, so no restart happens.
        if (auth == ParticleNetwork.appearence) {
            return
        }
        ParticleNetwork.appearence = auth
        // Apply the selected theme's night mode
        AppCompatDelegate.setDefaultNightMode(auth.mode)
        this.adapter.notifyDataSetChanged()
        // Starting a new copy of this screen and finishing this one makes it redraw under the new
        // theme.
        startActivity(Intent(this, AppearenceActivity::class.java))
        finish()
    }

    override fun initView() {
        adapter = AppearanceAdapter(themeItems)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.image.setOnClickListener { view ->
            onBackClicked(view)
        }
    }

}
