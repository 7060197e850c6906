/*
 * Serves search suggestions from the song table; only query reads data, while delete, insert and
 * update change nothing and getType always reports the suggestion directory type. query gets the
 * SearchManager through a lazy Koin lookup, builds a localized prefix and a match pattern, binds
 * them into a Room SQL query and returns the raw cursor from the writable database. The SQL
 * aliases its columns to search suggestion names such as suggest_text_1.
 */
package com.syvitro.kfandroid.search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.search.SearchManager;
import com.syvitro.kfandroid.database.dao.song.SongDao;

import io.sentry.android.core.performance.AppStartMetrics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.java.KoinJavaComponent;

public final class SearchProvider extends ContentProvider {
    /**
     * Resolved on the first query and then cached; SYNCHRONIZED lets concurrent queries share one
     * instance.
     */
    public final Lazy searchSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> KoinJavaComponent.get(SearchManager.class));

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Dereferencing uri throws NullPointerException when it is null.
        uri.getClass();
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        uri.getClass();
        return "vnd.android.cursor.dir/vnd.android.search.suggest";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        uri.getClass();
        return null;
    }

    @Override
    public final boolean onCreate() {
        AppStartMetrics.onContentProviderCreate(this);
        AppStartMetrics.onContentProviderPostCreate(this);
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        uri.getClass();
        SearchManager search = (SearchManager) this.searchSource.getValue();
        Context context = getContext();
        // The prefix plus a space goes in front of the artist name in suggest_text_2.
        String styleOfPrefix = (context != null ? context.getString(R.string.kfm_word_inthestyleof) : null) + " ";
        // A selection argument of "love" gives "%love%", which matches the word anywhere in the
        // title or the artist name.
        String pattern = "%" + (selectionArgs != null ? selectionArgs[0] : null) + "%";
        search.getClass();
        SongDao songDao = search.songDao;
        // A pooled query with three argument slots; the three placeholders are prefix, title
        // pattern, artist pattern, in that order. Results are capped at 20 rows and duration is
        // multiplied by 1000.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT song.song_id as _id,\n            song.song_id as suggest_intent_data_id,\n            song.title as suggest_text_1,\n            ? || song.artist_name  as suggest_text_2,\n            song.image_id as suggest_result_card_image,\n            song.year as suggest_production_year,\n            song.duration * 1000 as suggest_duration\n            FROM song\n            WHERE title LIKE ?\n            OR artist_name LIKE ? LIMIT 20", 3);
        // Bind indexes start at 1 and follow the order of the placeholders; the same pattern fills
        // both LIKE slots.
        sqlQuery.bindString(1, styleOfPrefix);
        sqlQuery.bindString(2, pattern);
        sqlQuery.bindString(3, pattern);
        RoomDatabase database = songDao.database;
        // Room throws here if the call is on the main thread or inside a suspending transaction.
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        // The caller receives the open cursor and is responsible for closing it.
        return database.getOpenHelper().getWritableDatabase().query(sqlQuery);
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        uri.getClass();
        return 0;
    }
}
