/*
 * Shows the waiting-music list in a RecyclerView and lets the user toggle which tracks are
 * selected. Row taps go through a coroutine launched on CoroutineHelper, which flips the track's
 * selection in WaitingMusicManager, calls update(), and then posts a SelectedWaitingMusic event on
 * the EventBus. The refresh lambda given to CoroutineHelper reloads the whole list from the
 * manager and redraws every row. Each time the page resumes, it posts a PageView event.
 */
package com.syvitro.kfandroid.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.SelectedWaitingMusic
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import kotlinx.android.synthetic.main.fragment_waiting_music.view.listView
import org.greenrobot.eventbus.EventBus

class WaitingMusicFragment : Fragment() {

    lateinit var waitingMusicManager: WaitingMusicManager
    lateinit var eventBus: EventBus
    private lateinit var coroutineHelper: CoroutineHelper

    private lateinit var waitingMusicAdapter: WaitingMusicAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lambda reads waitingMusicAdapter, which is only assigned in onCreateView, so it
        // must not run before the view exists.
        coroutineHelper = CoroutineHelper(
            lifecycle,
            {
                waitingMusicAdapter.waitingMusics = waitingMusicManager.getWaitingMusic()
                waitingMusicAdapter.notifyDataSetChanged()
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The Android lifecycle calls onAttach before onCreate, so the manager and bus are set
        // before onCreate or any click can use them.
        waitingMusicManager = context.module.waitingMusicManager
        eventBus = context.module.eventBus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_waiting_music, container, false)

        waitingMusicAdapter = WaitingMusicAdapter(inflater) {
            coroutineHelper.launch {
                // Passes the inverse of the tapped track's current flag, so each tap toggles that
                // track.
                waitingMusicManager.changeSelection(it, !it.selected)
                coroutineHelper.update()
                // Runs after the selection change and update(), and sends only the track name.
                eventBus.post(SelectedWaitingMusic(it.name))
            }
        }

        v.listView.adapter = waitingMusicAdapter
        v.listView.layoutManager = LinearLayoutManager(context)

        v.listView.addItemDecoration(DividerItemDecoration(context, LinearLayout.VERTICAL))

        return v
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not just the first display.
        eventBus.post(PageView(activity, "settings play waiting", "settings"))
    }

    companion object {
        fun newInstance() = WaitingMusicFragment()
    }
}
