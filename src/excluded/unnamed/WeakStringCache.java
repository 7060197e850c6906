/*
 * Caches one string per key, fetching it from the provider on a miss, and keeps the last value
 * after invalidation so peek can still return it. Keys are held weakly, so an entry goes away once
 * its key is no longer otherwise reachable. Each stored record carries the current value, the
 * previous value and a monotonic time mark.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakStringCache {
    public final Function0 provider;
    public final WeakHashMap cache;

    public WeakStringCache(Function0 provider) {
        this.provider = provider;
        this.cache = new WeakHashMap();
    }

    public final String get(Object key) {
        ValueTimeMark valueTimeMark;
        FragmentRecord fragmentRecord = (FragmentRecord) this.cache.get(key);
        String value;
        if (fragmentRecord != null) {
            value = fragmentRecord.value;
        } else {
            value = null;
        }
        if (value != null) {
            return value;
        }
        // A miss keeps the old record's previousValue: after get returns "a" and invalidate runs,
        // a later get that fetches "b" stores ("b", "a").
        String currentValue = ((StringValue) this.provider.invoke()).value;
        if (fragmentRecord != null) {
            value = fragmentRecord.previousValue;
        } else {
            value = null;
        }
        String previousValue = value;
        long timeNanos = MonotonicTime.read();
        valueTimeMark = new ValueTimeMark(timeNanos);
        this.cache.put(key, new FragmentRecord(currentValue, previousValue, valueTimeMark));
        return currentValue;
    }

    public final String peek(Object key) {
        FragmentRecord fragmentRecord =
                (FragmentRecord) this.cache.get(key);
        String string = null;
        if (fragmentRecord != null) {
            if (fragmentRecord.value != null) {
                return fragmentRecord.value;
            }
        }
        FragmentRecord latest = (FragmentRecord) this.cache.get(key);
        if (latest != null) {
            return latest.previousValue;
        }
        return string;
    }

    public final void invalidate(Object key) {
        FragmentRecord fragmentRecord =
                (FragmentRecord) this.cache.get(key);

        if (fragmentRecord != null) {
            String string = fragmentRecord.value;
            // Only a live value is moved to previous, so invalidating twice does not erase it; the
            // original time mark is kept.
            if (string != null) {
                this.cache.put(key, new FragmentRecord(null, fragmentRecord.value, fragmentRecord.timestamp));
            }
        }
    }
}
