/*
 * Wraps an upstream flow so that each collection sends its emissions through a
 * FlowCollectorAdapter built from the downstream collector, the origin and the seenKeys map; the
 * same map instance goes to every adapter, so all collections of this flow share one map.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.list.Origin;

import java.util.LinkedHashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilteredFlow implements FlowSource {
    public final FlowSource upstream;
    public final Origin origin;
    public final LinkedHashMap seenKeys;

    public FilteredFlow(FlowSource upstream, Origin origin, LinkedHashMap seenKeys) {
        this.upstream = upstream;
        this.origin = origin;
        this.seenKeys = seenKeys;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new FlowCollectorAdapter(flowCollector, this.origin, this.seenKeys, 5), continuation);
        // When upstream suspends, its suspension marker is returned unchanged so the caller
        // suspends too; otherwise the finished collection is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
