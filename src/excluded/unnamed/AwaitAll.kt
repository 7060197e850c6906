/*
 * Starts every deferred in the array, attaches one completion node to each, and gives all nodes
 * one shared disposer; the block's result is whatever cont.s() returns. The volatile counter
 * starts at deferreds.size.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AwaitAll(@JvmField val deferreds: Array<av0>) {
    @Volatile
    private var `notCompletedCount$volatile`: Int = deferreds.size

    suspend fun awaitAll(): Any? = suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = m40(1, qb2.G(uCont))
        cont.u()
        // Start each deferred and register a completion node on it
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            (deferred as kotlinx.coroutines.d).start()
            val node = ps(this, cont)
            node.m = kotlinx.coroutines.a.j(deferred, node)
            node
        }
        // Built only after the loop, since it takes the complete node array.
        val disposer = qs(nodes)
        // Every node shares the same disposer
        for (node in nodes) {
            ig0.a.putObjectVolatile(node, ps.o, disposer)
        }
        if (cont.y()) {
            disposer.a()
        } else {
            cont.x(disposer)
        }
        cont.s()
    }

    companion object {
        /**
         * newUpdater looks the field up by this exact name, so renaming the backing field breaks
         * class initialization.
         */
        @JvmField
        val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAll> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount\$volatile")
    }
}
