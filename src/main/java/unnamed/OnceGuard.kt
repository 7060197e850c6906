package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * One-shot guard: the first caller to move [state] from 0 to 1 runs, later callers see it taken
 * until [reset] (on close) opens it again.
 */
class OnceGuard(val id: Int) {
    val state = AtomicInteger(0)

    fun reset() {
        state.set(0)
    }
}
