/*
 * Abstract base holding one mutable boolean flag, set by the constructor.
 */
package unnamed;

public abstract class FlagBase {
    public boolean enabled;

    public FlagBase(boolean enabled) {
        this.enabled = enabled;
    }
}
