/*
 * Merges coroutine contexts for a child scope and finds a caller frame on which to save thread
 * context. withContextElement passes its scope's context through plus and adds the default
 * dispatcher when the result has no interceptor. findActiveFrame climbs the caller chain of a
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope

fun plus(context: CoroutineContext, element: CoroutineContext, amorLen: Boolean): CoroutineContext {
    // Both contexts are folded from false with case 23. When neither fold yields true, the
    // standard sum is used, in which element's entries replace those in context that have the same
    // key.
    val hasCopyable = context.fold<Any?>(false, ContextFoldLambda(23)) as Boolean
    val elementHasCopyable = element.fold<Any?>(false, ContextFoldLambda(23)) as Boolean
    if (!hasCopyable && !elementHasCopyable) {
        return context + element
    }

    var combined = element
    // Otherwise context is refolded from an empty context with case 24, and element is refolded
    // with case 25 only when its own fold gave true. The folded context stays on the left, so
    // element still wins on key clashes.
    val folded = context.fold<Any?>(EmptyCoroutineContext, ContextFoldLambda(24)) as CoroutineContext
    if (elementHasCopyable) {
        combined = combined.fold<Any?>(EmptyCoroutineContext, ContextFoldLambda(25)) as CoroutineContext
    }
    return folded + combined
}

fun CoroutineScope.withContextElement(context: CoroutineContext): CoroutineContext {
    val combined = plus(coroutineContext, context, true)
    val dispatcher = DefaultDispatchers.dispatcher
    // fall back to the default dispatcher when no interceptor is present
    return if (combined !== dispatcher && combined[Converters.interceptorKey] == null) combined + dispatcher else combined
}

fun findActiveFrame(continuation: Continuation<*>, context: CoroutineContext, state: Any?): UndispatchedCompletion? {
    var completion: UndispatchedCompletion? = null
    // The result is null unless the continuation exposes stack frames and the context carries the
    // undispatched marker.
    if (continuation is CoroutineStackFrame && context[CoroutineMarkers.undispatchedKey] != null) {
        var frame: CoroutineStackFrame = continuation
        while (frame !is kotlinx.coroutines.b) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCompletion) {
                completion = frame
                break
            }
        }
        // Thread context is saved only on the nearest UndispatchedCompletion caller, and only when
        // one is found before the walk stops.
        completion?.saveThreadContext(context, state)
        return completion
    }
    return completion
}
