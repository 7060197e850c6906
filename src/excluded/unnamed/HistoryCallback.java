package unnamed;

import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;

public final class HistoryCallback implements Mapper {

    public final int kind;

    public final History history;

    public final HistoryDao_Impl dao;

    public HistoryCallback(HistoryDao_Impl dao, History history, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.history = history;
    }

    /**
     * Kind 0 clears the oldest history through the connection; any other kind inserts the history.
     */
    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        History history = this.history;
        HistoryDao_Impl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException on a null connection before the DAO runs.
                connection.getClass();
                return dao.clearOldestRunner.run(connection, history);
            default:
                connection.getClass();
                dao.insertRunner.insert(connection, history);
                return Unit.INSTANCE;
        }
    }
}
