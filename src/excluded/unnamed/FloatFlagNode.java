/*
 * Supplies a FlagValue carrying this node's current scale and enabled settings, reusing the
 * previous object when it is already a FlagValue.
 */
package unnamed;

public final class FloatFlagNode extends ModifierNode implements FlagProvider {
    public boolean enabled;
    public float scale;

    @Override
    public final Object provide(Density density, Object previous) {
        FlagValue flagValue;
        if (previous instanceof FlagValue) {
            flagValue = (FlagValue) previous;
        } else {
            flagValue = null;
        }
        // A previous value of any other type, or null, gets a fresh FlagValue instead.
        if (flagValue == null) {
            flagValue = new FlagValue();
        }
        flagValue.scale = this.scale;
        flagValue.enabled = this.enabled;
        return flagValue;
    }
}
