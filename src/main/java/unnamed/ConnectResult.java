/*
 * Singleton ConnectOutcome with no fields, shared through INSTANCE.
 */
package unnamed;

public final class ConnectResult implements ConnectOutcome {
    public static final ConnectResult INSTANCE = new ConnectResult();
}
