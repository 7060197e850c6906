/*
 * BaseDelegate placeholder that carries a version and two hash strings but refuses every database
 * callback. Each method first calls db.getClass(), so a null connection raises
 * NullPointerException, and otherwise it throws IllegalStateException.
 */
package unnamed;

public final class NopDelegate extends BaseDelegate {
    public final void onCreate(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public final void onUpgrade(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public final void onDowngrade(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public final void onOpen(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public final void onConfigure(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public final void onAttach(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Never yields a Statement; any caller that routes statement preparation here fails the same
     * way as the lifecycle hooks.
     */
    public final Statement prepare(SQLiteConnection db) {
        db.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Only forwards the version and both hashes to BaseDelegate and keeps no state of its own.
     */
    public NopDelegate(int version, String hash, String legacyHash) {
        super(version, hash, legacyHash);
    }

}
