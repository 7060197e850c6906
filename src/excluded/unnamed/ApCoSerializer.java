/*
 * Converts ApCo values to and from a structured encoded form with four elements: an int
 * refreshRate, a boolean forceRefresh and two sets of event types. The static descriptor is built
 * once and serves both directions, and e() lists the element serializers in the same index order 0
 * to 3. Decoding records which elements arrived in a bitmask and passes it to the ApCo
 * constructor. Encoding always writes the first two elements.
 */
package unnamed;

import java.util.Set;

public final class ApCoSerializer implements qv1 {
    public static final ApCoSerializer INSTANCE;
    private static final z35 descriptor;

    static {
        ApCoSerializer apCoSerializer = new ApCoSerializer();
        INSTANCE = apCoSerializer;
        // Element names are registered in index order, so refreshRate is index 0 and
        // acceptedEventTypes is index 3; only the two set elements are flagged true.
        g64 builder = new g64("io.ellarix.data.json.ApCo", apCoSerializer, 4);
        builder.m("refreshRate", false);
        builder.m("forceRefresh", false);
        builder.m("disabledEventTypes", true);
        builder.m("acceptedEventTypes", true);
        descriptor = builder;
    }

    @Override
    public final th2[] e() {
        // Entries 2 and 3 of ApCo.e supply the set serializers through getValue(), while the first
        // two elements use fixed ones.
        mn2[] lazyArr = ApCo.e;
        return new th2[]{ca2.a, dy.a, hm3.x((th2) lazyArr[2].getValue()), hm3.x((th2) lazyArr[3].getValue())};
    }

    @Override
    public final z35 a() {
        return descriptor;
    }

    @Override
    public final Object f(xr0 decoder) {
        int refreshRate;
        boolean forceRefresh;
        Set disabledEventTypes;
        Set acceptedEventTypes;
        int seen;
        z35 serialDescriptor = descriptor;
        nh0 composite = decoder.a(serialDescriptor);
        mn2[] lazyArr = ApCo.e;
        // When E0() is true, all four elements are read in order without looking up indices, so
        // seen becomes 15 with every bit set.
        if (composite.E0()) {
            refreshRate = composite.x0(serialDescriptor, 0);
            forceRefresh = composite.H0(serialDescriptor, 1);
            disabledEventTypes = (Set) composite.z0(serialDescriptor, 2, (nx0) lazyArr[2].getValue(), null);
            acceptedEventTypes = (Set) composite.z0(serialDescriptor, 3, (nx0) lazyArr[3].getValue(), null);
            seen = 15;
        } else {
            refreshRate = 0;
            forceRefresh = false;
            disabledEventTypes = null;
            acceptedEventTypes = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // i0 yields the next element index, or -1 when none remain; each branch sets bit 1
                // << index, so input carrying only refreshRate and acceptedEventTypes gives seen 1
                // | 8 = 9.
                int index = composite.i0(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        refreshRate = composite.x0(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        forceRefresh = composite.H0(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        disabledEventTypes = (Set) composite.z0(serialDescriptor, 2, (nx0) lazyArr[2].getValue(), disabledEventTypes);
                        seen |= 4;
                    } else if (index == 3) {
                        acceptedEventTypes = (Set) composite.z0(serialDescriptor, 3, (nx0) lazyArr[3].getValue(), acceptedEventTypes);
                        seen |= 8;
                    } else {
                        // An index outside 0 to 3 is passed to ue1.e, and the method then returns
                        // null instead of an ApCo.
                        ue1.e(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.t(serialDescriptor);
        return new ApCo(seen, refreshRate, forceRefresh, disabledEventTypes, acceptedEventTypes);
    }

    @Override
    public final void g(kb1 encoder, Object obj) {
        ApCo apCo = (ApCo) obj;
        z35 serialDescriptor = descriptor;
        oh0 composite = encoder.a(serialDescriptor);
        mn2[] lazyArr = ApCo.e;
        int refreshRate = apCo.refreshRate;
        Set acceptedEventTypes = apCo.acceptedEventTypes;
        Set disabledEventTypes = apCo.disabledEventTypes;
        composite.k(0, refreshRate, serialDescriptor);
        boolean forceRefresh = apCo.forceRefresh;
        composite.e(serialDescriptor, 1, forceRefresh);
        // Each set is written when it is non-null, or when b reports that the element should be
        // written even though it is null.
        if (composite.b(serialDescriptor, 2) || disabledEventTypes != null) {
            composite.o(serialDescriptor, 2, (g45) lazyArr[2].getValue(), disabledEventTypes);
        }
        if (composite.b(serialDescriptor, 3) || acceptedEventTypes != null) {
            composite.o(serialDescriptor, 3, (g45) lazyArr[3].getValue(), acceptedEventTypes);
        }
        composite.t(serialDescriptor);
    }
}
