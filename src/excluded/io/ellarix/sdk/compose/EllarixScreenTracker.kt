/*
 * Tracks one Compose screen visit by feeding host lifecycle events, first-draw and visibility
 * signals into a ScreenStateMachine. The machine is fixed to one route and screen type, and it
 * emits through sdk.core.sendScreenLifecycleEvent. Composition callbacks and lifecycle events
 * share isDisposed, isDeferredDispose, the machine and trackedItems under one ReentrantLock.
 * Observer detachment always happens after that lock is released. If composition ends while an
 * owner is still attached and the machine has not ended, disposal waits for a later lifecycle
 * event. Each public entry point runs inside boundary, so its exceptions are logged rather than
 * thrown.
 */
package io.ellarix.sdk.compose

import androidx.lifecycle.Lifecycle
import io.ellarix.data.timeline.ScreenLifecycleSource
import io.ellarix.data.timeline.ScreenType
import io.ellarix.sdk.EllarixSdk
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import unnamed.ActiveState
import unnamed.Callbacks
import unnamed.EndedState
import unnamed.FirstDrawEvent
import unnamed.IdleState
import unnamed.LifecycleEventObserver
import unnamed.LifecycleOwner
import unnamed.MonotonicClock
import unnamed.ScreenStateMachine
import unnamed.VisibilityChangedEvent
import unnamed.VisitEvent

internal class EllarixScreenTracker(
    private val sdk: EllarixSdk,
) : Callbacks {

    private val route = "AudioDetail/{audiochannel}"
    private val screenTypeName = "compose_nav2"

    private var isDisposed = false

    // Set when the composition goes away while the lifecycle owner is still around;
    // disposal then completes on a later lifecycle event.
    private var isDeferredDispose = false

    private var lifecycleOwner: LifecycleOwner? = null

    private val lock = ReentrantLock()

    /**
     * The ScreenType is resolved from its wire name during construction. An unknown name throws
     * IllegalArgumentException from the constructor, which sits outside boundary. The last lambda
     * lets the machine read isDisposed.
     */
    private val lifecycleStateMachine = ScreenStateMachine(
        route,
        ScreenType.entries.firstOrNull { it.wireName == screenTypeName }
            ?: throw IllegalArgumentException("Unsupported screenType '$screenTypeName'"),
        ScreenLifecycleSource.NATIVE,
        { sdk.logger },
        sdk.core::sendScreenLifecycleEvent,
        { isDisposed },
    )

    /**
     * The observer holds no state of its own and forwards every event to onLifecycleEvent.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event -> onLifecycleEvent(event) }

    private val trackedItems = LinkedHashSet<Any>()

    /**
     * This path disposes immediately and never sends a stop to the state machine, unlike
     * onCompositionDisposed.
     */
    override fun onAbandoned() {
        boundary("onAbandoned") {
            lock.withLock {
                // This return leaves the whole method because boundary and withLock are both
                // inline. withLock still releases the lock on the way out.
                if (isDisposed) return
                isDisposed = true
                trackedItems.clear()
            }
            detachLifecycleObserver()
        }
    }

    override fun onForgotten() {
        boundary("onForgotten") {
            onCompositionDisposed()
        }
    }

    private fun detachLifecycleObserver() {
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
    }

    override fun onRemembered() {}

    /**
     * From ActiveState it first sends ON_STOP to close the visit. It then defers if the machine
     * has not ended and an owner exists; otherwise it disposes and detaches.
     */
    fun onCompositionDisposed() {
        boundary("onCompositionDisposed") {
            val shouldDetach = lock.withLock {
                // A repeat call after deferral or disposal does nothing, so a second call cannot
                // send a second stop.
                if (isDisposed || isDeferredDispose) return
                trackedItems.clear()
                if (lifecycleStateMachine.state is ActiveState) {
                    lifecycleStateMachine.onEvent(Lifecycle.Event.ON_STOP)
                }
                if (lifecycleStateMachine.state !is EndedState && lifecycleOwner != null) {
                    isDeferredDispose = true
                    false
                } else {
                    isDisposed = true
                    true
                }
            }
            if (shouldDetach) {
                detachLifecycleObserver()
            }
        }
    }

    fun onLifecycleEvent(event: Lifecycle.Event) {
        boundary("onLifecycleEvent") {
            var shouldDetach = false
            lock.withLock {
                if (isDisposed) return
                // While deferred, only ON_DESTROY reaches the machine. Pause and stop are dropped
                // because any needed stop was already sent at composition disposal. Create, start
                // or resume mean the owner came back without a composition, so the tracker
                // disposes without telling the machine.
                if (isDeferredDispose) {
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> { /* ignore */ }
                        Lifecycle.Event.ON_STOP -> { /* ignore */ }
                        Lifecycle.Event.ON_ANY -> { /* ignore */ }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Resolve the pending deferred dispose — lifecycle is fully ended.
                            lifecycleStateMachine.onEvent(event)
                            isDisposed = true
                            shouldDetach = true
                        }
                        Lifecycle.Event.ON_CREATE,
                        Lifecycle.Event.ON_START,
                        Lifecycle.Event.ON_RESUME -> {
                            isDisposed = true
                            shouldDetach = true
                        }
                    }
                } else {
                    // On the normal path, every event goes straight to the machine.
                    lifecycleStateMachine.onEvent(event)
                    val active = lifecycleStateMachine.state as? ActiveState
                    if (active != null) {
                        VisitEvent(lifecycleStateMachine.routePattern, lifecycleStateMachine.screenType, active.visit.id)
                    }
                }
            }
            if (shouldDetach) {
                detachLifecycleObserver()
            }
        }
    }

    fun onFirstDraw() {
        boundary("onFirstDraw") {
            lock.withLock {
                if (!isDisposed) {
                    // While Idle, only the earliest draw time is stored and later draws do not
                    // overwrite it. In any other state, each call dispatches a new FirstDrawEvent.
                    if (lifecycleStateMachine.state is IdleState) {
                        if (lifecycleStateMachine.firstDrawTime == null) {
                            lifecycleStateMachine.firstDrawTime = MonotonicClock.now()
                        }
                    } else {
                        lifecycleStateMachine.dispatch(FirstDrawEvent(MonotonicClock.now()))
                    }
                }
            }
        }
    }

    fun onVisibilityChanged(visible: Boolean) {
        boundary("onVisibilityChanged") {
            lock.withLock {
                // Only full disposal blocks this dispatch, so visibility changes still reach the
                // machine during a deferred dispose.
                if (!isDisposed) {
                    lifecycleStateMachine.dispatch(VisibilityChangedEvent(visible, MonotonicClock.now()))
                }
            }
        }
    }

    // Keeps failures inside the tracker from reaching the caller; they are only logged.
    private inline fun boundary(name: String, block: () -> Unit) {
        val logger = sdk.logger
        try {
            block()
        } catch (e: Throwable) {
            // This catches any Throwable, including Errors. A null message is logged as an empty
            // string.
            logger.error("[Boundary:EllarixScreenTracker.$name] contained ${e::class.simpleName ?: "Throwable"}: ${e.message ?: ""}")
        }
    }
}
