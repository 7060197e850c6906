/*
 * Builds flows as one class whose branch number picks what collect does: wrap the sink in a
 * transforming or origin collector, retry upstream, or combine an array of flows. Upstream and
 * argument are untyped, so each branch casts them to the types it needs. A mismatched pairing
 * fails with ClassCastException only when collect runs, not at construction.
 */
package unnamed

import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManagerImpl
import kotlin.jvm.internal.Ref

/**
 * Instances hold no mutable state, so one operator can be collected many times; each collect
 * builds fresh wrappers.
 */
class FlowOperator(
    @JvmField val branch: Int,
    @JvmField val upstream: Any?,
    @JvmField val argument: Any?,
) : FlowSource {
    override suspend fun collect(collector: FlowSink) {
        // Any branch outside 0 to 11 falls through to the else case rather than failing.
        when (branch) {
            // Branches 0 to 2 pass their own number as the collector mode, but later branches do
            // not: branch 8 uses mode 3.
            0 -> (upstream as kotlinx.coroutines.flow.s).collect(
                TransformingCollector(0, collector, argument as RetryPredicate)
            )
            1 -> (upstream as SharedFlowHolder).collect(
                TransformingCollector(1, collector, argument as StateCollector)
            )
            2 -> (upstream as StateFlowSource).collect(
                TransformingCollector(2, collector, argument as FavoriteManager)
            )
            3 -> {
                // Re-collects upstream after a failure for as long as the predicate allows it.
                var retries = 0L
                while (true) {
                    // A null result means upstream completed without failure, which ends the loop
                    // normally.
                    val cause = kotlinx.coroutines.flow.h.a(upstream as StateFlowSource, collector)
                        ?: break
                    // retries is 0 on the first failure, so a predicate allowing values below 2
                    // sees 0 and 1 and rethrows the third failure.
                    if (!((argument as CombineAction).invoke(collector, cause, retries) as Boolean)) throw cause
                    retries++
                }
            }
            4 -> {
                // Created per collect, so this flag is shared by every value of one collection but
                // never across collections.
                val nullSeen = Ref.BooleanRef()
                (upstream as kotlinx.coroutines.flow.internal.d).collect(
                    kotlinx.coroutines.flow.j(nullSeen, collector, argument as HistoryQueryTask)
                )
            }
            // Branches 5 to 7 combine the upstream array of flows and differ only in the transform
            // argument type.
            5 -> kotlinx.coroutines.flow.internal.f.a(
                collector,
                ColorFactory2.THREE,
                kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2`(null, argument as CombineAction),
                (upstream as Array<FlowSource>)
            )
            6 -> kotlinx.coroutines.flow.internal.f.a(
                collector,
                ColorFactory2.THREE,
                kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$2$2`(null, argument as FiveArgFunction),
                (upstream as Array<FlowSource>)
            )
            7 -> kotlinx.coroutines.flow.internal.f.a(
                collector,
                ColorFactory2.THREE,
                kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$3$2`(null, argument as HexArgFunction),
                (upstream as Array<FlowSource>)
            )
            8 -> (upstream as FlowSource).collect(
                TransformingCollector(3, collector, argument as WindowInfoHolder)
            )
            9 -> (upstream as FlowSource).collect(
                TransformingCollector(6, collector, argument as InputControlManagerImpl)
            )
            10 -> (upstream as FlowSource).collect(
                TransformingCollector(7, collector, argument as ValueSource3)
            )
            // Branch 11 and the else case differ only in the flag passed to OriginCollector, 0
            // versus 1.
            11 -> (upstream as StateFlowSource).collect(
                OriginCollector(collector, argument as Origin, 0)
            )
            else -> (upstream as FlowSource).collect(
                OriginCollector(collector, argument as Origin, 1)
            )
        }
    }
}
