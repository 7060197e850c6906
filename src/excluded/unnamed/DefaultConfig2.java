/*
 * Builds one shared ByteCounter around a new SubscriptionCompanion when the class initializes.
 */
package unnamed;

public abstract class DefaultConfig2 {
    public static final ByteCounter defaultCounter;

    static {
        SubscriptionCompanion companion = new SubscriptionCompanion();
        defaultCounter = new ByteCounter(companion);
    }
}
