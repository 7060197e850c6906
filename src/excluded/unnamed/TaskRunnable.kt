/*
 * Runs one of many small jobs chosen by kind, reading its inputs from the three constructor values
 * through casts. A value that does not match the cast its kind expects throws ClassCastException
 * when run is called. The jobs deliver HTTP results, schedule transport events, cancel or report
 * work, complete futures, send session commands and handle Sentry replay and cache steps. The
 * secondary constructors fix the kind to 9, 4 or 17 and place their arguments into first, second
 * and third. Only the kind-4 constructor also stores a callback, which its job reports to.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.ActionMode
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.work.impl.WorkDatabase

import io.sentry.SentryLevel

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger

/**
 * A [Runnable] that runs one of several small tasks, picked by [kind],
 * on the three values it was created with.
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    /**
     * Controller, action and extras become first, second and third for the kind-9 custom command
     * job.
     */
    constructor(host: ControllerHost?, controller: SessionController?, action: String?, extras: Bundle?) :
        this(controller, action, extras, 9)

    /**
     * Kind 4: the event becomes the third value, and the callback is told how scheduling ended.
     */
    constructor(scheduler: EventScheduler?, target: TransportTarget?, callback: ScheduleCallback?, event: TransportEvent?) :
        this(scheduler, target, event, 4) {
        // The primary constructor runs first and sets scheduleCallback to null, and this body runs
        // afterwards, so the callback assigned here is kept.
        scheduleCallback = callback
    }

    private var scheduleCallback: ScheduleCallback? = null

    /**
     * Window, callback and draw runnable become the three values for the kind-17 job.
     */
    constructor(window: Window?, callback: Window.Callback?, onDraw: Runnable?, options: io.sentry.android.core.m0?) :
        this(window, callback, onDraw, 17)

    override fun run() {
        when (kind) {
            0 -> {
                val menu = first as androidx.compose.foundation.text.contextmenu.internal.a
                val data = second as ContextMenuData?
                val session = third as ContextMenuSession?
                val mode: ActionMode? = menu.a.startActionMode(ContextMenuCallback(data), 1)
                menu.h = mode
                if (mode == null) {
                    session!!.close()
                }
            }
            1 -> {
                val database = first as WorkDatabase
                val key = second as String
                val processor = third as androidx.work.impl.b
                val queries: WorkSpecQueries = database.x()
                // Each id returned for key by the query block is cancelled through the processor
                // in turn; an empty result cancels nothing.
                for (id in androidx.room.util.a.b(queries.db, true, false, QueryBlock(key, 22)) as List<String>) {
                    WorkCancellation.cancelWork(processor, id)
                }
            }
            2 -> {
                val runner = first as AsyncCallRunner
                val callback = second as HttpCallback
                val response = third as HttpResponse?
                val call = runner.call as HttpCall
                // A cancelled call gets onFailure with IOException("Canceled") instead of the
                // response, even when a response is present.
                if (call.state.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            3 -> {
                val runner = first as AsyncCallRunner
                val callback = second as HttpCallback
                val error = third as Throwable?
                callback.onFailure(runner.call as HttpCall, error)
            }
            4 -> {
                val scheduler = first as EventScheduler
                val target = second as TransportTarget
                val backendName = target.backendName
                val event = third as TransportEvent?
                val logger: Logger = EventScheduler.logger
                try {
                    // scheduleCallback is null unless the kind-4 constructor set it; in that case
                    // the ?. calls below report nothing.
                    val backend = scheduler.backends.get(backendName)
                    // An unregistered backend is logged and the event is dropped. The exception is
                    // passed to the callback, not thrown.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        scheduleCallback?.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event, which is then scheduled inside the
                        // guard's critical section. Success is reported with a null error only
                        // after that section returns.
                        val decorated = (backend as EventBackend).decorate(event)
                        scheduler.guard.runCriticalSection(ScheduleTask(scheduler, target, decorated, 0))
                        scheduleCallback?.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    scheduleCallback?.onSchedule(e)
                }
            }
            5 -> {
                val container = first as ViewGroup
                val view = second as View?
                val animationInfo = third as androidx.fragment.app.c
                container.endViewTransition(view)
                animationInfo.c.a.c(animationInfo)
            }
            6 -> {
                val entering = first as androidx.fragment.app.b0
                val exiting = second as androidx.fragment.app.b0
                val transitionInfo = third as androidx.fragment.app.g
                TransitionHelper.callSharedElementStartEnd(entering.c, exiting.c, transitionInfo.o, transitionInfo.n, false)
            }
            7 -> {
                val source = first as FontSource
                val callback = second as LoadResultCallback
                val executor = third as ThreadPoolExecutor
                // A missing font config throws inside the try, so it reaches the same catch as
                // load errors: onFailed is called and the executor is shut down.
                try {
                    val config = ArrayUtils.loadFontConfig(source.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = config.loader as FontMetadataLoader
                    // The loader's executor is assigned while holding its lock, before load is
                    // started.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    config.loader.load(LoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            8 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as androidx.concurrent.futures.b
                val action = third as Action0
                // If cancelled was already set, the completer receives nothing. Otherwise a is
                // called with null after the action succeeds, or b with the throwable.
                if (!cancelled.get()) {
                    try {
                        action.invoke()
                        completer.a(null)
                    } catch (e: Throwable) {
                        completer.b(e)
                    }
                }
            }
            9 -> {
                val controller = first as SessionController
                val action = second as String?
                val extras = third as Bundle?
                var match: SessionCommand? = null
                controller.verifyThread()
                val impl = controller.impl
                // A disconnected controller is treated as having the empty command group, so no
                // match is found and nothing is sent. Among the candidates, the first with command
                // code 0 and the same custom action wins.
                val iterator = (if (!impl.isConnected()) SessionCommandGroup.EMPTY else impl.availableCommands()).commands.iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as SessionCommand
                    if (candidate.commandCode == 0 && candidate.customAction.equals(action)) {
                        match = candidate
                        break
                    }
                }
                if (match != null) {
                    controller.verifyThread()
                    // Availability is checked again before sending, and the command sent is a new
                    // one built from extras and action, not the matched one.
                    if ((if (!impl.isConnected()) SessionCommandGroup.EMPTY else impl.availableCommands()).commands.contains(match)) {
                        val command = SessionCommand(extras, action)
                        val bundle = Bundle.EMPTY
                        controller.verifyThread()
                        val future: ListenableResult
                        // If the connection dropped in between, an immediate future holding
                        // SessionResultValue(-100) replaces the send, so the listener still runs.
                        if (impl.isConnected()) {
                            future = impl.sendCustomCommand(command)
                        } else {
                            val failure = SessionResultValue(-100)
                            future = ImmediateFuture(failure)
                        }
                        val handler = ResultHandler(action, 4)
                        val executor: Executor = com.google.common.util.concurrent.b.a()
                        future.addListener(FutureListener(0, future, handler), executor)
                    }
                }
            }
            10 -> {
                val dispatch = first as KeyDispatch
                val client = second as ClientInfo
                val event = third as KeyEvent?
                val session = dispatch.session as SessionImpl
                // Events from the notification controller go to the media-button handler, while
                // any other client gets command 1 through the stub. pending is cleared on both
                // paths.
                if (session.isNotificationController(client)) {
                    session.handleMediaButton(event, false, false)
                } else {
                    val stub = session.stub
                    val user = client.userInfo
                    stub.dispatchCommand(1, StubCommand(stub, 7), user, true)
                }
                dispatch.pending = null
            }
            11 -> {
                val session = first as SessionImpl
                val event = third as SessionEvent?
                if (!session.isReleased()) {
                    SessionCompatUtils.sendEvent(session.compat, event)
                }
            }
            12 -> (first as SurfaceBinder).bind(second as SurfaceView?, third as RenderOptions?)
            13 -> {
                val processor = first as WorkProcessor
                val result = second as ResultFuture
                val worker = third as androidx.work.impl.d
                // Reschedule unless the worker's result says otherwise.
                var reschedule = true
                try {
                    // If get is interrupted or fails with an ExecutionException, reschedule keeps
                    // its default of true.
                    reschedule = result.future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val generationalId = WorkSpecIds.generationalIdOf(worker.a_2)
                    val workSpecId = generationalId.workSpecId
                    val running = processor.runningWorkers.get(workSpecId) as androidx.work.impl.d?
                    if ((running ?: processor.queuedWorkers.get(workSpecId) as androidx.work.impl.d?) === worker) {
                        processor.cleanUp(workSpecId)
                    }
                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Listeners are notified under the processor lock whether or not cleanup ran.
                    for (listener in processor.listeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(generationalId, reschedule)
                    }
                }
            }
            14 -> {
                val source = first as ListenableResult
                val target = second as com.google.common.util.concurrent.c
                val mapper = third as ResultMapper
                // Each failure of the source returns before mapping. Cancellation leads to
                // target.cancel(false), and an ExecutionException passes its cause, or itself when
                // the cause is null. Runtime exceptions and errors are passed through directly.
                val value = try {
                    FutureUtils.getDone(source)
                } catch (e: CancellationException) {
                    target.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    target.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    target.setException(e)
                    return
                } catch (e: Error) {
                    target.setException(e)
                    return
                }
                // Exceptions thrown by the mapper or by n also end up in target.setException.
                try {
                    target.n(mapper.apply(value))
                } catch (e: Throwable) {
                    target.setException(e)
                }
            }
            15 -> {
                val future: ResultFutureBase = first as com.google.common.util.concurrent.c
                val step = second as PendingStep
                val result = third as SessionResultValue?
                try {
                    // Once the future holds a CancelledValue, neither the step nor the result is
                    // applied. Anything the step throws goes to setException.
                    if (future.value !is CancelledValue) {
                        step.run()
                        future.set(result)
                    }
                } catch (e: Throwable) {
                    future.setException(e)
                }
            }
            16 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as androidx.concurrent.futures.b
                val producer = third as Lambda0
                // Works like kind 8, but the completer's a receives the producer's return value
                // instead of null.
                if (!cancelled.get()) {
                    try {
                        completer.a(producer.invoke())
                    } catch (e: Throwable) {
                        completer.b(e)
                    }
                }
            }
            17 -> {
                val window = first as Window
                val callback = second as Window.Callback?
                val onDraw = third as Runnable?
                val view: View? = window.peekDecorView()
                // peekDecorView returns null before the decor view exists; in that case neither
                // the callback nor the draw listener is installed.
                if (view != null) {
                    window.setCallback(callback)
                    val listener = io.sentry.android.core.internal.util.i(view, onDraw)
                    view.viewTreeObserver.addOnDrawListener(listener)
                }
            }
            18 -> {
                val strategy = first as io.sentry.android.replay.screenshot.d
                val hierarchy = second as io.sentry.android.replay.viewhierarchy.e?
                val closed: AtomicBoolean = strategy.k
                val options = strategy.b
                val bitmap: Bitmap = strategy.f
                // Masking runs only while the closed flag is false and the bitmap is not recycled;
                // otherwise only a debug message is logged.
                if (!closed.get() && !bitmap.isRecycled) {
                    strategy.i.c(bitmap, hierarchy, strategy.g.value as Matrix)
                    options.replayController
                    strategy.a_2.r0(bitmap)
                    strategy.h.set(true)
                    strategy.j.set(false)
                } else {
                    options.logger.h(SentryLevel.DEBUG, "PixelCopyStrategy is closed, skipping masking")
                }
            }
            else -> {
                val cache = first as io.sentry.cache.f
                val spanContext = second as io.sentry.c6?
                val scope = third as io.sentry.p3
                // Both branches write under the name "trace.json". When spanContext is null, a new
                // value built from scope.s with "default" and p set to "auto" is written instead.
                if (spanContext == null) {
                    val propagation = scope.s
                    val created = io.sentry.c6(
                        propagation.b_2 as io.sentry.protocol.u,
                        propagation.c_2 as io.sentry.e6,
                        "default",
                        null
                    )
                    created.p = "auto"
                    cache.d(created, "trace.json")
                } else {
                    cache.d(spanContext, "trace.json")
                }
            }
        }
    }
}
