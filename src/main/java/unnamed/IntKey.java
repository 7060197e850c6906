/*
 * Wraps one int index; equals is not overridden, so two keys compare by identity.
 */
package unnamed;

public final class IntKey {
    public final int index;

    public IntKey(int index) {
        this.index = index;
    }
}
