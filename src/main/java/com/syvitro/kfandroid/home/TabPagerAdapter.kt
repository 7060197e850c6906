/*
 * Supplies pager pages from a fixed tab list: the page count is the list size, and getItem builds
 * a new fragment from the tab's creator at that position.
 */
package com.syvitro.kfandroid.home

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class TabPagerAdapter(val context: Context, fragmentManager: FragmentManager, val tabs: List<Tab>)
    : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = tabs[position].creator()

    override fun getCount(): Int = tabs.size

}
