/*
 * Reuses one FlowCollector class for eleven unrelated flows and picks what to do with each value
 * by the integer case id fixed at construction. The untyped source and state fields mean different
 * things per case. In most cases source is the downstream collector that gets a mapped or filtered
 * value, and state is the object consulted. Case 5, case 9, case 10 and the fallback branch use
 * source as a marker list, a view model, an adapter and a work context instead. Every branch casts
 * without checks, so a collector built with a mismatched id, source or state throws
 * ClassCastException on its first emitted value.
 */
package unnamed

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.search.SearchResult.SearchResultTypeEnum
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManagerImpl
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.presentation.model.UIArtist
import com.syvitro.kfandroid.presentation.model.UIPlaylist
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong
import com.syvitro.kfandroid.presentation.model.UISuggestion
import com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.setlist.SetlistDetailFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour on each emitted value is chosen by [caseId].
 */
class SwitchingCollector(
    val caseId: Int,
    val source: Any?,
    val state: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes the case id to 10 with the adapter as source and the fragment as state, matching what
     * branch 10 casts them to; the scope argument is not stored.
     */
    constructor(
        scope: CollectScope,
        adapter: SetlistDetailAdapter,
        fragment: SetlistDetailFragment,
    ) : this(10, adapter, fragment)

    /**
     * Each emitted value is routed by caseId only; any id outside 0–10, negatives included,
     * reaches the work-constraints branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Emits whether the player's current queue item is a song
                val collector = source as FlowCollector<Any?>
                val engineState = value as EngineState
                val holder = state as PlayerHolder
                val player = holder.player as PlayerManagerImpl
                // The result comes from the player's current item, not from the emitted engine
                // state, so each engine update simply re-reads the player.
                val isSongItem = player.playbackController.currentItem is QueueSongItem
                collector.emit(isSongItem)
            }

            1 -> {
                // Passes non-empty lists through while no position is set
                val collector = source as FlowCollector<Any?>
                val list = value as List<*>
                val holder = state as QueueHolder
                val positionSource = holder as PositionSource
                // A list is forwarded only when it is non-empty and currentIndex() is -1; once any
                // position is set, later lists are dropped.
                val skip = list.isEmpty() || positionSource.currentIndex() != -1
                if (skip.not()) {
                    collector.emit(list)
                }
            }

            2 -> {
                // Reports zero favorites for sessions flagged by the session
                val collector = source as FlowCollector<Any?>
                val favoritesCount = value as Int
                val favoriteManager = state as FavoriteManager
                val session = favoriteManager.sessionProvider.sessionState.value
                // The count is zeroed only when a session exists and reports an empty user login;
                // with no session at all, the real count passes through.
                val hideCount = (session == null).not() && (session as KFSession).isUserLoginEmpty()
                val count = if (hideCount) 0 else favoritesCount
                collector.emit(count)
            }

            3 -> {
                // Emits the first folding feature of the layout, if any
                val collector = source as FlowCollector<Any?>
                val layoutInfo = value as WindowLayoutInfo
                val folding = layoutInfo.displayFeatures
                    .asSequence()
                    .filterIsInstance<FoldingFeature>()
                    .firstOrNull()
                    ?: return
                collector.emit(folding)
            }

            4 -> {
                // Pairs each subscription with its state in the user's profile
                val holder = state as SubscriptionsHolder
                val collector = source as FlowCollector<Any?>
                val profile = value as UserProfile?
                fun fold(
                    current: Subscription?,
                    productId: Int,
                    plan: Subscription?,
                ): AttributeToken =
                    when {
                        // With product 5, a current subscription id 5 and a next id 5 give
                        // ActiveState. Current 5 with next 7 or none gives DatedView with the
                        // current end date. Current 3 with next 5 gives UpcomingState with the
                        // next start date. Anything else, or a null profile, gives InactiveState.
                        current != null && current.id == productId &&
                                plan != null && plan.id == productId -> ActiveState
                        current != null && current.id == productId &&
                                (plan == null || plan.id != productId) -> DatedView(current.endDate)
                        (current == null || current.id != productId) &&
                                plan != null && plan.id == productId -> UpcomingState(plan.startDate)
                        else -> InactiveState
                    }
                // One item is built per catalog subscription in catalog order, so the emitted list
                // always matches the catalog's length even when the profile is null.
                val list = holder.repository.catalog.subscriptions
                    .map { entry ->
                        SubscriptionItem(
                            entry,
                            fold(profile?.currentSubscription, entry.product.id, profile?.nextSubscription),
                        )
                    }
                collector.emit(list)
            }

            5 -> {
                // Tracks active markers and updates the node when the non-empty state changes
                val sub = value as ViewStateProvider
                @Suppress("UNCHECKED_CAST")
                val container = source as ArrayList<Any?>
                // The container is the shared set of active markers. EmptyMarker adds itself,
                // ItemRemovedMarker removes the marker it carries, and any other subtype leaves
                // the list unchanged.
                when (sub) {
                    is EmptyMarker -> {
                        container.add(sub)
                    }

                    is ItemRemovedMarker -> {
                        container.remove(sub.marker)
                    }
                }
                val isNotEmpty = container.isNotEmpty()
                val node = state as androidx.compose.material3.f
                // The stored flag and the follow-up call on the node change only when emptiness
                // flips, so repeated adds to a non-empty list cause no extra updates.
                if (isNotEmpty != node.B) {
                    node.B = isNotEmpty
                    node.U0()
                }
            }

            6 -> {
                val collector = source as FlowCollector<Any?>
                val channels = value as List<AudioChannel>
                val manager = state as InputControlManagerImpl
                // Channels are mapped one-to-one through the manager, keeping their order and
                // count.
                val list = channels.map { channel ->
                    manager.applyChannelStyle(channel)
                }
                collector.emit(list)
            }

            7 -> {
                // Passes positions within the last 10 entries of the list
                val collector = source as FlowCollector<Any?>
                val position = value as Int
                val holder = state as StateHolder
                val stateValue = holder.stateValue as StateValue
                val itemList = stateValue.value as ItemList
                // With 25 entries the threshold is 15, so positions 15 to 24 pass. With fewer than
                // 10 entries the threshold is negative and every non-negative position passes.
                val isNearEnd = position >= itemList.entries.size - 10
                if (isNearEnd) {
                    collector.emit(position)
                }
            }

            8 -> {
                val collector = source as FlowCollector<Any?>
                val list = value as List<*>
                val viewModel = state as QueueSettingsViewModel
                // Unit reaches downstream only after send returns, so downstream sees one Unit per
                // list handed to the view model's channel.
                viewModel.eventChannel.send(list)
                collector.emit(Unit)
            }

            9 -> {
                // Sorts search results into lists by type and publishes them
                val conditional = value as kotlin.Pair<*, *>
                val newQuery = state as String
                val items = conditional.first as List<SearchItem>
                val isReplace = conditional.second as Boolean
                val viewModel = source as SearchViewModel
                val loading = viewModel.isLoading
                // Loading is cleared before any result is built, so it is already off even if one
                // of the conversions below throws.
                loading.value = false
                val karaokeSongs = mutableListOf<Any>()
                val battleSongs = mutableListOf<Any>()
                val artists = mutableListOf<Any>()
                val playlists = mutableListOf<Any>()
                val suggestions = mutableListOf<Any>()
                val quizzes = mutableListOf<Any>()
                for (item in items) {
                    when (item.type) {
                        SearchResultTypeEnum.KARAOKE -> {
                            // Each type reads only its own field, and the non-null assertion
                            // throws if a result's type and payload disagree.
                            val song = item.song!!
                            // When isReplace is true, songs and quizzes are built disabled;
                            // artists, playlists, suggestions and restricted songs take no enabled
                            // flag.
                            karaokeSongs.add(song.toUISong(isEnabled = !isReplace))
                        }

                        SearchResultTypeEnum.COMMUNITY -> {
                            val song = item.communitySong!!
                            karaokeSongs.add(song.toUISong(isEnabled = !isReplace))
                        }

                        SearchResultTypeEnum.BATTLE -> {
                            val song = item.song!!
                            battleSongs.add(song.toUISong(isEnabled = !isReplace))
                        }

                        SearchResultTypeEnum.ARTIST -> {
                            val artist = item.artist!!
                            artists.add(UIArtist(artist))
                        }

                        SearchResultTypeEnum.PLAYLIST -> {
                            val playlist = item.playlist!!
                            playlists.add(UIPlaylist(playlist))
                        }

                        SearchResultTypeEnum.SUGGESTION -> {
                            val suggestion = item.suggestion!!
                            suggestions.add(UISuggestion(suggestion))
                        }

                        SearchResultTypeEnum.QUIZ -> {
                            val quiz = item.quiz!!
                            quizzes.add(quiz.toUIQuiz(isEnabled = !isReplace))
                        }

                        SearchResultTypeEnum.RESTRICTED -> {
                            val restrictedSong = item.restrictedSong!!
                            // Karaoke, community and restricted results all share the karaokeSongs
                            // list in the order they arrive, so the UI shows them as one list.
                            karaokeSongs.add(UIRestrictedSong(restrictedSong))
                        }
                    }
                }
                viewModel.mainState.value =
                    (viewModel.query != newQuery) to UiState.Success(
                        SearchResultList(
                            karaokeSongs = karaokeSongs,
                            battleSongs = battleSongs,
                            artists = artists,
                            playlists = playlists,
                            suggestions = suggestions,
                            quizzes = quizzes,
                        ),
                    )
                viewModel.query = newQuery
            }

            10 -> {
                val setlist = value as Setlist?
                val fragment = state as SetlistDetailFragment
                if (setlist != null) {
                    val adapter = source as SetlistDetailAdapter
                    // The summary is assigned before the notifications so that rebinding row 0
                    // reads the new values.
                    adapter.summary = SetlistSummary(setlist.songCount, setlist.duration, setlist.playCount)
                    // Row 0 is notified twice, once with no payload and once with a fresh object
                    // payload, so both a full rebind and a partial payload update are requested.
                    adapter.notifyItemChanged(0)
                    adapter.notifyItemChanged(0, Any())
                    // A new callback bound to this setlist replaces the previous one on every
                    // non-null emission.
                    adapter.callback = DispatchingCallable(7, setlist, fragment)
                } else if (fragment.binding.recyclerView.hasFocus()) {
                    // When the setlist goes null while the list holds focus, focus moves to the
                    // back button so it does not stay inside a list whose content is gone.
                    fragment.binding.backButton.requestFocus()
                }
            }

            else -> {
                // Starts or stops work as its constraints change
                val constraintsState = value as ConstraintsState
                val context = source as WorkTaskContext
                val spec = state as WorkSpec
                val launcher = context.launcher
                val tracker = context.tracker
                val tag = WorkTaskContext.TAG
                val registry = context.registry
                // Scheduling and cancelling both key on the spec's generational id, so the
                // registry lookups and the insert refer to the same entry.
                val id = spec.toGenerationalId()
                if (constraintsState is ConstraintsMet) {
                    // The registry check stops a repeated ConstraintsMet emission from inserting,
                    // tracking and acquiring the same work twice.
                    if (registry.isScheduled(id).not()) {
                        WorkLogger.get().log(tag, "Constraints met: Scheduling work ID $id")
                        val record = registry.insertWork(id)
                        tracker.track(record)
                        launcher.acquire(record, null)
                    }
                } else {
                    // The cancel message is logged even when no record exists, and in that case
                    // nothing is stopped.
                    WorkLogger.get().log(tag, "Constraints not met: Cancelling work ID $id")
                    val record = registry.getRecord(id)
                    if (record != null) {
                        tracker.cancel(record)
                        // Any state other than ConstraintsMet is cast to ConstraintsNotMet here to
                        // read the stop reason passed to the launcher.
                        val stopReason = (constraintsState as ConstraintsNotMet).reason
                        launcher.stop(record, stopReason)
                    }
                }
            }
        }
    }
}
