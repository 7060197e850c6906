package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

public final class QuizFailDao {
    /**
     * Database that the adapters created below are used with.
     */
    public final RoomDatabase db;
    public final EntityUpdateAdapter deleteAdapter;
    public final EntityUpsertAdapter upsertAdapter;

    public QuizFailDao(RoomDatabase db) {
        this.db = db;
        // The numbers select adapter variants and must match what EntityUpdateAdapter and
        // MultiEntityInsertionAdapter expect.
        deleteAdapter = new EntityUpdateAdapter(13);
        upsertAdapter = new EntityUpsertAdapter(new MultiEntityInsertionAdapter(17), new EntityUpdateAdapter(14));
    }

    /** The Quiz_fail row of a resource name, or null; QuizManager's resource sync asks it for the stored file. */
    public QuizFail getQuizFail(String name) {
        return DBUtil.performBlocking(db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM `Quiz_fail` WHERE `name` = ?");
            try {
                statement.bindText(1, name);
                if (!statement.step()) {
                    return null;
                }
                return new QuizFail(statement.getText(0), statement.isNull(1) ? null : statement.getText(1),
                        statement.isNull(2) ? null : statement.getText(2), statement.getLong(3));
            } finally {
                statement.close();
            }
        });
    }

    /** Stores a downloaded quiz failure resource (upsert by name). */
    public void insertQuizFail(QuizFail fail) {
        DBUtil.performBlocking(db, false, true, new QuizFailWriteTask(this, fail, 1));
    }
}
