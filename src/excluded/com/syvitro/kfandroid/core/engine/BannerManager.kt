/*
 * Drives the engine's scrolling banner from a stored scroll message and upcoming queue entries,
 * and refuses non-empty settings unless the session is pro. After init registers with the event
 * bus, queue change events, setting changes and overlay toggles all lead to refreshBanner.
 * refreshBanner pushes the message, songs and count to the engine and then assigns visible, whose
 * setter turns that into a component rule. terminate unregisters from the bus.
 */
package com.syvitro.kfandroid.core.engine

import android.content.Context
import com.syvitro.kfandroid.core.LifecycleListener
import com.syvitro.kfandroid.core.R
import com.syvitro.kfandroid.core.offline.ProOnlyException
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueChangeEvent
import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfplayer.KFComponent
import com.syvitro.kfplayer.KFEngine
import com.syvitro.kfplayer.KFPlayerInfoscreen
import com.syvitro.kfplayer.KFRule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerManager(
    val context: Context,
    val eventBus: EventBus,
    val preferencesManager: PreferencesManager,
    val sessionManager: SessionManager,
    val engine: KFEngine
) : LifecycleListener {

    /**
     * a manager is optionnal for other app, but is necessary to display the queue on the banner
     */
    var queueManager: QueueManager? = null

    override fun init() {
        eventBus.register(this)
        refreshBanner()
    }

    override fun terminate() {
        eventBus.unregister(this)
    }

    var visible = false
        set(value) {
            if (field != value) {
                // A null session counts as pro here, so the rule becomes visible or hidden; only
                // isPro false sends the disabled rule and keeps the field false. Because of the
                // change check, assigning false while the field is already false sends no rule.
                if (sessionManager.session?.isPro != false) {
                    field = value
                    engine.setComponentRules(
                        KFComponent.ScrollingBanner,
                        if (value) KFRule.visible else KFRule.hidden
                    )
                } else {
                    field = false
                    engine.setComponentRules(KFComponent.ScrollingBanner, KFRule.disabled)
                }
            }
        }

    var message: String
        get() = preferencesManager.scrollMessage
        set(value) {
            // Clearing the message is always allowed; a non-empty message needs isPro true, so a
            // null session also throws.
            if (value.isNotEmpty() && sessionManager.session?.isPro != true) throw ProOnlyException()
            if (value != preferencesManager.scrollMessage) {
                preferencesManager.scrollMessage = value
                refreshBanner()
            }
        }

    /**
     * Number of songs to display on the banner
     */
    var songsToDisplay: Int
        get() = preferencesManager.songToDisplay
        set(value) {
            // Zero or negative counts pass for anyone; a positive count needs a pro session.
            if (value > 0 && sessionManager.session?.isPro != true) throw ProOnlyException()
            if (value != preferencesManager.songToDisplay) {
                preferencesManager.songToDisplay = value
                refreshBanner()
            }
        }

    /**
     * Display upcoming songs on the banner if the [queueManager] is not null
     */
    val songToDisplay: List<KFPlayerInfoscreen>
        get() {
            val queue: List<QueueEntry>? = queueManager?.queue
            // Maps every queue entry, then keeps the first five; a null manager or queue yields an
            // empty list.
            return queue?.map {
                it.toSongInfo(
                    context.getString(R.string.kfm_word_inthestyleof),
                    context.getString(R.string.kfm_sungby)
                )
            }?.take(5) ?: emptyList()
        }


    fun onShowOverlay(isShowed: Boolean) {
        if (isShowed) visible = false else refreshBanner()
    }

    private fun refreshBanner() {
        val toDisplay = songToDisplay.toTypedArray()

        // Example: eight queued entries give five here; with songsToDisplay 3 the count is 3, with
        // 0 it is 0.
        val nbSongToDisplay: Int = toDisplay.size.coerceAtMost(songsToDisplay)

        val visibility = message.isNotEmpty() || nbSongToDisplay > 0

        // The banner content is only sent when something will show; otherwise the engine keeps its
        // earlier values.
        if (visibility) {
            engine.setBannerMessage(message)
            engine.setBannerSongs(toDisplay)
            engine.setBannerDisplayedSongCount(nbSongToDisplay)
        }

        visible = visibility
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQueueUpdateEvent(event: QueueChangeEvent) {
        refreshBanner()
    }
}
