/*
 * Implements the Room database by creating each DAO on first use and by answering Room's questions
 * about tables, the open delegate, auto-migrations and type converters. Each getter reads one Lazy
 * field whose DaoFactory builds the DAO chosen by its index, then casts the result to the getter's
 * return type. The invalidation tracker and clearAllTables name the same twenty-four tables.
 * OpenHelperImpl receives this instance so it can call initInvalidationTracker when a connection
 * opens.
 */
package com.syvitro.kfandroid.database;

import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;
import com.syvitro.kfandroid.database.dao.quiz.QuizDao;
import com.syvitro.kfandroid.database.dao.session.SessionDao_Impl;
import com.syvitro.kfandroid.database.dao.session.SessionFileDao_Impl;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;
import com.syvitro.kfandroid.database.dao.song.CatalogDao;
import com.syvitro.kfandroid.database.dao.song.SongDao;
import com.syvitro.kfandroid.database.dao.userprofile.UserProfileDao_Impl;
import com.syvitro.kfandroid.database.dao.waitingmusic.WaitingMusicDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import unnamed.AudioChannelDao;
import unnamed.QuizFailDao;
import unnamed.OfflinePlayDao;
import unnamed.OpenHelperImpl;
import unnamed.SearchIndex;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * DaoFactory's second argument picks which DAO it builds. Indexes 0 to 14 are each used once,
     * so no two fields share a factory, and a new DAO needs an unused index. Kotlin's default lazy
     * mode synchronizes the first getValue, so all callers get one instance per database.
     */
    public final Lazy songDao = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy offlineDao = LazyKt.lazy(new DaoFactory(this, 11));
    public final Lazy historyDao = LazyKt.lazy(new DaoFactory(this, 12));
    public final Lazy queueDao = LazyKt.lazy(new DaoFactory(this, 13));
    public final Lazy searchIndexDao = LazyKt.lazy(new DaoFactory(this, 14));
    public final Lazy waitingMusicDao = LazyKt.lazy(new DaoFactory(this, 1));
    public final Lazy catalogDao = LazyKt.lazy(new DaoFactory(this, 2));
    public final Lazy setlistDao = LazyKt.lazy(new DaoFactory(this, 3));
    public final Lazy offlinePlayDao = LazyKt.lazy(new DaoFactory(this, 4));
    public final Lazy sessionDao = LazyKt.lazy(new DaoFactory(this, 5));
    public final Lazy sessionFileDao = LazyKt.lazy(new DaoFactory(this, 6));
    public final Lazy userProfileDao = LazyKt.lazy(new DaoFactory(this, 7));
    public final Lazy quizDao = LazyKt.lazy(new DaoFactory(this, 8));
    public final Lazy quizFailDao = LazyKt.lazy(new DaoFactory(this, 9));
    /**
     * audioChannelDao is declared last but built from index 10; field order and index order
     * differ, so match a field to its DAO by index, not by position.
     */
    public final Lazy audioChannelDao = LazyKt.lazy(new DaoFactory(this, 10));

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final SearchIndex getSearchIndexDao() {
        return (SearchIndex) this.searchIndexDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final SessionDao_Impl getSessionDao() {
        return (SessionDao_Impl) this.sessionDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final SessionFileDao_Impl getSessionFileDao() {
        return (SessionFileDao_Impl) this.sessionFileDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final SetlistDao_Impl getSetlistDao() {
        // The base class already declares SetlistDao_Impl here, so no narrowing happens, unlike
        // getSessionDao.
        return (SetlistDao_Impl) this.setlistDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final SongDao getSongDao() {
        return (SongDao) this.songDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final UserProfileDao_Impl getUserProfileDao() {
        return (UserProfileDao_Impl) this.userProfileDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final WaitingMusicDao_Impl getWaitingMusicDao() {
        return (WaitingMusicDao_Impl) this.waitingMusicDao.getValue();
    }

    @Override // androidx.room.d
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // The auto-migration classes (eighteen steps, then 37 to 40 one step at a time) are not in
        // the project, so none is offered here: an upgrade from an older schema takes the builder's
        // migrations or its destructive fallback.
        return new ArrayList();
    }

    @Override // androidx.room.d
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Observers registered for any
        // listed table are notified of writes to it, so a new entity table must be added here and
        // to clearAllTables.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "Song", "Song_track", "Song_track_note", "Download_item", "Download_item_setlist_cross_ref", "History", "Queue", "Search_history", "Waiting_music", "Setlist", "Setlist_entry", "Catalog", "Offline_play", "Session", "Session_file", "UserProfile", "Quiz", "Quiz_fail", "Quiz_question", "Quiz_question_cross_ref", "Queue_quiz_question_cross_ref", "History_ranking", "Song_mod", "AudioChannel");
    }

    /**
     * This table list repeats the tracker's list; a table left out of it keeps its rows after a
     * clear.
     */
    @Override // androidx.room.d
    public final void clearAllTables() {
        // Deletes every row of the entity tables in one transaction; no table declares foreign
        // keys, so they need not be deferred.
        super.performClear(false, "Song", "Song_track", "Song_track_note", "Download_item", "Download_item_setlist_cross_ref", "History", "Queue", "Search_history", "Waiting_music", "Setlist", "Setlist_entry", "Catalog", "Offline_play", "Session", "Session_file", "UserProfile", "Quiz", "Quiz_fail", "Quiz_question", "Quiz_question_cross_ref", "Queue_quiz_question_cross_ref", "History_ranking", "Song_mod", "AudioChannel");
    }

    @Override // androidx.room.d
    public final RoomOpenDelegate createOpenDelegate() {
        // Room uses this delegate to create and validate the schema when a connection opens; the
        // delegate holds this instance so it can reach initInvalidationTracker.
        return new OpenHelperImpl(this);
    }

    @Override // androidx.room.d
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // An empty set means the builder need not be given any AutoMigrationSpec instance.
        return new LinkedHashSet();
    }

    @Override // androidx.room.d
    public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Maps each of the fifteen DAO classes to an empty list, telling Room that no DAO needs a
        // type converter passed through the builder; LinkedHashMap keeps insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // One shared EmptyList serves as every value, since no list here is ever filled.
        EmptyList emptyList = EmptyList.INSTANCE;
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SongDao.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(HistoryDao_Impl.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(QueueDao.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SearchIndex.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(WaitingMusicDao_Impl.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(CatalogDao.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SetlistDao_Impl.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(OfflinePlayDao.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SessionDao_Impl.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SessionFileDao_Impl.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(UserProfileDao_Impl.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(QuizDao.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(QuizFailDao.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(AudioChannelDao.class), emptyList);
        return linkedHashMap;
    }

    /**
     * Lets the open delegate, a separate class, set up the invalidation tracker on each open.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final AudioChannelDao getAudioChannelDao() {
        return (AudioChannelDao) this.audioChannelDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final CatalogDao getCatalogDao() {
        return (CatalogDao) this.catalogDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final HistoryDao_Impl getHistoryDao() {
        return (HistoryDao_Impl) this.historyDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final OfflinePlayDao getOfflinePlayDao() {
        return (OfflinePlayDao) this.offlinePlayDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final OfflineDaoImpl getOfflineDao() {
        return (OfflineDaoImpl) this.offlineDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final QueueDao getQueueDao() {
        // QueueDao, like QuizDao and SongDao, keeps its interface return type, so callers need no
        // implementation class.
        return (QueueDao) this.queueDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final QuizDao getQuizDao() {
        return (QuizDao) this.quizDao.getValue();
    }

    @Override // com.syvitro.kfandroid.database.AppDatabase
    public final QuizFailDao getQuizFailDao() {
        return (QuizFailDao) this.quizFailDao.getValue();
    }
}
