/*
 * Adds setlist items to the queue or plays them at once, and wraps each entry point in a Sentry
 * transaction. Both paths check the whole list against the session's parental flag and
 * subscription level, and each failed check emits a UI event before it throws. Only playNow caps
 * the list size. Accepted items are turned into queue entries by their type, quiz or song, and
 * written through the queue persister on the injected dispatcher with the player's shuffle flag.
 */
package com.syvitro.kfandroid.core.queue.setlist

import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import com.syvitro.kfandroid.core.utils.ParentalControlException
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import com.syvitro.kfandroid.player.PlayerManagerImpl
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.subscriptionLevel
import unnamed.LimitReached
import unnamed.QueuedItemTitle
import unnamed.ParentalControlLimitReached
import unnamed.PlayQuizOrigin
import unnamed.Plurals
import unnamed.QueueAddQuizOrigin
import unnamed.QueueLimitOrigin
import unnamed.QueuePersister
import unnamed.QueueSetlistHandler
import unnamed.QueueStore
import unnamed.QueuePlayer
import unnamed.SetlistParentalOrigin
import unnamed.SubmittedForBroadcast
import unnamed.TooManyAddItems
import unnamed.UiEventEmitter
import unnamed.asQueueEntryEntity
import unnamed.containsExplicit
import unnamed.containsPremium

internal class QueueSetlistHandlerImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val quizPlayer: QueuePlayer,
    queueStore: QueueStore,
    private val uiEventEmitter: UiEventEmitter,
    private val queuePersister: QueuePersister
) : QueueSetlistHandler {
    /**
     * Read through value on each call, so the checks see the session as it is at that moment.
     */
    private val sessionState = queueStore.sessionState

    override suspend fun addToQueue(setlistItems: List<AbstractSetlistItem>) {
        // The transaction is started before the checks, so the finally block closes it even when a
        // check throws.
        val transaction = Sentry.startTransaction("setlist_add_to_queue", "task")
        try {
        // The argument is true only when the session is present and isNotTypeTwo is true; a null
        // session passes false.
        if (setlistItems.containsExplicit(sessionState.value?.isNotTypeTwo == true)) {
            uiEventEmitter.emit(ParentalControlLimitReached(SetlistParentalOrigin))
            throw ParentalControlException()
        }

        // A null session counts as SubscriptionLevel.NONE, so the argument is true for a missing
        // session and for any level that compares below PREMIUM.
        if (setlistItems.containsPremium((sessionState.value?.subscriptionLevel() ?: SubscriptionLevel.NONE) < SubscriptionLevel.PREMIUM)) {
            uiEventEmitter.emit(LimitReached(QueueAddQuizOrigin.INSTANCE))
            throw FreePlanException()
        }

        // The empty check comes after the gates, so an empty list is still checked but neither
        // inserts nor emits a success event.
        if (setlistItems.isEmpty())
            return

        insertSetlistItems(setlistItems, null)

        // Example: a single item emits its own title, while three items emit Plurals(3).
        if (1 == setlistItems.size)
            uiEventEmitter.emit(SubmittedForBroadcast(QueuedItemTitle(
                setlistItems.first().getTitle()
            )))
        else
            uiEventEmitter.emit(SubmittedForBroadcast(Plurals(setlistItems.size)))

        } finally {
            // Runs on every path, a thrown check or failed insert included.
            transaction.finish()
        }
    }

    override fun playNow(setlistItems: List<AbstractSetlistItem>) {
        // This transaction covers the checks and the launch only, not the skip and insert.
        val transaction = Sentry.startTransaction("setlist_play_now", "task")
        try {
        if (setlistItems.containsExplicit(sessionState.value?.isNotTypeTwo == true)) {
            uiEventEmitter.emit(ParentalControlLimitReached(SetlistParentalOrigin))
            throw ParentalControlException()
        }

        if (setlistItems.containsPremium((sessionState.value?.subscriptionLevel() ?: SubscriptionLevel.NONE) < SubscriptionLevel.PREMIUM)) {
            uiEventEmitter.emit(LimitReached(PlayQuizOrigin.INSTANCE))
            throw FreePlanException()
        }

        // Example: 999 items pass and 1000 fail; addToQueue has no such cap.
        if (setlistItems.size > 999) {
            uiEventEmitter.emit(TooManyAddItems(QueueLimitOrigin()))
            throw LimitReachedException()
        }

        // The launch returns at once, so the transaction below finishes before the skip and insert
        // run. An item playing is skipped: the songs go in right after it and the player moves on to the first of them.
        CoroutineScope(dispatcher).launch {
            val playing = quizPlayer.currentlyPlaying != null
            if (playing)
                quizPlayer.skip()

            // Example: with a song playing, the items are inserted at position 1 after the skip,
            // and skipToNext then moves to the first of them; with nothing playing, they are
            // inserted at 0.
            insertSetlistItems(setlistItems, if (playing) 1 else 0)
            // Requires the injected player to be a PlayerManagerImpl, or the cast throws inside
            // the coroutine.
            if (playing) (quizPlayer as PlayerManagerImpl).skipToNext()
        }

        } finally {
            // Runs on every path, a thrown check included.
            transaction.finish()
        }
    }

    /**
     * A null position is passed on as the position (the end of the queue).
     */
    private suspend fun insertSetlistItems(
        setlistItems: List<AbstractSetlistItem>,
        position: Int?
    ) = withContext(dispatcher) {
        // Items that are neither quiz nor song items map to null and are dropped, so the persister
        // can receive fewer entries than the list held, while addToQueue still reports the full
        // list size; song items carry their songOptions into the entry.
        queuePersister.addToQueueInTransaction(
            setlistItems.mapNotNull { setlistItem ->
                when (setlistItem) {
                    is SetlistQuizItem -> setlistItem.quiz.asQueueEntryEntity()
                    is SetlistSongItem -> setlistItem.song.asQueueEntryEntity(setlistItem.songOptions)
                    else -> null
                }
            },
            position = position, shuffle = quizPlayer.shuffle
        )
    }
}
