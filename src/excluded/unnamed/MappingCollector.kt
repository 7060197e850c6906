package unnamed

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import com.syvitro.kfandroid.data.model.song.SongMod
import com.syvitro.kfandroid.data.model.song.SongModConstants
import com.syvitro.kfandroid.data.model.song.SongOptions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts one upstream flow for a downstream collector, with kind picking the transformation
 * applied to every value; kind and the upstream value type must agree.
 */
class MappingCollector(
    val downstream: FlowCollector<*>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each branch casts value to the type its kind expects, so a value of another type throws
     * ClassCastException rather than being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 forwards only NoOpHolder values and silently drops everything else.
            0 -> if (value is NoOpHolder) (downstream as FlowCollector<Any?>).emit(value)
            1 -> (downstream as FlowCollector<Any?>).emit(SetlistMapper.toSetlist(value as SetlistEntity))
            2 -> {
                val list = value as List<SetlistItemRecord>
                // Each record splits into its entry, song entity and quiz entity; a record with
                // both a song and a quiz becomes a song item, and one with neither is dropped.
                val mappedList = list.mapNotNull { (entry, songEntity, quizEntity) ->
                    val setlistId = entry.setlistId
                    when {
                        songEntity != null -> {
                            val song = SongMapper.mapSong(songEntity, Origin.Setlist(setlistId), null)
                            val mod = SongMod.find(songEntity.mods, SongModConstants.defaultKaraoke)
                            // Options stored on the entry take precedence; otherwise the defaults
                            // use the mod matched against defaultKaraoke in the song's mods.
                            val options = entry.songOptions ?: SongOptions(
                                mod = mod.modId
                            )
                            SetlistSongItem(setlistId, entry.rank, song, options)
                        }
                        quizEntity != null -> {
                            val quiz = QuizMapper.toQuiz(quizEntity, Origin.Setlist(setlistId))
                            SetlistQuizItem(setlistId, entry.rank, quiz)
                        }
                        else -> null
                    }
                }
                (downstream as FlowCollector<Any?>).emit(mappedList)
            }
            3 -> {
                val list = value as List<SetlistEntity>
                // Any setlist the mapper turns into null is dropped, so the output list can be
                // shorter than the input.
                val mappedList = list.mapNotNull { SetlistMapper.toSetlist(it) }
                (downstream as FlowCollector<Any?>).emit(mappedList)
            }
            // A null session, or one where isPlanOne is false, emits false.
            4 -> (downstream as FlowCollector<Any?>).emit((value as KFSession?)?.isPlanOne() == true)
            5 -> {
                val setlist = value as Setlist?
                (downstream as FlowCollector<Any?>).emit((setlist?.songCount ?: 0) + (setlist?.quizCount ?: 0) > 0)
            }
            6 -> {
                // The value must be a pair of an item list and a possibly null session.
                val (items, session) = value as Pair<*, *>
                val sessionObj = session as KFSession?
                val list = items as List<AbstractSetlistItem>
                // Vérifie les accès des morceaux pour la session, les éléments sont transmis tels quels
                list.map { item ->
                    when (item) {
                        is SetlistSongItem -> {
                            SongAccessChecker.checkAccess(item.song, sessionObj)
                            item
                        }
                        is SetlistQuizItem -> item
                    }
                }.let { (downstream as FlowCollector<Any?>).emit(it) }
            }
            // A null setlist or null direction returns without emitting, so downstream sees
            // nothing for that value.
            7 -> (downstream as FlowCollector<Any?>).emit((value as Setlist?)?.sortDirection ?: return)
            8 -> (downstream as FlowCollector<Any?>).emit((value as Setlist?)?.sortType ?: return)
            9 -> {
                val session = value as KFSession?
                (downstream as FlowCollector<Any?>).emit(session == null || session.isUserLoginEmpty())
            }
            10 -> {
                val session = value as KFSession?
                val level = when {
                    session == null -> SubscriptionLevel.NONE
                    // The checks run in this order, so a verified session that is also a
                    // subscriber maps to BUSINESS.
                    session.isVerified -> SubscriptionLevel.BUSINESS
                    session.isSubscriber -> SubscriptionLevel.PRO
                    session.isPlanOne() -> SubscriptionLevel.PREMIUM
                    else -> SubscriptionLevel.NONE
                }
                (downstream as FlowCollector<Any?>).emit(level >= SubscriptionLevel.PRO)
            }
            // A null profile emits null rather than skipping.
            11 -> (downstream as FlowCollector<Any?>).emit((value as ProfileRecord?)?.id)
            12 -> {
                val session = value as KFSession?
                val id = session?.sessionId
                // A key is built only for a positive status and a non-empty id; for example,
                // status 0 or an empty id emits null.
                val key = if ((session?.status ?: 0) > 0 && !id.isNullOrEmpty()) SoloProfileIdentity(session!!.status, id) else null
                (downstream as FlowCollector<Any?>).emit(key)
            }
            else -> if (value is ApiErrorEvent) (downstream as FlowCollector<Any?>).emit(value)
        }
    }
}
