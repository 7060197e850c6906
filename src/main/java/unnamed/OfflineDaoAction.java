/*
 * Runs one upsert of the stored list on the connection passed to invoke and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;

import java.util.List;
import kotlin.Unit;

/**
 * Upserts the given song items through the offline dao; mode 0 uses the tops adapter and any other
 * mode the favorites adapter.
 */
public final class OfflineDaoAction
implements Mapper {
    public final int mode;
    public final OfflineDaoImpl dao;
    /**
     * Passed to the adapter whole; invoke neither copies nor inspects it.
     */
    public final List ids;

    public OfflineDaoAction(OfflineDaoImpl dao, List ids, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        List ids = this.ids;
        OfflineDaoImpl dao = this.dao;
        // The cast happens before the switch, so a non-connection argument fails with
        // ClassCastException in either mode.
        SQLiteConnection connection = (SQLiteConnection) object;
        switch (currentMode) {
            case 0:
                {
                    // A null connection throws NullPointerException here, before any upsert
                    // starts.
                    connection.getClass();
                    dao.upsertAdapterOfTop.upsert(connection, ids);
                    return unit;
                }
            default:
                {
                    connection.getClass();
                    dao.upsertAdapterOfFavorite.upsert(connection, ids);
                    return unit;
                }
        }
    }
}
