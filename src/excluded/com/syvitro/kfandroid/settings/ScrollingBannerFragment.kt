/*
 * Shows the scrolling banner settings: an editable banner message and a list of counts from 0 up
 * to MAX_SONG_TO_DISPLAY minus one. Edits and row taps are written to BannerManager, whose setters
 * can throw ProOnlyException; the fragment catches it and posts a pro-only error event on the
 * EventBus instead. The dependencies taken from the context in onAttach must be set before
 * onResume, which wires the view, the adapter and the events again on every resume.
 */
package com.syvitro.kfandroid.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.Custommessage
import com.syvitro.kfandroid.core.analytics.Numberofsingersdisplayed
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.engine.BannerManager
import com.syvitro.kfandroid.core.offline.ProOnlyException
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.utils.proOnlyError
import org.greenrobot.eventbus.EventBus

class ScrollingBannerFragment : Fragment() {

    private lateinit var bannerManager: BannerManager
    private lateinit var sessionManager: SessionManager
    private lateinit var eventBus: EventBus
    private lateinit var adapter: CountAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These are taken from the context's module here, so they are set before onResume and the
        // row click handlers use them.
        bannerManager = context.module.bannerManager
        sessionManager = context.module.sessionManager
        eventBus = context.module.eventBus

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_scrolling_banner, container, false)
    }

    override fun onResume() {
        super.onResume()

        requireView().findViewById<EditText>(R.id.settings_scroll_message).setText(bannerManager.message)

        // Returns true only for the Done action; any other action returns false and keeps its
        // default handling.
        requireView().findViewById<EditText>(R.id.settings_scroll_message).setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    // The message setter may throw ProOnlyException; then the Custommessage event
                    // and the keyboard hiding are skipped, and a pro-only error is posted instead.
                    bannerManager.message = requireView().findViewById<EditText>(R.id.settings_scroll_message).text.toString()
                    eventBus.post(Custommessage(bannerManager.message))
                    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(view?.windowToken, 0)
                } catch (e: ProOnlyException) {
                    eventBus.post(context!!.proOnlyError())
                }
                handled = true
            }
            handled
        }

        // A new adapter is made on each resume, so its rows reflect the current songsToDisplay.
        adapter = CountAdapter()

        requireView().findViewById<RecyclerView>(R.id.settings_banner_count).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.settings_banner_count).layoutManager = LinearLayoutManager(context)
        // The divider decoration is added only once to each RecyclerView.
        if (requireView().findViewById<RecyclerView>(R.id.settings_banner_count).itemDecorationCount == 0) {
            requireView().findViewById<RecyclerView>(R.id.settings_banner_count).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // The title and page view events are posted on every resume, not only on first display.
        val title = resources.getString(R.string.pro_settings_banner)
        eventBus.post(TitleEvent(title))
        eventBus.post(PageView(activity, "settings pro banner", "settings"))
    }

    /**
     * One row of the count list; tapping it stores that row's count as songsToDisplay.
     */
    private inner class CountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener {
                try {
                    bannerManager.songsToDisplay = count
                    eventBus.post(Numberofsingersdisplayed(count))
                    // Rebinding every row moves the check mark from the old count to the new one,
                    // because selection is worked out in onBindViewHolder.
                    adapter.notifyDataSetChanged()
                } catch (e: ProOnlyException) {
                    eventBus.post(context!!.proOnlyError())
                }
            }
        }

        /**
         * The check mark is made invisible rather than gone, so it keeps its space in the row.
         */
        var selected: Boolean = false
            set(value) {
                field = value

                itemView.findViewById<TextView>(R.id.scrolling_item_check).visibility = if (selected) View.VISIBLE else View.INVISIBLE
            }
        var count: Int = 0
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.scrolling_item).text = count.toString()
            }
    }

    private inner class CountAdapter : RecyclerView.Adapter<CountViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountViewHolder {
            val view = layoutInflater.inflate(R.layout.item_settings_scrollingbanner, parent, false)
            return CountViewHolder(view)
        }

        override fun onBindViewHolder(holder: CountViewHolder, position: Int) {
            // The row position is the count itself; with 5 rows the choices are 0 to 4, and if
            // songsToDisplay is 3, only the row at position 3 is checked.
            holder.count = position
            holder.selected = bannerManager.songsToDisplay == position
        }

        override fun getItemCount(): Int {
            // The largest selectable count is one less than this value, because counts start at 0.
            return MAX_SONG_TO_DISPLAY
        }
    }

    companion object {
        fun newInstance(): ScrollingBannerFragment {
            return ScrollingBannerFragment()
        }
    }
}
