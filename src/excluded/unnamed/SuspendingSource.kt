/*
 * Extends JobHandle with a plain and a suspending way to await values.
 */
package unnamed

interface SuspendingSource: JobHandle {
    fun awaitValue(): Any?
    suspend fun awaitNext(): Any?
}
