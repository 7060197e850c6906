/*
 * Collects flow values for a MainActivity and routes each one by the index fixed at construction.
 * Index 0 hands API error events to ApiErrorHandler, and index 1 passes activity events back to
 * the activity. Any other index treats the value as a toast event and shows it as a snackbar. Each
 * instance therefore serves one kind of flow, and its index must match the type that flow emits.
 */
package unnamed

import android.content.res.ColorStateList
import com.google.android.material.snackbar.Snackbar
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.MainActivity
import com.syvitro.kfandroid.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * The index picks the branch in emit for every value. A value whose type does not match that
 * branch's cast fails with ClassCastException.
 */
class ToastShower(val activity: MainActivity, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.index) {
            0 -> ApiErrorHandler.handle(
                event = value as ApiErrorEvent,
                context = this.activity,
                rootView = this.activity.window.decorView.rootView,
                onRestart = ComposeSwitchLambda(index = 0, activity = this.activity)
            )
            1 -> this.activity.handleEvent(value as ActivityEvent)
            else -> {
                val event = value as ToastEvent
                val rootView = this.activity.window.decorView.rootView
                // Maps each payload type to a string resource. The when has no else branch, so
                // every payload kind must be listed and a new one needs its own case. Payloads
                // that carry a message or a number pass it as the format argument, while the two
                // offline titles pass a single null argument. LabeledPair passes second before
                // first, so that order must match the string's placeholders. The vote and report
                // payloads use plain resources with no arguments.
                val msgResId = when (val payload = event.payload) {
                    is ErrorMessage -> TextFormatUI.ResourceArgs(
                        id = R.string.apps_toast_favorite_added,
                        args = listOf(payload.message)
                    )
                    is AnimationSpecBase -> TextFormatUI.ResourceArgs(
                        id = R.string.kfm_sync_offline_title,
                        args = listOf(null)
                    )
                    is DefaultSettingsBase -> TextFormatUI.ResourceArgs(
                        id = R.string.kfm_unsync_offline_title,
                        args = listOf(null)
                    )
                    is FavoriteRemoved -> TextFormatUI.ResourceArgs(
                        id = R.string.apps_toast_favorite_removed,
                        args = listOf(payload.message)
                    )
                    is QueuedItemTitle -> TextFormatUI.ResourceArgs(
                        id = R.string.apps_toast_added_to_queue,
                        args = listOf(payload.message)
                    )
                    is RemovedFromQueue -> TextFormatUI.ResourceArgs(
                        id = R.string.apps_toast_removed_from_queue,
                        args = listOf(payload.message)
                    )
                    is IntKey -> TextFormatUI.ResourceArgs(
                        id = R.string.apps_toast_removed_from_queue_plural,
                        args = listOf(payload.index)
                    )
                    is LabeledPair -> TextFormatUI.ResourceArgs(
                        id = R.string.apps_toast_added_to_setlist,
                        args = listOf(
                            payload.second,
                            payload.first
                        )
                    )
                    is IndexHolder -> TextFormatUI.ResourceArgs(
                        id = R.string.apps_toast_added_songs_to_queue_plural,
                        args = listOf(payload.position)
                    )
                    is VotedState -> TextFormatUI.Resource(
                        id = R.string.apps_toast_suggestion_vote_sent
                    )
                    is UnvotedState -> TextFormatUI.Resource(
                        id = R.string.apps_toast_suggestion_unvote_sent
                    )
                    // Reported has no is check, so it is compared by equality as a single value.
                    Reported -> TextFormatUI.Resource(
                        id = R.string.kfm_community_reported
                    )
                }

                val snackbar = Snackbar.make(
                    rootView,
                    msgResId.resolveText(this.activity),
                    Snackbar.LENGTH_LONG
                )
                // The tint is set before show(), so the snackbar appears in this color from the
                // start.
                snackbar.view.backgroundTintList =
                    ColorStateList.valueOf(this.activity.getColor(R.color.electricBlue01))
                snackbar.show()
            }
        }
    }
}
