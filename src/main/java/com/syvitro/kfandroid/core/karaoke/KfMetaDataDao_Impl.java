package com.syvitro.kfandroid.core.karaoke;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of KfMetaDataDao over the KfMetaData table.
 */
@SuppressWarnings(value = "unchecked")
public final class KfMetaDataDao_Impl implements KfMetaDataDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<KfMetaData> __insertionAdapterOfKfMetaData;

    public KfMetaDataDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfKfMetaData = new EntityInsertionAdapter<KfMetaData>(roomDatabase) {

            @Override
            public String createQuery() {
                // REPLACE overwrites the row with the same id.
                return "INSERT OR REPLACE INTO `KfMetaData`(`id`,`notifyTime`,`previewLen`,`previewStart`,`isPreview`,`url`,`filesize`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, KfMetaData kfMetaData) {
                supportSQLiteStatement.bindLong(1, kfMetaData.getId());
                supportSQLiteStatement.bindLong(2, kfMetaData.getNotifyTime());
                supportSQLiteStatement.bindLong(3, kfMetaData.getPreviewLen());
                supportSQLiteStatement.bindLong(4, kfMetaData.getPreviewStart());
                supportSQLiteStatement.bindLong(5, kfMetaData.isPreview() ? 1L : 0L);
                if (kfMetaData.getUrl() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, kfMetaData.getUrl());
                }
                supportSQLiteStatement.bindLong(7, kfMetaData.getFilesize());
            }
        };
    }

    @Override // com.syvitro.kfandroid.core.karaoke.KfMetaDataDao
    public Object update(final KfMetaData data, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                KfMetaDataDao_Impl.this.__db.beginTransaction();
                try {
                    KfMetaDataDao_Impl.this.__insertionAdapterOfKfMetaData.insert(data);
                    KfMetaDataDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    KfMetaDataDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.karaoke.KfMetaDataDao
    public Object get(long id, Continuation<? super KfMetaData> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM KfMetaData WHERE id LIKE ? LIMIT 1", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, new Callable<KfMetaData>() {

            @Override // java.util.concurrent.Callable
            public KfMetaData call() throws Exception {
                Cursor cursor = DBUtil.query(KfMetaDataDao_Impl.this.__db, statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int notifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifyTime");
                    int previewLenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewLen");
                    int previewStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewStart");
                    int isPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPreview");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int filesizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    KfMetaData kfMetaData = new KfMetaData();
                    kfMetaData.setId(cursor.getLong(idIndex));
                    kfMetaData.setNotifyTime(cursor.getInt(notifyTimeIndex));
                    kfMetaData.setPreviewLen(cursor.getInt(previewLenIndex));
                    kfMetaData.setPreviewStart(cursor.getInt(previewStartIndex));
                    kfMetaData.setPreview(cursor.getInt(isPreviewIndex) != 0);
                    kfMetaData.setUrl(cursor.getString(urlIndex));
                    kfMetaData.setFilesize(cursor.getInt(filesizeIndex));
                    return kfMetaData;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
