package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 deletes the Quiz_fail row of the value. Any other kind upserts the value.
 */
public final class QuizFailWriteTask implements Function1<SQLiteConnection, Unit> {
    public final int kind;
    public final QuizFailDao owner;
    public final QuizFail param;

    public QuizFailWriteTask(QuizFailDao owner, QuizFail param, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.param = param;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke(SQLiteConnection connection) {
        int kind = this.kind;
        QuizFail param = this.param;
        QuizFailDao owner = this.owner;
        // The value it acts on is fixed when the task is built.
        switch (kind) {
            case 0:
                {
                    owner.deleteAdapter.handle(connection, param);
                    return Unit.INSTANCE;
                }
            default:
                {
                    owner.upsertAdapter.upsert(connection, param);
                    return Unit.INSTANCE;
                }
        }
    }
}
