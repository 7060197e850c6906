/*
 * Groups search operations over a remote search service, a local search-history table and a paged
 * search source. Searches run on the IO dispatcher and choose the top search or a filtered search
 * by filter value. History wiping runs one DELETE inside a Room transaction. Page fetches first
 * require a session with a non-empty login and throw AccountRequiredException otherwise.
 */
package com.syvitro.kfandroid.core.search;

import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.core.utils.AccountRequiredException;
import com.syvitro.kfandroid.data.model.search.SearchFilterEnum;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.song.SongDao;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;

import unnamed.SearchIndex;
import unnamed.SearchService;
import unnamed.SearchSource;

public final class SearchManager {
    public final SearchIndex repository;
    public final SongDao songDao;
    public final SongManager songManager;
    public final SearchService searchApi;
    public final SearchSource searchSource;
    public final SessionManager sessionManager;
    public final QuizManager quizManager;

    public SearchManager(
            EventBus eventBus,
            SearchIndex repository,
            SongDao songDao,
            SongManager songManager,
            SearchService searchApi,
            SearchSource searchSource,
            SessionManager sessionManager,
            QuizManager quizManager,
            OfflineDaoImpl offlineDao) {
        this.repository = repository;
        this.songDao = songDao;
        this.songManager = songManager;
        this.searchApi = searchApi;
        this.searchSource = searchSource;
        this.sessionManager = sessionManager;
        this.quizManager = quizManager;
    }

    /**
     * Static with the continuation first; the search itself runs inside withContext on
     * Dispatchers.IO. The top search also brings the result sections.
     */
    public static Object search(Continuation $completion, SearchManager manager, SearchFilterEnum filter, String query) {
        // Only TOPS uses searchTop; every other filter value goes to searchByFilter with the
        // filter passed along. Both calls receive null for their two trailing arguments.
        return BuildersKt.withContext(
                Dispatchers.getIO(),
                (scope, continuation) -> filter == SearchFilterEnum.TOPS
                        ? manager.searchApi.searchTop(query, null, null, continuation)
                        : manager.searchApi.searchByFilter(filter, query, null, null, continuation),
                $completion);
    }

    /**
     * Forgets every stored search query (the cleanup worker's full wipe).
     */
    public final Object clearAll(Continuation<? super Unit> $completion) {
        // Runs as a write, not read-only, inside a transaction, and suspends until the delete
        // completes.
        return DBUtil.performSuspending(repository.db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM Search_history");
            try {
                // One step runs the delete; finally closes the statement even when step throws.
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, $completion);
    }

    public final Object fetchPage(int page, Continuation<? super Unit> $completion) {
        try {
            KFSession session = sessionManager.getSession();
            // A null session and an empty login are treated alike. The exception is thrown from
            // the call through rethrow, not returned as a result.
            if (session == null || session.isUserLoginEmpty()) {
                throw new AccountRequiredException();
            }
            Object result = searchSource.fetch(page, $completion);
            // The suspension marker is passed up so the caller resumes later; a completed fetch is
            // reported as Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
