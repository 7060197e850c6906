/*
 * Stateless marker value: every RetryState equals every other, its hash comes from the class name,
 * and it prints as Retry.
 */
package unnamed;

public final class RetryState {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares by exact class, so any two instances are equal.
            if (obj != null && RetryState.class == obj.getClass()) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return RetryState.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
