package io.ellarix.sdk.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

internal class CoreScheduler (

) {

    // ── Actor types ────────────────────────────────────────────────────────
    // Each sub-type produces one branch in the `when` in handleCommand().
    // Adding a new operation = adding one type + one branch.

    private object Tick : RouterCoreCommand

    private lateinit var logger: Logger
    private lateinit var eventChannel: Channel<TimelineEntry>
    private lateinit var commandChannel: Channel<RouterCoreCommand>

    private lateinit var pendingEvents: MutableList<TimelineEntry>
    private var paused: Boolean = false
    private var baseDelay: Long = 0
    private var tickJob: Job? = null
    private var connected: Boolean = false
    private var initialized: Boolean = false
    private var retryCount = 0

    // ── Scheduling ─────────────────────────────────────────────────────────

    private fun CoroutineScope.scheduleTick(delayMs: Long) {
        tickJob = launch {
            if (delayMs > 0) delay(delayMs)
            // Guard against race: if Pause was processed between launch and here,
            // don't fire.
            if (isActive && !paused)
                // trySend never suspends, so a full or closed command channel drops this Tick
                // silently rather than blocking the tick coroutine.
                commandChannel.trySend(Tick)
        }
    }

    // ── Actor event loop ───────────────────────────────────────────────────

    private suspend fun CoroutineScope.startActorLoop() {
        try {
            while (isActive) {
                select {
                    // Events are buffered, trimmed, published and size-checked in the same order
                    // as the StateHolder branch, so both paths keep the buffer consistent.
                    eventChannel.onReceive { value ->
                        pendingEvents.add(value)
                        dropOverflowEvents()
                        publishSnapshot()
                        checkBufferSize()

                    }
                    commandChannel.onReceive { ev ->
                        handleCommand(ev)
                    }
                }
            }
        } catch (e: CancellationException) {
            logger.info("[CoreScheduler] Actor loop cancelled")
        }
    }

    private suspend fun CoroutineScope.handleCommand(ev: RouterCoreCommand) {
        // Before any command runs, the event channel is drained so queued events are buffered
        // ahead of it; FlushAndPause passes true, so its drain differs from the one used by every
        // other command.
        drainChannel(ev is FlushAndPause)

        when(ev){
            is ConnectedMessage -> {
                val delay = ev.sdkLoopDelay
                connected = true
                initialized = false
                baseDelay = delay

                // While paused, only connected, initialized and baseDelay are updated; Resume
                // later reads baseDelay to decide whether to schedule the tick.
                if (paused) {
                    logger.info("[CoreScheduler] Start called while paused — tick will fire on resume")
                    return
                }

                if (delay > 0) {
                    logger.info("[CoreScheduler] - start scheduler @ $delay")
                    // The first tick fires after a fixed 5000 ms, not after baseDelay; baseDelay
                    // only decides whether a tick is scheduled at all.
                    scheduleTick(5000L)
                } else {
                    logger.debug("[CoreScheduler] - no loop scheduler")
                }
            }
            is Tick -> handleFlushInternal()
            is FlushAndPause -> handleFlushAndPause()
            is StateHolder -> {
                pendingEvents.add(ev.pulse)
                dropOverflowEvents()
                publishSnapshot()
                checkBufferSize()
            }
            is Resume -> {
                if (initialized) {
                    initialized = false
                    logger.info("[CoreScheduler] Consent block cleared by Resume")
                }
                // The consent block above is cleared even when not paused, so a Resume after
                // WipeAndReset always clears initialized.
                if (!paused) return
                paused = false
                if (baseDelay > 0) {
                    logger.info("[CoreScheduler] Resuming (foreground)")
                    scheduleTick(5000L)
                }
            }
            is WipeAndReset -> {
                // 1. Drain-and-drop anything already in the channel.
                // 2. Drop anything already buffered in RAM.
                // 3. Cancel any in-flight tick and flip to initialized.
                drainChannel(dropEverything = true)
                val dropped = pendingEvents.size
                pendingEvents.clear()
                publishSnapshot()
                // Cancelling the tick job stops a pending delay before it sends Tick; a Tick
                // already sent to the channel is still handled.
                tickJob?.cancel()
                tickJob = null
                connected = false
                retryCount = 0
                // initialized is set true here and cleared by ConnectedMessage or Resume.
                initialized = true
                logger.debug("[CoreScheduler] WipeAndReset — dropped $dropped buffered event(s), reset to pre-connect")
            }

            is Pause -> {
                paused = true
                tickJob?.cancel()
                tickJob = null
            }
        }
    }

    private object Pause : RouterCoreCommand
    private object Resume : RouterCoreCommand
    private object WipeAndReset : RouterCoreCommand

}
