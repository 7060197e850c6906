package com.syvitro.kfandroid.core.queue

import com.syvitro.kfandroid.core.notification.NotificationManager
import com.syvitro.kfandroid.core.notification.NotifyEventEnum
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler as QueueKaraokeHandlerImpl
import com.syvitro.kfandroid.core.queue.quiz.QueueQuizHandlerImpl
import com.syvitro.kfandroid.core.queue.setlist.QueueSetlistHandlerImpl
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import com.syvitro.kfandroid.core.utils.ParentalControlException
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.database.dao.queue.QueueDao
import com.syvitro.kfandroid.player.PlayerManagerImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.PlayLater as AddItemFilter
import unnamed.BaseModel as EnqueueItem
import unnamed.toQueueDbEntry
import unnamed.LogoInitializer as Initializable
import unnamed.KaraokeIdQueueItem
import unnamed.QueueSong as KaraokeQueueItem
import unnamed.PlayNow as PlayNowFilter
import unnamed.QuizSource2 as PlayerManager
import unnamed.QueueCommand
import unnamed.QueueController
import unnamed.EventEmitter as QueueHolder
import unnamed.QueueItem
import unnamed.PushHandler as QueueItemFilter
import unnamed.QueueItemWrapper
import unnamed.SyncScheduler as QueueKaraokeHandler
import unnamed.QueueQuizHandler
import unnamed.QueueSetlistHandler
import unnamed.QueueState
import unnamed.QueueStore
import unnamed.QuizIdQueueItem
import unnamed.QuizQueueItem
import unnamed.SetlistQueueItem
import unnamed.AppSettings as Settings

/**
 * Manages the queue.
 */
