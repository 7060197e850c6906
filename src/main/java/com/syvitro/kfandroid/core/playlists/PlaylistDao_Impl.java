package com.syvitro.kfandroid.core.playlists;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of PlaylistDao over the Playlist table.
 */
@SuppressWarnings(value = "unchecked")
public final class PlaylistDao_Impl extends PlaylistDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Playlist> __insertionAdapterOfPlaylist;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PlaylistDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(roomDatabase) {

            @Override
            public String createQuery() {
                // REPLACE overwrites the playlist with the same id.
                return "INSERT OR REPLACE INTO `Playlist`(`id`,`title`,`image`,`imageId`,`pop`,`filter`,`type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Playlist playlist) {
                supportSQLiteStatement.bindLong(1, playlist.getId());
                supportSQLiteStatement.bindString(2, playlist.getTitle());
                if (playlist.getImage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, playlist.getImage());
                }
                supportSQLiteStatement.bindLong(4, playlist.getImageId());
                supportSQLiteStatement.bindDouble(5, playlist.getPop());
                supportSQLiteStatement.bindString(6, playlist.getFilter());
                supportSQLiteStatement.bindString(7, playlist.getType());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM playlist";
            }
        };
    }

    @Override // com.syvitro.kfandroid.core.playlists.PlaylistDao
    public Object insert(final Playlist[] playlist, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                PlaylistDao_Impl.this.__db.beginTransaction();
                try {
                    PlaylistDao_Impl.this.__insertionAdapterOfPlaylist.insert(playlist);
                    PlaylistDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PlaylistDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.playlists.PlaylistDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = PlaylistDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                PlaylistDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    PlaylistDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PlaylistDao_Impl.this.__db.endTransaction();
                    PlaylistDao_Impl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.playlists.PlaylistDao
    public Object insertAll(final List<Playlist> playlists, Continuation<? super Unit> continuation) {
        // The clear and the insert of the superclass run in one transaction.
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> transactionContinuation) {
                return PlaylistDao_Impl.super.insertAll(playlists, transactionContinuation);
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.playlists.PlaylistDao
    public Object getAll(Continuation<? super List<Playlist>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM playlist", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Playlist>>() {

            @Override // java.util.concurrent.Callable
            public List<Playlist> call() throws Exception {
                return PlaylistDao_Impl.this.readPlaylists(statement);
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.playlists.PlaylistDao
    public Object getStyles(Continuation<? super List<Playlist>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM playlist WHERE type LIKE 'style' ORDER BY title", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<Playlist>>() {

            @Override // java.util.concurrent.Callable
            public List<Playlist> call() throws Exception {
                return PlaylistDao_Impl.this.readPlaylists(statement);
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.playlists.PlaylistDao
    public Object count(Continuation<? super Long> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT count(id) FROM playlist", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<Long>() {

            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor cursor = DBUtil.query(PlaylistDao_Impl.this.__db, statement, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    private List<Playlist> readPlaylists(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(this.__db, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageId");
            int popIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pop");
            int filterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filter");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            ArrayList<Playlist> playlists = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                playlists.add(new Playlist(cursor.getInt(idIndex), cursor.getString(titleIndex), cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex), cursor.getInt(imageIdIndex), cursor.getFloat(popIndex), cursor.getString(filterIndex), cursor.getString(typeIndex)));
            }
            return playlists;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
