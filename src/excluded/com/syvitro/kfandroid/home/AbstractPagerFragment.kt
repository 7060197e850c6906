/*
 * Shows the subclass's tabs as pages of a non-swipeable pager under a TabLayout whose tabs use
 * custom header views. onCreateView builds the adapter, links the strip to the pager and keeps one
 * TabViewHolder per tab in headerHolder, in tab order, so a tab's position indexes its holder. The
 * tab listener and onResume keep each holder's isSelected in step with the pager, and each resume
 * posts the current tab's pageEvent on the event bus set in onAttach.
 */
package com.syvitro.kfandroid.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.views.NonSwipeableViewPager
import org.greenrobot.eventbus.EventBus

abstract class AbstractPagerFragment: Fragment() {

    private lateinit var adapter: TabPagerAdapter

    lateinit var eventBus: EventBus

    private lateinit var headerHolder: List<TabViewHolder>

    abstract fun getTabs(): List<Tab>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        eventBus = context.module.eventBus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        val tabs = getTabs()
        adapter = TabPagerAdapter(context!!, childFragmentManager, tabs)
        view.findViewById<NonSwipeableViewPager>(R.id.playlist_pager).adapter = adapter
        // setupWithViewPager creates the strip's tabs from the adapter, so it must run before the
        // custom views are attached below; otherwise getTabAt would return null and the ?. would
        // skip that tab.
        view.findViewById<TabLayout>(R.id.playlist_pager_tab).setupWithViewPager(
            view.findViewById(
                R.id.playlist_pager
            )
        )
        view.findViewById<TabLayout>(R.id.playlist_pager_tab).setSelectedTabIndicatorHeight(0)
        headerHolder = tabs.map { buildTabViewHolder(it) }
        headerHolder.forEachIndexed { tabIndex: Int, tabViewHolder: TabViewHolder ->
            view.findViewById<TabLayout>(R.id.playlist_pager_tab).getTabAt(tabIndex)?.customView =
                tabViewHolder.view
        }
        view.findViewById<TabLayout>(R.id.playlist_pager_tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { headerHolder[it.position].isSelected = true }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { headerHolder[it.position].isSelected = false }
            }
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        // This relies on onCreateView having set headerHolder and adapter. Only the pager's
        // current item is marked selected: with item 1 current, holder 1 gets true and every other
        // holder gets false.
        val viewPager: NonSwipeableViewPager = requireView().findViewById(R.id.playlist_pager)
        val currentPagerIndex: Int = viewPager.currentItem
        headerHolder.forEachIndexed { index: Int, tabViewHolder: TabViewHolder ->
            tabViewHolder.isSelected = (
                currentPagerIndex == index
            )
        }
        val currentTab = adapter.tabs[currentPagerIndex]
        eventBus.post(currentTab.pageEvent)
    }

    private fun buildTabViewHolder(tab: Tab): TabViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_indicator, null, false)
        return TabViewHolder(requireContext(), view, tab).also {
            // The holder is stored as the view's tag, so it can be recovered from the view.
            view.tag = it
        }
    }

    protected fun updateHeader() {
        headerHolder.forEach { tabViewHolder: TabViewHolder -> tabViewHolder.update() }
    }

}
