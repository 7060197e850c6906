package com.syvitro.kfandroid.database;

import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.queue.QueueDao_Impl;
import com.syvitro.kfandroid.database.dao.quiz.QuizDao;
import com.syvitro.kfandroid.database.dao.session.SessionDao_Impl;
import com.syvitro.kfandroid.database.dao.session.SessionFileDao_Impl;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;
import com.syvitro.kfandroid.database.dao.song.CatalogDao_Impl;
import com.syvitro.kfandroid.database.dao.song.SongDao_Impl;
import com.syvitro.kfandroid.database.dao.userprofile.UserProfileDao_Impl;
import com.syvitro.kfandroid.database.dao.waitingmusic.WaitingMusicDao_Impl;

import kotlin.jvm.functions.Function0;

import unnamed.AudioChannelDao;
import unnamed.QuizFailDao;
import unnamed.OfflinePlayDao;
import unnamed.SearchIndex;

/**
 * Builds the DAO that one lazy field of AppDatabase_Impl holds; the id is the index that field
 * passes, and the getter casts the result to its DAO type.
 */
public final class DaoFactory implements Function0<Object> {
    public final AppDatabase_Impl database;
    public final int id;

    public DaoFactory(final AppDatabase_Impl database, final int id) {
        this.database = database;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new SongDao_Impl(this.database);
            case 1:
                return new WaitingMusicDao_Impl(this.database);
            case 2:
                return new CatalogDao_Impl(this.database);
            case 3:
                return new SetlistDao_Impl(this.database);
            case 4:
                return new OfflinePlayDao(this.database);
            case 5:
                return new SessionDao_Impl(this.database);
            case 6:
                return new SessionFileDao_Impl(this.database);
            case 7:
                return new UserProfileDao_Impl(this.database);
            case 8:
                return new QuizDao(this.database);
            case 9:
                return new QuizFailDao(this.database);
            case 10:
                return new AudioChannelDao(this.database);
            case 11:
                return new OfflineDaoImpl(this.database);
            case 12:
                return new HistoryDao_Impl(this.database);
            case 13:
                return new QueueDao_Impl(this.database);
            case 14:
                return new SearchIndex(this.database);
            default:
                throw new IllegalArgumentException("No DAO for index " + this.id);
        }
    }
}
