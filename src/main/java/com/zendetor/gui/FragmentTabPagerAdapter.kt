package com.zendetor.gui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a fixed list of tab fragments, each added with its tab title; the pages
 * appear in the order they were added.
 */
class FragmentTabPagerAdapter<T : Fragment>(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    private val fragments = mutableListOf<T>()
    private val titles = mutableListOf<String?>()

    fun addFragment(fragment: T, title: String?) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
