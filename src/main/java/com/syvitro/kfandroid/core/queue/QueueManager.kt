package com.syvitro.kfandroid.core.queue

import com.syvitro.kfandroid.core.notification.NotificationManager
import com.syvitro.kfandroid.core.notification.NotifyEventEnum
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler
import com.syvitro.kfandroid.core.queue.quiz.QueueQuizHandlerImpl
import com.syvitro.kfandroid.core.queue.setlist.QueueSetlistHandlerImpl
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import com.syvitro.kfandroid.core.utils.ParentalControlException
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.PlayLater
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import unnamed.BaseModel
import unnamed.toQueueDbEntry
import unnamed.Initializable
import unnamed.KaraokeIdQueueItem
import unnamed.QueueSong
import unnamed.PlayNow
import unnamed.PlayerManager
import unnamed.QueueController
import unnamed.EventEmitter
import unnamed.QueueItem
import unnamed.QueueItemFilter
import unnamed.QueueItemWrapper
import unnamed.QueueKaraokeHandler
import unnamed.QueueQuizHandler
import unnamed.QueueSetlistHandler
import unnamed.QueueStore
import unnamed.QuizIdQueueItem
import unnamed.QuizQueueItem
import unnamed.SetlistQueueItem
import unnamed.AppSettings

/**
 * Manages the queue.
 */
