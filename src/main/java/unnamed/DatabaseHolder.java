/*
 * Holds one RoomDatabase reference in a final field that is set once at construction.
 */
package unnamed;

public final class DatabaseHolder {

    public final androidx.room.RoomDatabase database;

    public DatabaseHolder(androidx.room.RoomDatabase appDatabase) {
        super();
        database = appDatabase;
    }
}
