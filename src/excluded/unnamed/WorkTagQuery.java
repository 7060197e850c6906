/*
 * One mapper with two behaviours chosen by kind, both using the captured workSpecId: kind 0 reads
 * the distinct tags for that ID from a SQLite connection, and any other kind combines an Integer
 * with the ID through CommonUtils.concatWithInt. Exceptions are rethrown unchecked.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkTagQuery implements Mapper {
    public final int kind;
    public final String workSpecId;

    public WorkTagQuery(String str, int i) {
        this.kind = i;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0:
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    sQLiteConnection.getClass();
                    SqliteStatement statement = sQLiteConnection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        // The ID binds to parameter 1 and each row adds column 0, so no match
                        // gives an empty list; the finally block closes the statement even if a
                        // step throws.
                        statement.bindText(1, workSpecId);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                default:
                    return CommonUtils.concatWithInt((Integer) obj, workSpecId);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
