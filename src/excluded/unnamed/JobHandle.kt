/*
 * Declares the operations a job handle offers: waiting with join, starting, cancelling, checking
 * state, attaching a child, and registering completion handlers that each return a
 * DisposableHandle.
 */
package unnamed

import java.util.concurrent.CancellationException

interface JobHandle : JobBase {
    suspend fun join()

    fun getCancellationException(): CancellationException

    fun attachChild(child: kotlinx.coroutines.d): ChildAttachment

    fun isActive(): Boolean

    fun isCancelled(): Boolean

    fun cancel(cause: CancellationException)

    fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: Callback
    ): DisposableHandle

    fun start(): Boolean

    fun invokeOnCompletion(handler: Callback): DisposableHandle
}
