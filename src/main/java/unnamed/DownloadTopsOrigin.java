/*
 * Stateless value type in which every instance equals every other, all share one fixed hash code,
 * and each prints as its class name.
 */
package unnamed;

public final class DownloadTopsOrigin {
    public static final DownloadTopsOrigin INSTANCE = new DownloadTopsOrigin();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DownloadTopsOrigin)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats all instances as one value.
        return -730050575;
    }

    @Override
    public final String toString() {
        return "DownloadTopsOrigin";
    }
}