class QueueManager constructor(
  val queueDao: QueueDao,
  database: AppDatabase,
  private val player: PlayerManager,
  queueStore: QueueStore,
  private val queueHolder: QueueHolder,
  private val quizHandler: QueueQuizHandler,
  private val karaokeHandler: QueueKaraokeHandler,
  private val setlistHandler: QueueSetlistHandler,
  private val notificationManager: NotificationManager,
  private val queueItemFilter: QueueItemFilter,
  private val settings: Settings,
  private val dispatcher: CoroutineDispatcher,
) : QueueController, Initializable {

  /**
   * The stored session, as the queue store holds it.
   */
  val queueSource = queueStore.sessionState

  init {
    database.queueDao().queueChanges()
  }

  /**
   * The queue source only acts as a re-trigger; its value is ignored and each emission re-sorts
   * the current database rows by index.
   */
  val flowableQueue = combine(
    queueDao.getQueue(),
    queueSource.distinctUntilChangedBy { it },
  ) { queueItems, _ ->
    queueItems.sortedBy { it.index }
  }.stateIn(
    scope = CoroutineScope(dispatcher),
    started = SharingStarted.Eagerly,
    initialValue = emptyList(),
  )

  init {
    database.queueDao().queueChanges()
  }

  val queueTableFlow = queueDao.queueDbEntryCountFlow()

  private val _queueState: MutableStateFlow<QueueState?> = MutableStateFlow(null)
  val queueState: StateFlow<QueueState?> = _queueState

  init {
    database.queueDao().queueChanges()
  }

  private val updateQueueChannel = Channel<QueueCommand>()

  private val queueMutex = Mutex()
  private val _queueMutex = Mutex()

  /**
   * Each observer runs in its own scope on the dispatcher; nothing here cancels them, so calling
   * init more than once duplicates every observer.
   */
  override fun init() {
    CoroutineScope(dispatcher).launch {
      flowableQueue.observeQueue()
    }

    CoroutineScope(dispatcher).launch {
      queueTableFlow.observeSize()
    }

    CoroutineScope(dispatcher).launch {
      updateQueueChannel.observeCommands()
    }

    CoroutineScope(dispatcher).launch {
      queueState.observeNotifications()
    }
  }

  fun addToQueueInternal(queueItem: EnqueueItem) {
    // Filtered-out items are dropped without error; the insert runs asynchronously after this
    // returns.
    if (queueItemFilter.shouldShowHowToPlay(AddItemFilter(queueItem))) {
      CoroutineScope(dispatcher).launch {
        queueMutex.withLock {
          queueDao.insert(queueItem.toQueueDbEntry())
        }
      }
    }
  }

  suspend fun clearQueue() {
    queueDao.deleteAll()

    notificationManager.notifyEvent(NotifyEventEnum.CLEAR_QUEUE)
  }

  suspend fun reorderQueue(from: Int, to: Int) {
    // Moving to the front takes a separate path only while the player has a queue state; otherwise
    // it is a plain move like any other position.
    if (to == 0 && (player as PlayerManagerImpl).queueState.currentQueueItem != null) {
      queueDao.moveItemToFront(from)
    } else {
      queueDao.moveItem(from, to)
    }
  }

  fun moveToNext(queueItem: Int) {
    CoroutineScope(dispatcher).launch {
      queueMutex.withLock {
        val currentQueue = flowableQueue.value
        // Throws IndexOutOfBoundsException inside the coroutine if the position is outside the
        // queue snapshot.
        val currentQueueItem = currentQueue[queueItem]
        val newQueue = currentQueue
          .filterIndexed { index, _ -> index != queueItem }
          .toMutableList()
        // The item moves one slot earlier, clamped to the head: from 3 it lands at 2, from 0 or 1
        // it lands at 0.
        val insertPosition = (queueItem - 1)
          .coerceAtLeast(0)
        newQueue.add(insertPosition, currentQueueItem)
        queueDao.insertAll(newQueue.toQueueDbEntries())
      }
    }
  }

  @Throws(FreePlanException::class, LimitReachedException::class, ParentalControlException::class)
  fun playNowInternal(queueItem: QueueItem) {
    if (queueItemFilter.shouldShowHowToPlay(PlayNowFilter(queueItem))) {
      when (queueItem) {
        is QueueItemWrapper -> {
          val absQueueItem = queueItem.queueItem
          // Index 0 plays immediately; any other wrapped item is moved to the front instead of
          // played here.
          if (absQueueItem.position == 0) {
            (player as PlayerManagerImpl).playItem(absQueueItem, null)
          } else {
            CoroutineScope(dispatcher).launch {
              reorderQueue(queueItem.queueItem.position, 0)
            }
          }
        }

        is QuizIdQueueItem -> (quizHandler as QueueQuizHandlerImpl).playNow(queueItem.quizId, queueItem.origin)
        is KaraokeIdQueueItem -> (karaokeHandler as QueueKaraokeHandlerImpl).playNowById(queueItem.songId, queueItem.songOptions, queueItem.origin)
        is QuizQueueItem -> (quizHandler as QueueQuizHandlerImpl).playNow(queueItem.unsafeQuiz)
        is KaraokeQueueItem -> (karaokeHandler as QueueKaraokeHandlerImpl).playNow(queueItem.song, queueItem.queueEntryOptions)
        is SetlistQueueItem -> (setlistHandler as QueueSetlistHandlerImpl).playNow(queueItem.unsafeSetlist)
      }
    }
  }

  fun removeExplicitSongsAndQuiz() {
    CoroutineScope(dispatcher).launch {
      // The snapshot is taken before the lock is acquired, so a change made between the read and
      // the write is overwritten by the rewrite.
      val currentQueue = flowableQueue.value.toQueueItems()
      val newQueue = currentQueue.mapNotNull { queueItem ->
        when (queueItem) {
          is KaraokeQueueItem -> queueItem.takeUnless { it.song.explicit }
          is QuizQueueItem -> null
          else -> queueItem
        }
      }

      queueMutex.withLock {
        queueDao.deleteAndInsertAll(newQueue.toQueueDbEntries())
      }
    }
  }

  fun removeFromQueueById(id: Int) {
    CoroutineScope(dispatcher).launch {
      // An unknown id leaves the list unchanged, but the whole queue is still deleted and
      // rewritten.
      val newQueue = flowableQueue.value.toQueueItems()
        .filterNot { it.id == id }
      queueMutex.withLock {
        queueDao.deleteAndInsertAll(newQueue.toQueueDbEntries())
      }
    }
  }

  fun updateOptionsById(id: Int, songOptions: SongOptions) {
    CoroutineScope(dispatcher).launch {
      val currentQueueItem = flowableQueue.value.toQueueItems()
        .firstOrNull { it.id == id }
      // Only karaoke items take song options; a missing id or another item kind is ignored.
      if (currentQueueItem is KaraokeQueueItem) {
        currentQueueItem
          .copy(queueEntryOptions = songOptions)
          .let { queueDao.insert(it.toQueueDbEntry()) }
      }
    }
  }
}