class QueueManager constructor(
  val queueDao: QueueDao,
  database: AppDatabase,
  private val player: PlayerManager,
  queueStore: QueueStore,
  private val eventEmitter: EventEmitter,
  private val quizHandler: QueueQuizHandler,
  private val karaokeHandler: QueueKaraokeHandler,
  private val setlistHandler: QueueSetlistHandler,
  private val notificationManager: NotificationManager,
  private val queueItemFilter: QueueItemFilter,
  private val settings: AppSettings,
  private val dispatcher: CoroutineDispatcher,
) : QueueController, Initializable {

  /**
   * The stored session, as the queue store holds it.
   */
  val queueSource = queueStore.sessionState

  /**
   * The queue source only acts as a re-trigger; its value is ignored and each emission re-sorts
   * the current database rows by position.
   */
  val flowableQueue = combine(
    queueDao.observeQueue(),
    queueSource.distinctUntilChangedBy { it },
  ) { queueItems, _ ->
    queueItems.sortedBy { it.position }
  }.stateIn(
    scope = CoroutineScope(dispatcher),
    started = SharingStarted.Eagerly,
    initialValue = emptyList(),
  )

  /**
   * The number of entries in the queue table, on each change of it: a finished head that waits for its history entry
   * is not played again when that entry is written.
   */
  val queueTableFlow = queueDao.observeQueue().map { it.size }.distinctUntilChanged()

  private val _queueState: MutableStateFlow<AbstractQueueItem?> = MutableStateFlow(null)
  val queueState: StateFlow<AbstractQueueItem?> = _queueState

  /** Move requests, each a pair of from and to positions. */
  private val updateQueueChannel = Channel<Pair<Int, Int>>()

  internal val queueMutex = Mutex()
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

  fun addToQueueInternal(queueItem: BaseModel) {
    // Filtered-out items are dropped without error; the insert runs asynchronously after this
    // returns.
    if (queueItemFilter.shouldShowHowToPlay(PlayLater(queueItem))) {
      CoroutineScope(dispatcher).launch {
        queueMutex.withLock {
          // A setlist is several entries: its handler adds each of them.
          if (queueItem is unnamed.SetlistItems) {
            setlistHandler.addToQueue(queueItem.items.filterIsInstance<AbstractSetlistItem>())
          } else {
            (quizHandler as QueueQuizHandlerImpl).queuePersister.addToQueueInTransaction(listOf(queueItem.toQueueDbEntry()), (queueItem as? unnamed.RemoteSong)?.position, false)
          }
        }
      }
    }
  }

  suspend fun clearQueue() {
    queueDao.getAllQueue().forEach { queueDao.remove(it.position) }

    notificationManager.notifyEvent(NotifyEventEnum.CLEAR_QUEUE)
  }

  suspend fun reorderQueue(from: Int, to: Int) {
    // Moving to the front while an item plays plays it now: it goes right after the head, the item playing, and the
    // player moves on to it (the head leaves the queue once in history); otherwise it is a plain move like any other.
    if (to == 0 && (player as PlayerManagerImpl).playbackController.currentQueueItem != null) {
      queueDao.move(from, 1)
      player.skipToNext()
    } else {
      queueDao.move(from, to)
    }
  }

  fun moveToNext(queueItem: Int) {
    CoroutineScope(dispatcher).launch {
      queueMutex.withLock {
        val currentQueue = queueDao.getAllQueue()
        // Throws IndexOutOfBoundsException inside the coroutine if the position is outside the
        // queue snapshot.
        val currentQueueItem = currentQueue[queueItem]
        val newQueue = currentQueue
          .filterIndexed { index, _ -> index != queueItem }
          .toMutableList()
        // The item is played next: it lands right after the head (the item being played), e.g. from
        // 3 at 1.
        val insertPosition = 1
          .coerceAtMost(newQueue.size)
        newQueue.add(insertPosition, currentQueueItem)
        queueDao.upsertQueue(QueueDao.renumber(newQueue))
      }
    }
  }

  @Throws(FreePlanException::class, LimitReachedException::class, ParentalControlException::class)
  fun playNowInternal(queueItem: QueueItem) {
    if (queueItemFilter.shouldShowHowToPlay(PlayNow(queueItem))) {
      when (queueItem) {
        is QueueItemWrapper -> {
          val absQueueItem = queueItem.queueItem
          // Index 0 plays immediately; any other wrapped item is moved to the front instead of
          // played here.
          if (absQueueItem.position == 0) {
            (player as PlayerManagerImpl).playItem(absQueueItem, null)
          } else {
            CoroutineScope(dispatcher).launch {
              queueMutex.withLock {
                reorderQueue(queueItem.queueItem.position, 0)
              }
            }
          }
        }

        is QuizIdQueueItem -> (quizHandler as QueueQuizHandlerImpl).playNow(queueItem.quizId, queueItem.origin)
        is KaraokeIdQueueItem -> (karaokeHandler as KaraokeQueueHandler).playNowById(queueItem.songId, queueItem.songOptions, queueItem.origin)
        is QuizQueueItem -> (quizHandler as QueueQuizHandlerImpl).playNow(queueItem.unsafeQuiz)
        is QueueSong -> (karaokeHandler as KaraokeQueueHandler).playNow(queueItem.song, queueItem.queueEntryOptions)
        is SetlistQueueItem -> (setlistHandler as QueueSetlistHandlerImpl).playNow(queueItem.unsafeSetlist)
      }
    }
  }

  fun removeExplicitSongsAndQuiz() {
    CoroutineScope(dispatcher).launch {
      queueMutex.withLock {
        queueDao.removeExplicitSongsAndQuiz()
      }
    }
  }

  fun removeFromQueueById(id: Int) {
    CoroutineScope(dispatcher).launch {
      // An unknown id leaves the queue unchanged.
      queueMutex.withLock {
        queueDao.findById(id)?.let { queueDao.removeEntry(it.position) }
      }
    }
  }

  fun updateOptionsById(id: Int, songOptions: SongOptions) {
    CoroutineScope(dispatcher).launch {
      // Only karaoke items take song options; a missing id or another item kind is ignored.
      queueMutex.withLock {
        queueDao.updateOptionsById(id, songOptions)
      }
    }
  }

  /** Publishes the head of the queue, the item being played, as the queue state. */
  private suspend fun StateFlow<List<AbstractQueueItem>>.observeQueue() {
    collect { _queueState.value = it.firstOrNull() }
  }

  /** Starts playback when entries arrive while nothing is playing. */
  private suspend fun kotlinx.coroutines.flow.Flow<Int>.observeSize() {
    collect { size ->
      if (size > 0 && (player as PlayerManagerImpl).playbackController.currentItem == null) {
        player.tryPlayNext()
      }
    }
  }

  private suspend fun Channel<Pair<Int, Int>>.observeCommands() {
    for ((from, to) in this) {
      queueMutex.withLock { reorderQueue(from, to) }
    }
  }

  /** Shows the title and artist of the song at the head of the queue on the engine's info screen. */
  private suspend fun StateFlow<AbstractQueueItem?>.observeNotifications() {
    collect { item ->
      if (item is QueueSongItem) {
        (player as PlayerManagerImpl).engine.karaokeUpdateInfoscreen(item.song.title, item.song.artist.name)
      }
    }
  }
}
