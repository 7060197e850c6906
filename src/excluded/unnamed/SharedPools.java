package unnamed;

/**
 * Shared singletons built once on class load, each constructed with 25.
 */
public final class SharedPools {
    public static final Converters converters = new Converters(25);
    public static final FileAndLogHelper fileAndLogHelper = new FileAndLogHelper(25);
    public static final Constants2 constants = new Constants2(25);
    public static final EmptyKey emptyKey = new EmptyKey(25);
    public static final PoolEntry poolEntry = new PoolEntry();
}
