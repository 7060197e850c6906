/*
 * Builds a value key from a ResourceKey plus a start and an end long. equals compares all three
 * fields, and hashCode mixes them in the usual 31-multiplier style.
 */
package unnamed;

public final class CacheKey {
    public final ResourceKey key;
    public final long start;
    public final long end;

    public CacheKey(ResourceKey key, long start, long end) {
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        return this.start == other.start && this.key.equals(other.key) && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        long start = this.start;
        // Each long is folded to an int by XORing its high and low halves. With start and end both
        // 0, the result is (key hash + 6727) * 31.
        int result = (this.key.hashCode() + (217 + (int) (start ^ start >>> 32)) * 31) * 31;
        long end = this.end;
        return result + (int) (end >>> 32 ^ end);
    }
}
