/*
 * Lets one observer class stand for several lifecycle reactions: the kind given at construction
 * picks a branch in onStateChanged, and target is cast to the type that branch needs. A mismatched
 * kind and target therefore fails with ClassCastException on the first event. Branches forward the
 * event to a mapper or screen tracker, pause and resume audio input, and complete a pending
 * fragment transition on destroy. Others push the new lifecycle state down a back stack, track a
 * started flag, or dispose a Compose view's composition on destroy.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputControlViewModel
import io.ellarix.sdk.compose.ScreenTracker

/**
 * Lifecycle observer whose reaction to an event is chosen by [kind] and applied to [target].
 */
class TaggedLifecycleObserver(
    val kind: Int,
    val target: Any?,
) : LifecycleEventCallback {
    override fun onStateChanged(source: LifecycleHost, event: Lifecycle.Event) {
        when (this.kind) {
            0 -> (
                this.target as Mapper
                ).invoke(event)
            // Input stops on ON_STOP and restarts on ON_RESUME; other events, including ON_PAUSE
            // and ON_START, are ignored.
            1 ->
                (
                    this.target as InputControlViewModel
                    ).let { viewModel ->
                        when (event) {
                            Lifecycle.Event.ON_STOP -> viewModel.inputControlManager.stopInput()
                            Lifecycle.Event.ON_RESUME -> viewModel.inputControlManager.startInput()
                            else -> {}
                        }
                    }
            2 -> {
                val fragmentNavigatorHost = this.target as FragmentNavigatorHost
                // Only ON_DESTROY matters, and source must then be a Fragment whose tag is matched
                // against pending entry ids.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = source as Fragment
                    // The last pending entry whose id matches the fragment's tag
                    val entry = (fragmentNavigatorHost.navigatorState().pendingTransitions.flow.value as Iterable<*>)
                        .lastOrNull { (it as BackStackEntry).id == fragment.tag } as BackStackEntry?
                    if (entry != null) {
                        if (FragmentNavigatorHost.isVerboseLogging()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $source lifecycle reaching DESTROYED")
                        }
                        // Marking the entry complete finishes the transition that was waiting on
                        // this fragment; with no matching entry nothing happens.
                        fragmentNavigatorHost.navigatorState().markTransitionComplete(entry)
                    }
                }
            }
            3 -> (
                this.target as ScreenTracker
                ).onLifecycleEvent(event)
            4 -> {
                val stateTransitionHolder = this.target as StateTransitionHolder
                // The holder records the new state even without an owner, but entries are updated
                // only once an owner is set.
                stateTransitionHolder.lifecycleState = event.targetState
                val owner = stateTransitionHolder.owner
                if (owner != null) {
                    // Iterating over a copy keeps the loop unaffected if updateState changes the
                    // back stack.
                    val entries = stateTransitionHolder.backStack.toMutableList()
                    for (entry in entries) {
                        val handler: EntryStateHolder = entry.stateHolder
                        // Both the entry and its state holder receive the host state before
                        // updateState recomputes from it.
                        handler.entry.hostLifecycleState = event.targetState
                        handler.hostLifecycleState = event.targetState
                        handler.updateState()
                    }
                }
            }
            5 -> {
                val lifecycleFlag = this.target as LifecycleFlag
                // Only start and stop flip the flag; e.g. ON_RESUME and ON_PAUSE leave it
                // unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    lifecycleFlag.isStarted = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    lifecycleFlag.isStarted = false
                }
            }
            else -> {
                // Any kind above 5 lands here, and the view's composition is disposed once its
                // lifecycle is destroyed.
                val owner = this.target as AbstractComposeView
                if (event == Lifecycle.Event.ON_DESTROY) {
                    owner.disposeComposition()
                }
            }
        }
    }
}
