/*
 * Runs one of several unrelated posted tasks: `kind` is fixed at construction and picks a case in
 * `run`, and `target` is cast to whatever type that case expects. Values 0 to 28 each select their
 * own case, and any other value invalidates `target` as a `PlayerView`. A `target` whose type does
 * not match the cast for `kind` throws when the task runs. The longer cases recreate an activity
 * through reflection on API levels below 28, step one frame of spring animations and reschedule
 * the next frame, and load emoji font metadata, reporting the result to a callback.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer

import androidx.compose.ui.platform.AbstractComposeView
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0

import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.timepicker.MaterialTimePicker

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

/** Runs one of several posted tasks, selected by [kind], on [target]. */
class DispatchRunnable3(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Runnable {
    /**
     * Reads `n` under a lock on `a_2`, then logs an error only if that value is non-null. The
     * `PlayerService` tag is set on the shared logger object itself before the call, not passed
     * per call.
     */
    private fun reportForegroundStartNotAllowed() {
        val service = target as MediaSessionService
        val listener = synchronized(service.a_2) {
            service.n
        }
        if (listener != null) {
            val logger = LoggerHolder.logger
            logger.tag = "PlayerService"
            logger.error(
                Exception("onForegroundServiceStartNotAllowedException"),
                "Error: foreground service start not allowed"
            )
        }
    }

    /**
     * Covers the casts of `target` or its fields to generic `ArrayList` types further down, which
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as AbstractComposeView).b()
            1 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so no recreate or relaunch is attempted for
                // it.
                if (!activity.isFinishing) {
                    val mainHandler = ActivityRecreateHelper.mainHandler
                    val relaunchMethod = ActivityRecreateHelper.relaunchActivityMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 on, the platform `recreate` is used directly and the reflective
                    // path below is skipped.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // The reflective path needs at least one of the two stop methods on any
                        // API level below 28, and on 26 and 27 it also needs `relaunchMethod`. For
                        // example, on API 25 only the stop methods matter, but on API 27 with
                        // `relaunchMethod` null the whole block is skipped and the plain
                        // `recreate` at the end runs.
                        if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null) &&
                            (ActivityRecreateHelper.performStopMethod != null || ActivityRecreateHelper.legacyPerformStopMethod != null)
                        ) {
                            try {
                                // The token and main thread are read through reflected fields. If
                                // either is null, control falls through to the plain `recreate`
                                // below.
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        // The callbacks are registered before the relaunch and
                                        // handed, together with the token, to a task posted on the
                                        // main handler, so that task runs only after this method
                                        // returns.
                                        val callbacks = RecreateLifecycleCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        mainHandler.post(BiArgRunnable(1, callbacks, token))
                                        // API 26 and 27 relaunch through the reflected method with
                                        // fixed arguments, while other levels below 28 call
                                        // `recreate` with the callbacks registered.
                                        val relaunchDirectly = sdkInt == 26 || sdkInt == 27
                                        try {
                                            if (relaunchDirectly) {
                                                relaunchMethod.invoke(
                                                    activityThread,
                                                    token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // This posting sits in `finally`, so the task holding
                                            // `application` and `callbacks` is posted even when
                                            // the relaunch throws.
                                            mainHandler.post(BiArgTask(2, application, callbacks))
                                        }
                                        // Returning here skips the fallback `recreate`. If the
                                        // relaunch threw instead, the exception reaches the empty
                                        // catch below and the fallback `recreate` runs.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                            }
                        }
                        // This is the fallback for every case where the reflective path was not
                        // taken or failed.
                        activity.recreate()
                    }
                }
            }
            2 -> {
                val delegate = target as androidx.compose.ui.platform.c
                // Each trace section is closed in `finally`, so begin and end calls stay paired
                // even if the traced call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.h_2.u(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.n()
                } finally {
                    Trace.endSection()
                }
                // This assignment is reached only when both traced calls above return normally.
                delegate.P = false
            }
            3 -> (target as androidx.compose.foundation.text.contextmenu.internal.a).h?.finish()
            4 -> {
                // The handler whose callbacks are stepped is reached through `target`'s
                // dispatcher, not taken from `target` directly.
                val handler = (target as FrameAnimationHandler).callbackDispatcher.handler as FrameAnimationHandler
                // `frameTime` is stamped on each animator as its frame time, while `currentTime`
                // is only compared against delayed start times.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                var i = 0
                // Slots can be null because a finished animator nulls its slot instead of being
                // removed. This keeps indices stable during the loop, and the nulls are compacted
                // after it.
                while (i < callbacks.size) {
                    val animator = callbacks[i++] as SpringAnimator?
                    if (animator != null) {
                        val delays = handler.delayedStartTimes
                        val startTime = delays.get(animator) as Long?
                        if (startTime != null) {
                            // A delayed start that has not yet been reached skips the animator for
                            // this frame and keeps its entry. Once the time passes, the entry is
                            // removed and stepping begins.
                            if (startTime >= currentTime) {
                                continue
                            }
                            delays.remove(animator)
                        }
                        val lastFrameTime = animator.lastFrameTime
                        // A zero `lastFrameTime` marks the first frame: it records the time and
                        // writes the current value without stepping the spring.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = frameTime
                            animator.setPropertyValue(animator.value)
                        } else {
                            animator.lastFrameTime = frameTime
                            val durationScale = FrameAnimationHandler.getInstance().durationScale
                            // A duration scale of 0 turns any elapsed time into the largest `Int`
                            // value as a `Long`. Otherwise the elapsed time is divided by the
                            // scale: 16 ms at scale 0.5 becomes 32 ms of spring time, and at scale
                            // 2.0 it becomes 8 ms.
                            val deltaTime = if (durationScale == 0.0f) {
                                2147483647L
                            } else {
                                ((frameTime - lastFrameTime) / durationScale).toLong()
                            }
                            val pendingPosition = animator.pendingPosition
                            val finished: Boolean
                            // On an end request, any pending target becomes the final position,
                            // the value snaps to it with zero velocity, and the animator counts as
                            // finished without stepping.
                            if (animator.endRequested) {
                                // `Float.MAX_VALUE` serves as the marker for no pending position,
                                // and the marker is restored once the pending position is applied.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = pendingPosition.toDouble()
                                    animator.pendingPosition = Float.MAX_VALUE
                                }
                                animator.value = animator.spring.finalPosition.toFloat()
                                animator.velocity = 0.0f
                                animator.endRequested = false
                                finished = true
                            } else {
                                val spring = animator.spring
                                val startValue = animator.value
                                val startVelocity = animator.velocity
                                val newValue: Float
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // Advance half a frame on the old target, then the rest on the new one.
                                    val halfDelta = deltaTime / 2L
                                    // The integer halving drops a remainder: a 17 ms delta runs as
                                    // two 8 ms steps, so only 16 ms are applied.
                                    val midState = spring.updateValues(startValue, startVelocity, halfDelta)
                                    val nextSpring = animator.spring
                                    nextSpring.finalPosition = animator.pendingPosition.toDouble()
                                    animator.pendingPosition = Float.MAX_VALUE
                                    val endState = nextSpring.updateValues(midState.value, midState.velocity, halfDelta)
                                    newValue = endState.value
                                    animator.value = newValue
                                    animator.velocity = endState.velocity
                                } else {
                                    val state = spring.updateValues(startValue, startVelocity, deltaTime)
                                    newValue = state.value
                                    animator.value = newValue
                                    animator.velocity = state.velocity
                                }
                                // Clamps the stepped value into the range from `minValue` to
                                // `maxValue` before the settle test.
                                animator.value = max(newValue, animator.minValue)
                                animator.value = min(animator.value, animator.maxValue)
                                val clampedValue = animator.value
                                val velocity = animator.velocity
                                val currentSpring = animator.spring
                                // Settling needs both the speed below `velocityThreshold` and the
                                // distance to the final position below `valueThreshold`. For
                                // example, a velocity of 0.001 with threshold 0.01 and a distance
                                // of 0.0005 with threshold 0.001 snaps to the target. Because the
                                // tests are negated comparisons, NaN counts as not settled.
                                if (!(abs(velocity) < currentSpring.velocityThreshold) ||
                                    !(abs(clampedValue - currentSpring.finalPosition.toFloat()) < currentSpring.valueThreshold)
                                ) {
                                    finished = false
                                } else {
                                    animator.value = animator.spring.finalPosition.toFloat()
                                    animator.velocity = 0.0f
                                    finished = true
                                }
                            }
                            // Clamps again so the snapped and end-requested values also stay in
                            // range. `max` is applied last, so `minValue` wins if it exceeds
                            // `maxValue`.
                            animator.value = min(animator.value, animator.maxValue)
                            animator.value = max(animator.value, animator.minValue)
                            animator.setPropertyValue(animator.value)
                            if (finished) {
                                val endListeners = animator.endListeners
                                // Stopping clears the delayed start and nulls the animator's slot
                                // in the shared instance's list, marking that list dirty rather
                                // than removing the slot during iteration.
                                animator.running = false
                                val instance = FrameAnimationHandler.getInstance()
                                instance.delayedStartTimes.remove(animator)
                                val instanceCallbacks = instance.callbacks
                                val index = instanceCallbacks.indexOf(animator)
                                if (index >= 0) {
                                    instanceCallbacks[index] = null
                                    instance.listDirty = true
                                }
                                // Resetting `lastFrameTime` to 0 makes the next start take the
                                // first-frame path above.
                                animator.lastFrameTime = 0L
                                animator.startValueIsSet = false
                                var j = 0
                                // End listeners are visited by index with null slots skipped, and
                                // each is treated as a `SeekEndListener`.
                                while (j < endListeners.size) {
                                    if (endListeners[j] != null) {
                                        val listener = endListeners[j] as SeekEndListener
                                        val finalValue = animator.value
                                        val controller = listener.controller
                                        val endNotice = TransitionNotice.ON_END
                                        val transitionSet = controller.transitionSet
                                        // A final value below 1.0 moves the controller's play time
                                        // to `totalDuration`, runs `resetRunnable` if one is set,
                                        // and sends the end notice through the value detached from
                                        // `U(0)` with `true`. A value of 1.0 or more only sends
                                        // the end notice on the set itself with `false`.
                                        if (finalValue < 1.0f) {
                                            val totalDuration = transitionSet.H
                                            val first = transitionSet.U(0)
                                            val cloned = first.B
                                            // `B` is cleared before the two `I` calls, and the
                                            // notice later goes through the saved reference.
                                            first.B = null
                                            transitionSet.I(-1L, controller.currentPlayTime)
                                            transitionSet.I(totalDuration, -1L)
                                            controller.currentPlayTime = totalDuration
                                            controller.resetRunnable?.run()
                                            transitionSet.D.clear()
                                            cloned?.A(cloned, endNotice, true)
                                        } else {
                                            transitionSet.A(transitionSet, endNotice, false)
                                        }
                                    }
                                    j++
                                }
                                // Removes nulls from the back, so the indices of entries not yet
                                // checked do not shift.
                                for (k in endListeners.size - 1 downTo 0) {
                                    if (endListeners[k] == null) {
                                        endListeners.removeAt(k)
                                    }
                                }
                            }
                        }
                    }
                }
                // The list is compacted only when a slot was nulled this frame, again from the
                // back.
                if (handler.listDirty) {
                    for (k in callbacks.size - 1 downTo 0) {
                        if (callbacks[k] == null) {
                            callbacks.removeAt(k)
                        }
                    }
                    // On API 33 and above, an emptied list unregisters the duration scale listener
                    // and clears the holder.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        val holder = handler.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(holder.listener as DurationScaleListener?)
                        holder.listener = null
                    }
                    handler.listDirty = false
                }
                // The next frame is requested only while callbacks remain, so the loop stops once
                // the list is empty.
                if (callbacks.size > 0) {
                    (handler.frameScheduler.choreographer as Choreographer)
                        .postFrameCallback(RunnableFrameCallback(handler.frameRunnable, 0))
                }
            }
            5 -> (target as CarouselLayoutManager).v()
            6 -> (target as RefreshableView).refresh(true)
            7 -> {
                val holder = target as PendingActionHolder
                val action = holder.pendingAction
                // The action is cleared only after it runs, so an action that throws stays
                // pending.
                if (action != null) {
                    action.run()
                    holder.pendingAction = null
                }
            }
            8 -> ScheduledUpdate.runUpdate(target as ScheduledUpdate)
            // Nothing is invoked when the element is null.
            9 -> ((target as Ref.ObjectRef<*>).element as Action?)?.invoke()
            10 -> ListDispatcher.dispatch(4, target as ArrayList<*>)
            11 -> {
                val group = target as androidx.fragment.app.g
                if (androidx.fragment.app.u.N(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // After the optional verbose log, every effect info in the group completes its
                // effect, with the group passed in.
                for (info in group.c as ArrayList<TransitionEffectInfo>) {
                    info.operation.completeEffect(group)
                }
            }
            12 -> (target as DefaultTimeBar).d(false)
            13 -> {
                val controller = target as DropdownIconController
                // The icon's checked state mirrors whether the popup is showing, and the same
                // value is stored in `wasPopupShowing`.
                val popupShowing = controller.autoCompleteTextView.isPopupShowing
                controller.setIconChecked(popupShowing)
                controller.wasPopupShowing = popupShowing
            }
            14 -> ExtensionWindowBackendApi0.a(target as LayoutInfoConsumer)
            15 -> {
                val loader = target as EmojiFontLoader
                // The `return` inside this lock leaves `run` entirely when no callback is set, so
                // no font fetch happens.
                synchronized(loader.lock) {
                    if (loader.loadCallback == null) {
                        return
                    }
                }
                try {
                    // The fetch runs outside the lock.
                    val fontResult = loader.fetchFontInfo()
                    val resultCode = fontResult.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any nonzero result code throws, which the catch below turns into an
                    // `onFailed` call.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The trace sections nest, and each ends in its own `finally`, innermost
                    // first.
                    val metadata = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(fontResult)
                        Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            TypefaceHelper.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFileUtil.mapFontFile(loader.context, fontResult.uri)
                        // A font file that cannot be mapped, or a typeface that was not created,
                        // ends in `onFailed`.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, and the safe call skips
                    // notification if it is null by then.
                    synchronized(loader.lock) {
                        loader.loadCallback?.onLoaded(metadata)
                    }
                    // `cleanUp` follows the callback on both the success and failure paths.
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.loadCallback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }
            16 -> {
                // Every back stack listener in the list is told that the change was cancelled, in
                // list order.
                for (listener in (target as androidx.fragment.app.u).n as ArrayList<BackStackChangeListener>) {
                    listener.onBackStackChangeCancelled()
                }
            }
            17 -> (target as PendingCall).invoke()
            18 -> {
                val fragment = (target as SearchFragmentRef).fragment
                // Sets the bit with value 2 in `stateFlags`, leaving the other bits unchanged,
                // before focusing the results.
                fragment.stateFlags = fragment.stateFlags or 2
                fragment.focusOnResults()
            }
            19 -> {
                val sdk = target as io.ellarix.sdk.b
                // The deferred registration runs only when `i` is set. An exception from it goes
                // to `PlatformCompat.checkCaught` before being logged with a message.
                if (sdk.i != null) {
                    try {
                        io.ellarix.sdk.a.f(sdk)
                    } catch (e: Exception) {
                        PlatformCompat.checkCaught(e)
                        sdk.e().b(e, "[EllarixSDK] Deferred PLO registration failed")
                    }
                }
            }
            // A null `target` makes this a no-op.
            20 -> (target as CancellableJob?)?.cancel(null)
            21 -> (target as ActionHolder).action.invoke()
            22 -> (target as MaterialButton).e()
            23 -> {
                val presenter = (target as MaterialTimePicker).F
                if (presenter is com.google.android.material.timepicker.l) {
                    presenter.d()
                }
            }
            24 -> (target as PlayerController).release()
            25 -> {
                val holder = target as ControllerFutureHolder
                try {
                    // The result of `get` is discarded. Any `Exception` from reading the future is
                    // logged through Timber instead of propagating.
                    val future = holder.controllerFuture as ControllerFuture?
                    if (future != null) {
                        future.get() as PlayerController
                    }
                } catch (e: Exception) {
                    Timber.a.b(e)
                }
            }
            26 -> reportForegroundStartNotAllowed()
            27 -> (target as SyncController).sync(true)
            28 -> (target as PlayerControlView).s()
            else -> (target as PlayerView).invalidate()
        }
    }
}
