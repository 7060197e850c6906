package unnamed;

/**
 * Holds one Room database instance for sharing.
 */
public final class DatabaseHolder {

    public final androidx.room.d database;

    public DatabaseHolder(androidx.room.d appDatabase) {
        super();
        database = appDatabase;
    }
}
