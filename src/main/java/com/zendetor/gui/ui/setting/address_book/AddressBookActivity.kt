/*
 * Shows a two-tab screen: a ViewPager with an address book fragment and a wallets fragment, and a
 * MagicIndicator tab bar above it. initView copies a boolean flag from the launching intent into
 * the activity-scoped CheckableItem view model and fills the pager adapter. It then builds the
 * navigator from the same title array and binds it to the pager, so swipes and title taps stay in
 * sync. Separately, every touch-down on the activity is written into a static point on
 * AddressBookFragment before the event reaches any view.
 */
package com.zendetor.gui.ui.setting.address_book

import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.CheckableItem
import com.zendetor.gui.FragmentTabPagerAdapter
import com.zendetor.gui.PnTabPagerBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.blankj.utilcode.util.SizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.walletconnect.ThemeAttrResolver

class AddressBookActivity :
    BaseActivity<PnTabPagerBinding>(R.layout.pn_activity_address_book),
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Index of the first tab. The second tab is addressed as DEFAULT_INDEX + 1, so fragments
         * and titles are added in the same order.
         */
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var fragmentAdapter: FragmentTabPagerAdapter<BaseBindingFragment2<*>>
    /**
     * Scoped to the activity by viewModels(), so any fragment that asks for the activity's view
     * model gets this instance and sees the flag set in initView.
     */
    private val viewModel: CheckableItem by viewModels()
    /**
     * Lazy because getString needs the activity's resources, which are not ready at construction.
     * The order of entries must match the order in which fragments are added in initView.
     */
    private val tabTitles: Array<String> by lazy {
        arrayOf(
            getString(R.string.pn_address_book),
            getString(R.string.pn_my_wallets)
        )
    }

    /**
     * Intercepting here records where the press landed anywhere on screen, even when a child view
     * later consumes the touch. rawX and rawY are screen coordinates, not relative to a view. The
     * event is always passed on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            AddressBookFragment.touchPoint.x = ev.rawX.toInt()
            AddressBookFragment.touchPoint.y = ev.rawY.toInt()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun initView() {
        // If the extra is missing, the flag is false. The key is the string form of
        // RouterPath.AddressBook.
        viewModel.checked = intent.getBooleanExtra(RouterPath.AddressBook.toString(), false)
        fragmentAdapter = FragmentTabPagerAdapter(this)
        fragmentAdapter.addFragment(AddressBookFragment(), tabTitles[DEFAULT_INDEX])
        fragmentAdapter.addFragment(AddressBookWalletFragment(), tabTitles[DEFAULT_INDEX + 1])
        binding.viewPager.run {
            adapter = fragmentAdapter
            addOnPageChangeListener(this@AddressBookActivity)
        }
        binding.magicIndicator.setBackgroundColor(
            ThemeAttrResolver.resolveColor(this, network.particle.theme.R.attr.pnBackgroundColor)
        )
        val commonNavigator = CommonNavigator(baseContext)
        commonNavigator.scrollPivotX = 0.25f
        // The navigator reads the same tabTitles array, so its tab count matches the two pages in
        // fragmentAdapter.
        commonNavigator.adapter = TabPagerAdapter(tabTitles, binding.viewPager)
        binding.magicIndicator.setNavigator(commonNavigator)
        // Forwards the pager's scroll and selection events to the indicator, so title colours
        // follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun setListeners() {
        binding.close.setSafeClickListener {
            finish()
        }
    }

    override fun setObserver() {

    }

    /**
     * Builds the tab bar views for CommonNavigator: one title per entry of tabTitles. Tapping a
     * title switches the pager to that index.
     */
    class TabPagerAdapter(private val tabTitles: Array<String>, private val viewPager: ViewPager) :
        CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                lineWidth = SizeUtils.dp2px(20.0f).toFloat()
                lineHeight = SizeUtils.dp2px(3.0f).toFloat()
                mode = 1
                yOffset = SizeUtils.dp2px(0.0f).toFloat()
                setColors(context.getColor(R.color.pnColorAccent))
                // Fully transparent, so the underline is never visible and only the title colour
                // change marks the selected tab.
                alpha = 0f
            }
        }

        override fun getTitleWeight(context: Context?, index: Int): Float {
            // Every title gets the same weight, so when the navigator lays tabs out by weight they
            // share the width equally.
            return 1f
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ColorTransitionPagerTitleView(context).apply {
                text = tabTitles[index]
                // ColorTransitionPagerTitleView blends from the secondary to the primary text
                // colour as the pager scrolls toward this tab.
                normalColor = context.getColor(R.color.pnTextColorSecondary)
                selectedColor = context.getColor(R.color.pnTextColorPrimary)
                textSize = 16.0f
                setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    viewPager.currentItem = index
                }
            }
        }

    }

    /**
     * These page-change callbacks are registered in initView but take no action.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

}
