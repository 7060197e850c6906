/*
 * Holds one enabled flag fixed at construction; with no equals override, toggles compare by
 * identity.
 */
package unnamed;

public final class FeatureToggle {

    public final boolean enabled;

    public FeatureToggle(boolean enabled) {
        this.enabled = enabled;
    }

}
