/*
 * Cancels the continuation held in deferred when the job is cancelled. A reusable continuation
 * gets extra handling first. invoke reads the state field of its DispatchedCont delegate and
 * changes it with compare-and-swap. A claimed slot takes the cause, and then the continuation is
 * not cancelled directly. An existing Throwable makes the handler return at once. Any other state
 * is set to null, and then cancel runs.
 */
package unnamed

import sun.misc.Unsafe

class CancelHandlerImpl(
    @JvmField val deferred: ContinuationHandle
) : CancelHandlerBase() {

    override fun handlesCancellation(): Boolean = true

    /**
     * The cause argument is never read. The cause passed on comes from cancellationCauseFor, using
     * the job returned by getJob().
     */
    override fun invoke(cause: Throwable?) {
        val fc = getJob()
        val canComplete = deferred
        val cancellationCause = canComplete.cancellationCauseFor(fc)
        if (canComplete.isReusable()) {
            val updater = canComplete.delegate as DispatchedCont
            val offset = DispatchedCont.STATE_OFFSET
            // A claimed reusable continuation takes the cause; any other non-error state is cleared
            outer@ while (true) {
                val state = UnsafeAccess.UNSAFE.getObjectVolatile(updater, offset)
                val claimed = ContinuationSymbols.REUSABLE_CLAIMED
                if (state == claimed) {
                    var unsafe: Unsafe
                    do {
                        unsafe = UnsafeAccess.UNSAFE
                        // After a successful swap the cause sits in the claimed slot, and the
                        // return skips both cancel and detachChild.
                        if (unsafe.compareAndSwapObject(updater, DispatchedCont.STATE_OFFSET, claimed, cancellationCause)) {
                            return
                        }
                    } while (unsafe.getObjectVolatile(updater, offset) === claimed)
                    continue
                }
                if (state is Throwable) {
                    return
                }
                var access: Unsafe
                do {
                    access = UnsafeAccess.UNSAFE
                    // After the field is cleared to null, the labelled break leaves both loops so
                    // cancel below runs with the cause.
                    if (access.compareAndSwapObject(updater, DispatchedCont.STATE_OFFSET, state, null)) {
                        break@outer
                    }
                } while (access.getObjectVolatile(updater, offset) === state)
            }
        }
        canComplete.cancel(cancellationCause)
        // Only a non-reusable continuation is detached from its parent after cancelling.
        if (!canComplete.isReusable()) {
            canComplete.detachChild()
        }
    }
}
