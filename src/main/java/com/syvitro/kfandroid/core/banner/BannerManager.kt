/*
 * Keeps the engine's banner, a scrolling message plus upcoming queue items, in line with stored
 * settings and the session's subscription tier. init starts collectors on queue and session
 * changes, and each change recomputes only the visibility. refreshBanner pushes the message and
 * the next queue items to the engine. The setters store a new value and refresh only when it
 * differs. Below PRO, getBannerMessage returns an empty string and getMaxEntries returns zero.
 */
package com.syvitro.kfandroid.core.banner

import android.content.Context
import com.syvitro.kfandroid.core.utils.ProOnlyException
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfengine.KFEBannerEntry
import com.syvitro.kfengine.KFEItemType
import com.syvitro.kfengine.KFEngine
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.Initializable
import unnamed.QueueStore

class BannerManager(
    context: Context,
    private val settings: AppSettings,
    private val queueDao: QueueDao,
    queueStore: QueueStore,
    private val engineProvider: EngineRuntime
) : Initializable {

    /**
     * Delegated to the runtime's getValue operator, which the language calls on every access to
     * engine.
     */
    private val engine: KFEngine by engineProvider

    private val scope = CoroutineScope(Dispatchers.Default)
    private val sessionFlow = queueStore.sessionState

    /**
     * Each call launches a new pair of collectors, so this is meant to run once.
     */
    override fun init() {
        scope.launch { queueDao.observeQueue().collect { updateBannerVisibility() } }
        scope.launch { sessionFlow.collect { updateBannerVisibility() } }
    }

    fun getBannerMessage(): String {
        return if (subscriptionLevel() < SubscriptionLevel.PRO) {
            ""
        } else {
            settings.scrollMessage.get()
        }
    }

    fun getMaxEntries(): Int {
        return if (subscriptionLevel() < SubscriptionLevel.PRO) {
            0
        } else {
            val max = settings.songToDisplay.get()
            // The stored count is capped at 5: a stored 8 gives 5 and a stored 3 gives 3.
            if (max > 5) 5 else max
        }
    }

    fun refreshBanner() {
        scope.launch {
            // The entry count already takes the tier into account, so below PRO this asks for zero
            // items.
            val entries = queueDao.getNextItems(getMaxEntries())
            val mappedEntries =
                entries.map {
                    // Quiz items carry empty strings for the last two banner fields, while song
                    // items fill them with the artist name and singer.
                    val type = when (it) {
                        is QueueSongItem ->
                            KFEBannerEntry(KFEItemType.Karaoke, it.song.title, it.song.artist.name, it.songOptions.singer)
                        is QueueQuizItem -> KFEBannerEntry(KFEItemType.Quiz, it.quiz.title, "", "")
                    }
                    type
                }.toTypedArray()

            engine.settingsSetBannerMessage(getBannerMessage())
            engine.settingsSetBannerEntries(mappedEntries)

            updateBannerVisibility()
        }
    }

    @Throws(ProOnlyException::class)
    fun setMaxEntries(max: Int) {
        // Only a count above zero needs PRO, so any tier may set it to 0.
        if (max > 0 && subscriptionLevel() < SubscriptionLevel.PRO) {
            throw ProOnlyException()
        }

        if (max != settings.songToDisplay.get()) {
            settings.songToDisplay.set(max)
            refreshBanner()
        }
    }

    @Throws(ProOnlyException::class)
    fun setBannerMessage(message: String) {
        // Like the entry count, only a non-empty message needs PRO, so lower tiers may clear it.
        if (message.isNotEmpty() && subscriptionLevel() < SubscriptionLevel.PRO) {
            throw ProOnlyException()
        }

        if (message != settings.scrollMessage.get()) {
            settings.scrollMessage.set(message)
            refreshBanner()
        }
    }

    fun updateBannerVisibility() {
        if (subscriptionLevel() < SubscriptionLevel.PRO) {
            engine.settingsSetBannerIsVisible(false)
            return
        }

        // At PRO or above, the banner shows when there is a message or a non-zero entry count.
        val isVisible =
            (getBannerMessage().isNotEmpty() || getMaxEntries() != 0) &&
                subscriptionLevel() >= SubscriptionLevel.PRO

        engine.settingsSetBannerIsVisible(isVisible)
    }

    /**
     * Flags are checked in order, so a verified session counts as BUSINESS even if it is also a
     * subscriber. A null session, or one with none of the flags set, maps to NONE.
     */
    private fun subscriptionLevel(): SubscriptionLevel {
        val session = sessionFlow.value
        return when {
            session == null -> SubscriptionLevel.NONE
            session.isVerified -> SubscriptionLevel.BUSINESS
            session.isSubscriber -> SubscriptionLevel.PRO
            session.isPlanOne -> SubscriptionLevel.PREMIUM
            else -> SubscriptionLevel.NONE
        }
    }
}
