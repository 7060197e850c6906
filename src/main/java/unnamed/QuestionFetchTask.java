/*
 * Runs a query when invoked with an SQLiteConnection, loading the questions linked to quizId as a
 * list of QuizQuestionEntity. Kind 0 additionally requires a non-null file; any other kind keeps
 * every linked question. Both queries honor includeExplicit: when it is false, only rows with
 * isExplicit = 0 remain. The statement is closed in a finally block, and any throwable is rethrown
 * through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;

import java.util.ArrayList;
import java.util.Date;

public final class QuestionFetchTask<R> implements Function1<Object, R> {
    /**
     * Kind 0 selects the query with the file filter; every other value selects the unfiltered one.
     */
    public final int kind;
    public final int quizId;
    public final boolean includeExplicit;

    public QuestionFetchTask(int quizId, boolean includeExplicit, QueueDao queueDao, int kind) {
        this.kind = kind;
        this.quizId = quizId;
        this.includeExplicit = includeExplicit;
    }

    @Override
    public final R invoke(Object obj) {
        // The cast is unchecked, so callers must expect an ArrayList of QuizQuestionEntity as R.
        return (R) this.run(obj);
    }

    private Object run(Object obj) {
        try {
            // The flag is bound as 1 or 0 and tested in SQL as ? = 1. When it is 1, the isExplicit
            // condition is bypassed.
            int includeExplicitFlag = this.includeExplicit ? 1 : 0;
            switch (this.kind) {
                case 0: {
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    // Because quiz_question is left-joined, a cross-ref without a matching
                    // question would give null columns. Here the file IS NOT NULL test removes
                    // such rows along with questions lacking a file.
                    SQLiteStatement sqliteStatement = sQLiteConnection.prepare("\n        SELECT quiz_question.*\n        FROM quiz_question_cross_ref\n        LEFT JOIN quiz_question\n            ON quiz_question.id = quiz_question_cross_ref.question_id\n        LEFT JOIN (\n            SELECT COUNT(*) AS entryCount\n            FROM queue_quiz_question_cross_ref\n            WHERE queue_quiz_question_cross_ref.question_id = question_id\n        )\n        WHERE quiz_question_cross_ref.quiz_id = ?\n          AND quiz_question.file IS NOT NULL\n          AND (? = 1 OR quiz_question.isExplicit = 0)\n    ");
                    ArrayList arrayList;
                    try {
                        // Parameters are 1-based, in the order they appear: first quizId, then the
                        // flag.
                        sqliteStatement.bindLong(1, this.quizId);
                        sqliteStatement.bindLong(2, includeExplicitFlag);
                        // Column positions are resolved by name once, before stepping. A missing
                        // column throws, and the finally block still closes the statement.
                        int iX = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "id");
                        int iX2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "isExplicit");
                        int iX3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "duration");
                        int iX4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "md5");
                        int iX5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "file");
                        int iX6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "progress");
                        int iX7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "lastPlayed");
                        arrayList = new ArrayList<>();
                        // step returns false once the rows are exhausted, so an empty result
                        // yields an empty list, not null.
                        while (sqliteStatement.step()) {
                            int i2 = (int) sqliteStatement.getLong(iX);
                            // isExplicit is stored as an integer, and any nonzero value reads as
                            // true.
                            boolean z = ((int) sqliteStatement.getLong(iX2)) != 0;
                            int i3 = (int) sqliteStatement.getLong(iX3);
                            // md5, file, progress and lastPlayed are nullable and checked with
                            // isNull before reading. id, isExplicit and duration are read
                            // directly.
                            String md5 = sqliteStatement.isNull(iX4) ? null : sqliteStatement.getText(iX4);
                            String file = sqliteStatement.isNull(iX5) ? null : sqliteStatement.getText(iX5);
                            Integer numValueOf = sqliteStatement.isNull(iX6) ? null : Integer.valueOf((int) sqliteStatement.getLong(iX6));
                            // lastPlayed is read as a nullable Long and passed to
                            // Converters.millisToDate.
                            Date date = Converters.millisToDate(sqliteStatement.isNull(iX7) ? null : Long.valueOf(sqliteStatement.getLong(iX7)));
                            arrayList.add(new QuizQuestionEntity(i2, z, i3, md5, file, numValueOf, date));
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loop finishes or a
                        // read throws.
                        sqliteStatement.close();
                    }
                    return arrayList;
                }
                default: {
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                    // This is the same query as kind 0 without the file IS NOT NULL condition, so
                    // linked questions lacking a file are returned too.
                    SQLiteStatement sqliteStatement = sQLiteConnection.prepare("\n        SELECT quiz_question.*\n        FROM quiz_question_cross_ref\n        LEFT JOIN quiz_question\n            ON quiz_question.id = quiz_question_cross_ref.question_id\n        LEFT JOIN (\n            SELECT COUNT(*) AS entryCount\n            FROM queue_quiz_question_cross_ref\n            WHERE queue_quiz_question_cross_ref.question_id = question_id\n        )\n        WHERE quiz_question_cross_ref.quiz_id = ?\n          AND (? = 1 OR quiz_question.isExplicit = 0)\n    ");
                    ArrayList arrayList;
                    try {
                        sqliteStatement.bindLong(1, this.quizId);
                        sqliteStatement.bindLong(2, includeExplicitFlag);
                        int iX = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "id");
                        int iX2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "isExplicit");
                        int iX3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "duration");
                        int iX4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "md5");
                        int iX5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "file");
                        int iX6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "progress");
                        int iX7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqliteStatement, "lastPlayed");
                        arrayList = new ArrayList<>();
                        while (sqliteStatement.step()) {
                            int i2 = (int) sqliteStatement.getLong(iX);
                            boolean z = ((int) sqliteStatement.getLong(iX2)) != 0;
                            int i3 = (int) sqliteStatement.getLong(iX3);
                            String md5 = sqliteStatement.isNull(iX4) ? null : sqliteStatement.getText(iX4);
                            String file = sqliteStatement.isNull(iX5) ? null : sqliteStatement.getText(iX5);
                            Integer numValueOf = sqliteStatement.isNull(iX6) ? null : Integer.valueOf((int) sqliteStatement.getLong(iX6));
                            Date date = Converters.millisToDate(sqliteStatement.isNull(iX7) ? null : Long.valueOf(sqliteStatement.getLong(iX7)));
                            arrayList.add(new QuizQuestionEntity(i2, z, i3, md5, file, numValueOf, date));
                        }
                    } finally {
                        sqliteStatement.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable propagates unchanged, whether it is checked or unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased T has no runtime check, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
