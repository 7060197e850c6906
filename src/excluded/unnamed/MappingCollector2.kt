/*
 * Turns each item a flow sends into the item passed on downstream, with the rule chosen by a
 * branch number fixed when the collector is built. Some branches pass only items of one type or
 * non-null items, some map a session, list or event to a derived value, and some wrap a list for
 * paging. An item that does not match its branch's cast throws out of emit.
 */
package unnamed

import com.syvitro.kfandroid.data.model.history.UserRanking
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that filters or maps each upstream item, depending on [branch], before forwarding it to [downstream]. */
class MappingCollector2(
    val downstream: FlowCollector<Any?>,
    val branch: Int,
) : FlowCollector<Any?> {
    // [branch] is the construction-time mapping id.
    override suspend fun emit(value: Any?) {
        // Every emit call on an instance takes the same arm, and any branch number without its own
        // arm gets the isPlanOne mapping. Branches 0–3, 10 and 25 may drop an item, while the
        // others emit exactly one value for each item unless a cast throws.
        when (branch) {
            0 -> if (value is SetlistSelection) downstream.emit(value)
            1 -> if (value is ApiErrorEvent) downstream.emit(value)
            2 -> if (value is SyncEvent) downstream.emit(value)
            3 -> if (value is ScanEvent) downstream.emit(value)
            // A null session or an empty login gives false, so a session with a non-empty login
            // gives true.
            4 -> downstream.emit((value as KFSession?)?.let { !it.isUserLoginEmpty } ?: false)
            5 -> downstream.emit((value as List<*>).isNotEmpty())
            // Both halves cast the same value, so a null session emits Pair(null, false).
            6 -> downstream.emit(Pair((value as KFSession?)?.userId, (value as KFSession?)?.isPlanOne() ?: false))
            7 -> downstream.emit((value as List<*>).map {
                // A list element that is not an AudioChannelEntity throws, and nothing is emitted for
                // the whole list.
                val item = it as AudioChannelEntity
                AudioChannel(channelId = item.channelId, name = item.name, isEnabled = item.isEnabled, index = item.index)
            })
            8 -> downstream.emit((value as KFSession?)?.isPlanOne() ?: false)
            9 -> downstream.emit((value as KFSession?)?.userLogin ?: "")
            // Null items are dropped and every other item passes through unchanged.
            10 -> if (value != null) downstream.emit(value)
            11 -> downstream.emit((value as KFSession?)?.isPlanOne() ?: false)
            12 -> downstream.emit(HistoryItemMapper.toHistoryItems(value as List<*>))
            13 -> downstream.emit(HistoryItemMapper.toHistoryItems(value as List<*>))
            14 -> downstream.emit((value as List<*>).map {
                val item = it as HistoryRanking
                UserRanking(item.userId, item.ranking, item.score, item.username)
            })
            15 -> downstream.emit((value as KFSession?)?.isPlanOne() ?: false)
            16 -> downstream.emit((value as KFSession?)?.isPlanOne() ?: false)
            // The checks run in order, so a session that is both verified and a subscriber maps to
            // BUSINESS, not PRO, and a null session maps to NONE.
            17 -> downstream.emit((value as KFSession?)?.let {
                when {
                    it.isVerified -> SubscriptionLevel.BUSINESS
                    it.isSubscriber -> SubscriptionLevel.PRO
                    it.isPlanOne() -> SubscriptionLevel.PREMIUM
                    else -> SubscriptionLevel.NONE
                }
            } ?: SubscriptionLevel.NONE)
            // The same list feeds both the static source and the provider.
            18 -> {
                val list = value as List<*>
                val staticList = StaticListSource(list)
                val flow = BranchedFlow(2, staticList)
                val provider = BranchedListProvider(0, list)
                downstream.emit(PagedListData(flow, provider))
            }
            19 -> downstream.emit((value as KFSession?)?.isPlanOne() ?: false)
            // A null item becomes TimeEvent(0f, 0f), so downstream never receives null here.
            20 -> downstream.emit((value as TimeEvent?) ?: TimeEvent(0f, 0f))
            // This cast is non-nullable, so a null item throws instead of emitting.
            21 -> downstream.emit(Pair((value as KFSession).status, (value as KFSession).sessionId))
            22 -> downstream.emit(QueueItemMapper.toQueueItem(value as QueueItemEntity?))
            23 -> downstream.emit(QueueItemMapper.toQueueItem(value as QueueItemEntity?))
            24 -> downstream.emit(QueueItemMapper.toQueueItems(value as List<*>))
            // A null session or a null userId emits nothing.
            25 -> (value as KFSession?)?.userId?.let { downstream.emit(it) }
            // If two quizzes share an id, the later one replaces the earlier in the map.
            26 -> downstream.emit((value as List<Quiz>).associateBy { QuizId(it.id) })
            // Emits the element count, so a three-element list gives 3.
            27 -> downstream.emit((value as List<*>).size)
            // A null session becomes NONE first, and the result is true only when the level
            // compares at or above PRO.
            28 -> downstream.emit((value as KFSession?)?.let {
                when {
                    it.isVerified -> SubscriptionLevel.BUSINESS
                    it.isSubscriber -> SubscriptionLevel.PRO
                    it.isPlanOne() -> SubscriptionLevel.PREMIUM
                    else -> SubscriptionLevel.NONE
                }
            }.let { it ?: SubscriptionLevel.NONE } >= SubscriptionLevel.PRO)
            else -> downstream.emit((value as KFSession?)?.isPlanOne() ?: false)
        }
    }
}
