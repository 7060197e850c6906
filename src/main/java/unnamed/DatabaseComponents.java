package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class DatabaseComponents {
    /**
     * Database that the adapters created below are used with.
     */
    public final RoomDatabase db;
    public final EntityUpdateAdapter insertAdapter;
    public final EntityUpsertAdapter upsertAdapter;

    public DatabaseComponents(RoomDatabase db) {
        this.db = db;
        // The numbers select adapter variants and must match what EntityUpdateAdapter and
        // MultiEntityInsertionAdapter expect.
        insertAdapter = new EntityUpdateAdapter(13);
        upsertAdapter = new EntityUpsertAdapter(new MultiEntityInsertionAdapter(17), new EntityUpdateAdapter(14));
    }
}
