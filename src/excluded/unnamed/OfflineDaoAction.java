package unnamed;

import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Inserts the given ids through the offline dao; mode 0 uses the mod queries and any other mode
 * the quiz queries.
 */
public final class OfflineDaoAction
implements Mapper {
    public final int mode;
    public final OfflineDaoImpl dao;
    public final ArrayList ids;

    public OfflineDaoAction(OfflineDaoImpl dao, ArrayList ids, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        ArrayList ids = this.ids;
        OfflineDaoImpl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) object;
        switch (currentMode) {
            case 0:
                {
                    connection.getClass();
                    dao.modQueries.insert(connection, ids);
                    return unit;
                }
            default:
                {
                    connection.getClass();
                    dao.quizQueries.insert(connection, ids);
                    return unit;
                }
        }
    }
}
