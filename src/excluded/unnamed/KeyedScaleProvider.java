/*
 * Supplies a float through getScale, keyed by the shared FileAndLogHelper.scaleKey.
 */
package unnamed;

public interface KeyedScaleProvider extends JobBase {
    @Override
    default ElementKey getKey() {
        return FileAndLogHelper.scaleKey;
    }

    float getScale();
}
