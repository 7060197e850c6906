/*
 * Keeps search queries in the SearchHistory table through suspend calls: insert one record, delete
 * all records, or fetch recent distinct query strings. The insert path turns each date into a Long
 * with the shared converter before binding. Writes run in explicit transactions, and the delete
 * reuses one shared statement between calls.
 */
package com.syvitro.kfandroid.core.search;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvitro.kfandroid.core.utils.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings(value = "unchecked")
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    /**
     * Converter instance used only by the insert binding to turn a date into a storable Long.
     */
    private final Converters __converters = new Converters();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;
    private final SharedSQLiteStatement __preparedStmtOfClearHistory;

    public SearchHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(roomDatabase) {

            @Override
            public String createQuery() {
                // nullif stores an id of 0 as NULL; any other id is written as given.
                return "INSERT OR ABORT INTO `SearchHistory`(`id`,`query`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SearchHistory searchHistory) {
                supportSQLiteStatement.bindLong(1, searchHistory.getId());
                if (searchHistory.getQuery() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, searchHistory.getQuery());
                }
                // A date the converter maps to null is stored as NULL; otherwise its Long value
                // fills the third placeholder.
                Long dateToTimestamp = SearchHistoryDao_Impl.this.__converters.dateToTimestamp(searchHistory.getDate());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, dateToTimestamp.longValue());
                }
            }
        };
        this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM searchhistory";
            }
        };
    }

    @Override // com.syvitro.kfandroid.core.search.SearchHistoryDao
    public Object insert(final SearchHistory searchHistory, Continuation<? super Unit> continuation) {
        // True requests transactional execution, matching the explicit begin and end inside the
        // callable.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SearchHistoryDao_Impl.this.__db.beginTransaction();
                // If the insert throws, the transaction is never marked successful and
                // endTransaction rolls it back.
                try {
                    SearchHistoryDao_Impl.this.__insertionAdapterOfSearchHistory.insert(searchHistory);
                    SearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SearchHistoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.search.SearchHistoryDao
    public Object clearHistory(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction and released in the finally block after it ends,
                // so the shared statement is returned whether the delete succeeds or throws.
                SupportSQLiteStatement statement = SearchHistoryDao_Impl.this.__preparedStmtOfClearHistory.acquire();
                SearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    SearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SearchHistoryDao_Impl.this.__db.endTransaction();
                    SearchHistoryDao_Impl.this.__preparedStmtOfClearHistory.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.search.SearchHistoryDao
    public Object getLastRequests(int limit, Continuation<? super List<String>> continuation) {
        // DISTINCT drops repeated query strings, newest dates come first, and the single
        // placeholder caps the row count. For example, limit 5 returns at most five strings.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT `query` FROM searchhistory ORDER BY date  DESC LIMIT ?", 1);
        // The limit is bound before the callable runs; the callable releases the query after
        // reading, whatever the outcome.
        statement.bindLong(1, limit);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<String>>() {

            @Override // java.util.concurrent.Callable
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(SearchHistoryDao_Impl.this.__db, statement, false);
                try {
                    ArrayList requests = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Index 0 is the only selected column, the query text.
                        requests.add(cursor.getString(0));
                    }
                    return requests;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
