/*
 * Stateless marker whose instances all compare equal, hash to 999 and print a limit of 999.
 */
package unnamed;

public final class QueueLimitOrigin {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof QueueLimitOrigin;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(999) is 999, the same for every instance, as equals requires.
        return Integer.hashCode(999);
    }

    @Override
    public final String toString() {
        return "QueueReachLimitOrigin(limit=999)";
    }
}
