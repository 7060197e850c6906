/*
 * Declares the Room database type as an abstract RoomDatabase whose only members are fifteen
 * abstract DAO getters; AppDatabase_Impl extends it and supplies each DAO lazily.
 */
package com.syvitro.kfandroid.database;

import androidx.room.RoomDatabase;

import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;
import com.syvitro.kfandroid.database.dao.quiz.QuizDao;
import com.syvitro.kfandroid.database.dao.session.SessionDao;
import com.syvitro.kfandroid.database.dao.session.SessionFileDao;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;
import com.syvitro.kfandroid.database.dao.song.CatalogDao;
import com.syvitro.kfandroid.database.dao.song.SongDao;
import com.syvitro.kfandroid.database.dao.userprofile.UserProfileDao;
import com.syvitro.kfandroid.database.dao.waitingmusic.WaitingMusicDao_Impl;

import unnamed.AudioChannelDao;
import unnamed.QuizFailDao;
import unnamed.OfflinePlayDao;
import unnamed.SearchIndex;

public abstract class AppDatabase extends RoomDatabase {
    /**
     * The subclass builds this DAO on the first call and returns that same instance on every later
     * call.
     */
    public abstract SearchIndex getSearchIndexDao();

    public abstract SessionDao getSessionDao();

    public abstract SessionFileDao getSessionFileDao();

    /**
     * This getter, getWaitingMusicDao, getHistoryDao and getOfflineDao name implementation classes
     * rather than interfaces, so an override must return that class or a subclass of it.
     */
    public abstract SetlistDao_Impl getSetlistDao();

    public abstract SongDao getSongDao();

    public abstract UserProfileDao getUserProfileDao();

    public abstract WaitingMusicDao_Impl getWaitingMusicDao();

    public abstract AudioChannelDao getAudioChannelDao();

    public abstract CatalogDao getCatalogDao();

    public abstract HistoryDao_Impl getHistoryDao();

    public abstract OfflinePlayDao getOfflinePlayDao();

    public abstract OfflineDaoImpl getOfflineDao();

    public abstract QueueDao getQueueDao();

    public abstract QuizDao getQuizDao();

    public abstract QuizFailDao getQuizFailDao();
}
