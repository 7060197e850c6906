package unnamed;

public final class DatabaseComponents {
    /**
     * Database that the adapters created below are used with.
     */
    public final androidx.room.d db;
    public final EntityAdapter insertAdapter;
    public final EntityUpsertHelper upsertAdapter;

    public DatabaseComponents(androidx.room.d db) {
        this.db = db;
        // The numbers select adapter variants and must match what EntityAdapter and
        // EntityWriteAdapter expect.
        insertAdapter = new EntityAdapter(13);
        upsertAdapter = new EntityUpsertHelper(new EntityWriteAdapter(17), new EntityAdapter(14));
    }
}
