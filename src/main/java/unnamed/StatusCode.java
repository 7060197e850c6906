/*
 * Immutable holder for a single int status value set at construction.
 */
package unnamed;

public final class StatusCode {
    public final int value;

    public StatusCode(int value) {
        this.value = value;
    }
}
