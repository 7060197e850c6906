package unnamed;

/**
 * Single shared instance of SharedInstanceBase.
 */
public final class SharedInstance extends SharedInstanceBase {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
