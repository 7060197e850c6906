/*
 * Writes the stored History through HistoryDao_Impl's insertion adapter on whichever
 * SQLiteConnection invoke receives, so the caller decides the connection the write uses.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;

public final class HistoryInsertTask implements Mapper {

    public final int kind;

    public final History history;

    public final HistoryDao_Impl dao;

    public HistoryInsertTask(HistoryDao_Impl dao, History history, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.history = history;
    }

    /**
     * Kind 0 inserts the history and returns its new row id; any other kind inserts it and returns Unit.
     */
    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        History history = this.history;
        HistoryDao_Impl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Any kind other than 0, including negative values, takes the default branch.
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException on a null connection before the adapter is
                // reached, so nothing is inserted in that case.
                connection.getClass();
                return dao.getInsertionAdapter().insertAndReturnId(connection, history);
            default:
                connection.getClass();
                dao.getInsertionAdapter().insert(connection, history);
                return Unit.INSTANCE;
        }
    }
}
