/*
 * Shows a horizontal list of featured karaoke songs and a fullscreen button for the player. Its
 * managers come from context.module in onAttach, so they are set before onViewCreated uses them.
 * The fullscreen button posts a ToggleFullScreen event on the bus. Tapping a song asks the queue
 * manager to play it. The list is filled by a block handed to CoroutineHelper with the fragment
 * lifecycle, which fetches the featured songs and submits them to the adapter.
 */
package com.syvitro.kfandroid.player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.ToggleFullScreen
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.queue.SessionEndedException
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.module

import kotlinx.android.synthetic.main.fragment_featured.view.*

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

// shows featured songs; tapping one plays it
class FeaturedFragment : Fragment() {

    companion object {
        fun newInstance() = FeaturedFragment()
    }

    private lateinit var eventBus: EventBus
    private lateinit var karaokeManager: KaraokeManager
    private lateinit var queueManager: QueueManager
    private lateinit var featuredAdapter: FeaturedAdapter

    private var coroutineHelper: CoroutineHelper? = null

    /**
     * The lateinit managers are assigned here, so reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        eventBus = context.module.eventBus
        karaokeManager = context.module.karaokeManager
        queueManager = context.module.queueManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_featured, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sink all the clicks from the player that happen outside the UI.
        view.setOnClickListener { }
        view.player_fullscreen.setOnClickListener {
            eventBus.post(ToggleFullScreen())
        }
        // Each tapped song is wrapped in a new QueueEntry; if the session has ended, the exception
        // is only logged and the tap does nothing.
        featuredAdapter = FeaturedAdapter(layoutInflater) {
            try {
                queueManager.playSong(QueueEntry(it))
            } catch (e: SessionEndedException) {
                Timber.w(e)
            }
        }
        view.featured.adapter = featuredAdapter
        // Passing false for reverse layout lays songs out left to right in list order.
        view.featured.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // get featured songs
        coroutineHelper = CoroutineHelper(lifecycle, {
            val featured = karaokeManager.getFeatured()
            // submitList diffs the new songs against the shown ones, so only changed rows rebind.
            featuredAdapter.submitList(featured)
        })
    }
}
