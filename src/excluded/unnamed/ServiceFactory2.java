/*
 * Turns a fixed integer kind into one freshly built service object, using the dependency scope and
 * parameters holder that the caller passes to invoke. The kind is set once in the constructor.
 * Each invoke walks a chain of nested inequality tests until the kind matches, then casts the two
 * arguments, gathers that branch's constructor dependencies and returns a new instance. In every
 * branch that draws on the scope, the first dependency comes from ScopeResolver.resolve together
 * with the parameters holder, and every later one comes from scope.get by Kotlin class with null
 * qualifiers. No state besides kind survives between calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.syvitro.kfandroid.core.community.CommunityManager;
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager;
import com.syvitro.kfandroid.core.favorites.FavoriteManager;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.homeBanner.HomeBannerManager;
import com.syvitro.kfandroid.core.list.ListManager;
import com.syvitro.kfandroid.core.logo.LogoManager;
import com.syvitro.kfandroid.core.lyrics.LyricsManager;
import com.syvitro.kfandroid.core.mediasession.MediaPlayer2;
import com.syvitro.kfandroid.core.megachecksum.MegaChecksumHandlerImpl;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.notification.NotificationManager2;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.offline.OfflineSyncHandler;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.queue.QuePersisterImpl;
import com.syvitro.kfandroid.core.queue.setlist.QueueSetlistHandlerImpl;
import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.remotelogin.RemoteLoginManager;
import com.syvitro.kfandroid.core.report.ReportManager;
import com.syvitro.kfandroid.core.report.ReportService;
import com.syvitro.kfandroid.core.search.SearchManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager;
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager;
import com.syvitro.kfandroid.database.AppDatabase;
import com.syvitro.kfandroid.database.dao.history.HistoryDao_Impl;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;
import com.syvitro.kfandroid.database.dao.quiz.QuizDao;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;
import com.syvitro.kfandroid.database.dao.song.CatalogDao;
import com.syvitro.kfandroid.database.dao.song.SongDao;
import com.syvitro.kfandroid.database.dao.userprofile.UserProfileDao_Impl;

import kotlin.jvm.internal.Reflection;

/**
 * Builds one of the core managers from the dependency scope; the kind passed to the constructor selects which one.
 */
public final class ServiceFactory2 implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 28 each map to one specific type. Any other
     * value, including a negative one or 29 and above, fails every test and reaches the final
     * HomeBannerManager branch. The field is final, so one instance always builds the same kind of
     * object, and a different product needs a separate instance.
     */
    public final int kind;

    /**
     * Performs no range check, so an unexpected kind is only noticed indirectly, when invoke
     * builds a HomeBannerManager instead.
     */
    public ServiceFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * The Function2 contract types both parameters as Object, so every branch casts them to
     * DependencyScope and ParametersHolder. Passing anything else throws ClassCastException at the
     * first cast that branch reaches. The return type is also Object, so callers must cast the
     * result to the type their kind produces.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the field into a local before the chain of tests. Every comparison below reads
        // only this value, and nothing in the method changes it.
        int current = this.kind;
        // Each nested test peels off one value. For example, kind 2 passes the tests for 0 and 1
        // but fails the test for 2. Control then leaves the nested block and runs the QueueManager
        // branch just after it, so the branch for value n sits after the closing brace of the test
        // for n.
        if (current != 0) {
            if (current != 1) {
                if (current != 2) {
                    if (current != 3) {
                        if (current != 4) {
                            if (current != 5) {
                                if (current != 6) {
                                    if (current != 7) {
                                        if (current != 8) {
                                            if (current != 9) {
                                                if (current != 10) {
                                                    if (current != 11) {
                                                        if (current != 12) {
                                                            if (current != 13) {
                                                                if (current != 14) {
                                                                    if (current != 15) {
                                                                        if (current != 16) {
                                                                            if (current != 17) {
                                                                                if (current != 18) {
                                                                                    if (current != 19) {
                                                                                        if (current != 20) {
                                                                                            if (current != 21) {
                                                                                                if (current != 22) {
                                                                                                    if (current != 23) {
                                                                                                        if (current != 24) {
                                                                                                            if (current != 25) {
                                                                                                                if (current != 26) {
                                                                                                                    if (current != 27) {
                                                                                                                        if (current != 28) {
                                                                                                                            // Reached only when kind matches none of 0 through
                                                                                                                            // 28, because this is the innermost body and every
                                                                                                                            // test above it succeeded.
                                                                                                                            DependencyScope scope = (DependencyScope) obj;
                                                                                                                            // Java evaluates constructor arguments left to
                                                                                                                            // right, so the QueueStore is resolved with the
                                                                                                                            // parameters holder before the banner source,
                                                                                                                            // deep-link resolver and preferences are fetched. An
                                                                                                                            // exception in any lookup stops construction before
                                                                                                                            // later lookups run.
                                                                                                                            return new HomeBannerManager((QueueStore) ScopeResolver.resolve(scope, (ParametersHolder) obj2, QueueStore.class, null, null), (HomeBannerSource) scope.get(Reflection.getOrCreateKotlinClass(HomeBannerSource.class), null, null), (DeepLinkResolver) scope.get(Reflection.getOrCreateKotlinClass(DeepLinkResolver.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
                                                                                                                        }
                                                                                                                        // Kind 28. The ReportService is the only dependency,
                                                                                                                        // and it goes through the resolver with the
                                                                                                                        // parameters holder, so a parameter supplied at
                                                                                                                        // request time can take part in that lookup.
                                                                                                                        return new ReportManager((ReportService) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, ReportService.class, null, null));
                                                                                                                    }
                                                                                                                    ((DependencyScope) obj).getClass();
                                                                                                                    ((ParametersHolder) obj2).getClass();
                                                                                                                    // Kind 27. The two getClass calls above throw
                                                                                                                    // NullPointerException if either argument is null,
                                                                                                                    // even though neither is used. The dispatcher is
                                                                                                                    // built from a static field alone, with no scope
                                                                                                                    // lookups.
                                                                                                                    return new ReportDispatcher(ApiErrorParser.xmlFormat);
                                                                                                                }
                                                                                                                // Kind 26. This is one of three branches that start
                                                                                                                // with a SessionManager resolved through the
                                                                                                                // parameters holder. The others are RemoteManager at
                                                                                                                // kind 22 and the QueuePersister at kind 1.
                                                                                                                DependencyScope scope = (DependencyScope) obj;
                                                                                                                // Asks the scope for an OfflineSource, which is the
                                                                                                                // same type that kind 25 constructs directly with no
                                                                                                                // arguments.
                                                                                                                return new RemoteLoginManager((SessionManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SessionManager.class, null, null), (RemoteLoginSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteLoginSource.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (OfflineSource) scope.get(Reflection.getOrCreateKotlinClass(OfflineSource.class), null, null));
                                                                                                            }
                                                                                                            ((DependencyScope) obj).getClass();
                                                                                                            ((ParametersHolder) obj2).getClass();
                                                                                                            // Kind 25. The getClass calls reject null arguments,
                                                                                                            // and the new object takes no dependencies. This
                                                                                                            // makes it a leaf that other branches, such as kind
                                                                                                            // 26, can request from the scope without a cycle
                                                                                                            // through this branch.
                                                                                                            return new OfflineSource();
                                                                                                        }
                                                                                                        // Kind 24. Builds the media player from eight
                                                                                                        // dependencies, starting with an Android Context
                                                                                                        // taken from the resolver.
                                                                                                        DependencyScope scope = (DependencyScope) obj;
                                                                                                        // Requests a QueueManager and a WaitingMusicManager
                                                                                                        // from the scope. This factory can construct
                                                                                                        // QueueManager at kind 2. The order of arguments
                                                                                                        // here must match the MediaPlayer2 constructor
                                                                                                        // exactly, because the casts only check each lookup
                                                                                                        // result and not its position.
                                                                                                        return new MediaPlayer2((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (PlayerManager) scope.get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null), (QueueManager) scope.get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (WaitingMusicManager) scope.get(Reflection.getOrCreateKotlinClass(WaitingMusicManager.class), null, null), (MediaAudioFocus) scope.get(Reflection.getOrCreateKotlinClass(MediaAudioFocus.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ImageLoader2) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader2.class), null, null));
                                                                                                    }
                                                                                                    // Kind 23. Combines two community API types with the
                                                                                                    // queue store, HTTP config, song DAO and song
                                                                                                    // manager.
                                                                                                    DependencyScope scope = (DependencyScope) obj;
                                                                                                    // HttpConfig is fetched from the scope here. Kind 16
                                                                                                    // of this factory builds an HttpConfig with no
                                                                                                    // arguments.
                                                                                                    return new CommunityManager((UserCommunityApi) ScopeResolver.resolve(scope, (ParametersHolder) obj2, UserCommunityApi.class, null, null), (CommunityApi) scope.get(Reflection.getOrCreateKotlinClass(CommunityApi.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null), (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null), (SongManager) scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null));
                                                                                                }
                                                                                                // Kind 22. Gathers ten dependencies for the remote
                                                                                                // manager, which is the largest branch in the
                                                                                                // factory.
                                                                                                DependencyScope scope = (DependencyScope) obj;
                                                                                                // Besides the remote-specific source, connection,
                                                                                                // settings and state objects, this branch also needs
                                                                                                // the NetworkStateMonitor that kind 8 builds and the
                                                                                                // EventEmitter shared with several queue branches. A
                                                                                                // failure in any of these lookups aborts the whole
                                                                                                // construction.
                                                                                                return new RemoteManager((SessionManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SessionManager.class, null, null), (RemoteSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteSource.class), null, null), (RemoteConnection) scope.get(Reflection.getOrCreateKotlinClass(RemoteConnection.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (RemoteSettings) scope.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null), (NetworkStateMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null), (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (RemoteState) scope.get(Reflection.getOrCreateKotlinClass(RemoteState.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
                                                                                            }
                                                                                            // Kind 21. Only the SongManager goes through the
                                                                                            // resolver. The queue store and QuizManager come
                                                                                            // from plain scope lookups.
                                                                                            DependencyScope scope = (DependencyScope) obj;
                                                                                            // Requests a QuizManager, the type kind 19
                                                                                            // constructs. If the scope builds it on demand here,
                                                                                            // QuizManager's own dependencies, such as
                                                                                            // OfflineSyncHandler, are resolved during this call.
                                                                                            return new ListManager((SongManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SongManager.class, null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (QuizManager) scope.get(Reflection.getOrCreateKotlinClass(QuizManager.class), null, null));
                                                                                        }
                                                                                        // Kind 20. The offline sync handler takes thirteen
                                                                                        // dependencies: three DAOs for songs, quizzes and
                                                                                        // the catalogue, plus setlist and offline DAOs,
                                                                                        // managers and settings.
                                                                                        DependencyScope scope = (DependencyScope) obj;
                                                                                        // Depends on QuizDownloadManager (kind 6) and
                                                                                        // NetworkStateMonitor (kind 8) but not on
                                                                                        // QuizManager. Kind 19 depends on this handler, so
                                                                                        // that pair stays one-directional.
                                                                                        return new OfflineSyncHandler((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null), (QuizDao) scope.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null), (SongManager) scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null), (QuizDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(QuizDownloadManager.class), null, null), (CatalogDao) scope.get(Reflection.getOrCreateKotlinClass(CatalogDao.class), null, null), (SetlistDao_Impl) scope.get(Reflection.getOrCreateKotlinClass(SetlistDao_Impl.class), null, null), (OfflineDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (NetworkStateMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (SongStats) scope.get(Reflection.getOrCreateKotlinClass(SongStats.class), null, null), (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null));
                                                                                    }
                                                                                    // Kind 19. Resolves the Context first, then fetches
                                                                                    // the quiz source, the offline sync handler, the
                                                                                    // quiz download manager and three data-access
                                                                                    // objects.
                                                                                    DependencyScope scope = (DependencyScope) obj;
                                                                                    // Mixes the QuizDao with a separate QuizFailDao and
                                                                                    // the QuizSongApi. Both DAOs must be registered in
                                                                                    // the scope, or the scope.get call for the missing
                                                                                    // one fails and no QuizManager is returned.
                                                                                    return new QuizManager((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (QuizSource) scope.get(Reflection.getOrCreateKotlinClass(QuizSource.class), null, null), (OfflineSyncHandler) scope.get(Reflection.getOrCreateKotlinClass(OfflineSyncHandler.class), null, null), (QuizDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(QuizDownloadManager.class), null, null), (OfflineDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null), (QuizDao) scope.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null), (QuizFailDao) scope.get(Reflection.getOrCreateKotlinClass(QuizFailDao.class), null, null), (QuizSongApi) scope.get(Reflection.getOrCreateKotlinClass(QuizSongApi.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (NetworkStateMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null));
                                                                                }
                                                                                // Kind 18. Its single dependency is resolved with
                                                                                // the parameters holder, and the scope is cast
                                                                                // inline instead of being bound to a local, because
                                                                                // it is used only once.
                                                                                return new LyricsManager((SongLyricsApi) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, SongLyricsApi.class, null, null));
                                                                            }
                                                                            // Kind 17. The resolver supplies the SongDao. The
                                                                            // song manager, session manager, settings,
                                                                            // preferences and HTTP config follow from the scope.
                                                                            DependencyScope scope = (DependencyScope) obj;
                                                                            // Uses the same SessionManager and HttpConfig types
                                                                            // that branches 22 and 16 relate to, so a
                                                                            // vocal-match instance shares whatever single
                                                                            // instances the scope hands out for those types.
                                                                            return new VocalMatchManager((SongDao) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SongDao.class, null, null), (SongManager) scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null));
                                                                        }
                                                                        ((DependencyScope) obj).getClass();
                                                                        ((ParametersHolder) obj2).getClass();
                                                                        // Kind 16. This is a dependency-free leaf: after the
                                                                        // null checks on both arguments it returns a new
                                                                        // HttpConfig, so each invoke with this kind produces
                                                                        // a separate config object.
                                                                        return new HttpConfig();
                                                                    }
                                                                    // Kind 15. Unlike most branches, the search
                                                                    // manager's first dependency is the HttpConfig
                                                                    // resolved with parameters, not a manager or a
                                                                    // Context.
                                                                    DependencyScope scope = (DependencyScope) obj;
                                                                    // Pulls in the search index, service and source
                                                                    // alongside the song DAO, song manager, session
                                                                    // manager, QuizManager and offline DAO. Nine lookups
                                                                    // must all succeed before the search manager exists.
                                                                    return new SearchManager((HttpConfig) ScopeResolver.resolve(scope, (ParametersHolder) obj2, HttpConfig.class, null, null), (SearchIndex) scope.get(Reflection.getOrCreateKotlinClass(SearchIndex.class), null, null), (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null), (SongManager) scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null), (SearchService) scope.get(Reflection.getOrCreateKotlinClass(SearchService.class), null, null), (SearchSource) scope.get(Reflection.getOrCreateKotlinClass(SearchSource.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (QuizManager) scope.get(Reflection.getOrCreateKotlinClass(QuizManager.class), null, null), (OfflineDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null));
                                                                }
                                                                // Kind 14. The favourites source comes from the
                                                                // resolver, and seven further dependencies come from
                                                                // the scope.
                                                                DependencyScope scope = (DependencyScope) obj;
                                                                // Shares the OfflineDownloadGate with the setlist
                                                                // branch at kind 13. Both favourites and setlists
                                                                // therefore consult the same gate type when deciding
                                                                // on offline downloads.
                                                                return new FavoriteManager((FavoritesSource) ScopeResolver.resolve(scope, (ParametersHolder) obj2, FavoritesSource.class, null, null), (SongManager) scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null), (OfflineDownloadGate) scope.get(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null), (OfflineDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
                                                            }
                                                            // Kind 13. Builds the setlist manager from eleven
                                                            // dependencies, starting with the setlist source.
                                                            DependencyScope scope = (DependencyScope) obj;
                                                            // Needs both QueueStore and QueueManager, plus a
                                                            // MegaChecksumHandler. Kind 3 constructs a
                                                            // MegaChecksumHandlerImpl, but this lookup is made
                                                            // by the MegaChecksumHandler type, so the scope
                                                            // decides which object is supplied.
                                                            return new SetlistManager((SetlistSource) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SetlistSource.class, null, null), (SetlistDao_Impl) scope.get(Reflection.getOrCreateKotlinClass(SetlistDao_Impl.class), null, null), (SongManager) scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null), (QuizManager) scope.get(Reflection.getOrCreateKotlinClass(QuizManager.class), null, null), (OfflineDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (QueueManager) scope.get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null), (OfflineDownloadGate) scope.get(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null), (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (MegaChecksumHandler) scope.get(Reflection.getOrCreateKotlinClass(MegaChecksumHandler.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
                                                        }
                                                        // Kind 12. Starts from the SessionManager resolved
                                                        // with parameters, then adds the queue store,
                                                        // profile API, settings and user profile DAO.
                                                        DependencyScope scope = (DependencyScope) obj;
                                                        // The user profile DAO is requested by its concrete
                                                        // _Impl class rather than an interface, so the scope
                                                        // must register it under that exact class.
                                                        return new ProfileManager((SessionManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SessionManager.class, null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (UserProfileDao_Impl) scope.get(Reflection.getOrCreateKotlinClass(UserProfileDao_Impl.class), null, null));
                                                    }
                                                    // Kind 11. The playlist manager needs only the
                                                    // Context, the playlist store and the network
                                                    // monitor.
                                                    DependencyScope scope = (DependencyScope) obj;
                                                    // The network monitor comes from the scope, while
                                                    // kind 8 of this factory builds a fresh
                                                    // NetworkStateMonitor each time it is invoked.
                                                    return new PlaylistManager((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (PlaylistStore) scope.get(Reflection.getOrCreateKotlinClass(PlaylistStore.class), null, null), (NetworkStateMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null));
                                                }
                                                // Kind 10. Resolves a Context, then fetches
                                                // settings, the QuizSongApi and a ReadableSource for
                                                // the logo manager.
                                                DependencyScope scope = (DependencyScope) obj;
                                                // Shares the QuizSongApi type with the quiz,
                                                // quiz-download and logo paths, so all three consult
                                                // the same API type as registered in the scope.
                                                return new LogoManager((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (QuizSongApi) scope.get(Reflection.getOrCreateKotlinClass(QuizSongApi.class), null, null), (ReadableSource) scope.get(Reflection.getOrCreateKotlinClass(ReadableSource.class), null, null));
                                            }
                                            // Kind 9. Built purely from data-access objects: songs
                                            // first through the resolver, then history, queue and
                                            // quiz DAOs.
                                            DependencyScope scope = (DependencyScope) obj;
                                            // The history DAO is fetched by its generated _Impl
                                            // class, as the profile and setlist DAOs are elsewhere
                                            // in this factory.
                                            return new HistoryManager((SongDao) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SongDao.class, null, null), (HistoryDao_Impl) scope.get(Reflection.getOrCreateKotlinClass(HistoryDao_Impl.class), null, null), (QueueDao) scope.get(Reflection.getOrCreateKotlinClass(QueueDao.class), null, null), (QuizDao) scope.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null));
                                        }
                                        // Kind 8. Builds a new NetworkStateMonitor from the
                                        // Context, settings, an image loader and preferences.
                                        DependencyScope scope = (DependencyScope) obj;
                                        // Because this branch always constructs a new monitor, any
                                        // sharing of one monitor across managers depends on how
                                        // the scope caches the result of this factory.
                                        return new NetworkStateMonitor((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (ImageLoader2) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader2.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
                                    }
                                    // Kind 7. The notification manager's first dependency is an
                                    // OfflinePlayDao rather than a Context or a session.
                                    DependencyScope scope = (DependencyScope) obj;
                                    // Also fetches the notification API, the network monitor, the
                                    // queue store and preferences. QueueManager at kind 2 requests
                                    // this NotificationManager2 type from the scope.
                                    return new NotificationManager2((OfflinePlayDao) ScopeResolver.resolve(scope, (ParametersHolder) obj2, OfflinePlayDao.class, null, null), (NotificationApi) scope.get(Reflection.getOrCreateKotlinClass(NotificationApi.class), null, null), (NetworkStateMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
                                }
                                // Kind 6. Resolves the Context, then fetches the offline and quiz
                                // DAOs, the quiz song API, preferences and the queue store.
                                DependencyScope scope = (DependencyScope) obj;
                                return new QuizDownloadManager((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (OfflineDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null), (QuizDao) scope.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null), (QuizSongApi) scope.get(Reflection.getOrCreateKotlinClass(QuizSongApi.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null));
                            }
                            // Kind 5. This is the only branch that uses a platform service
                            // directly. The Context comes from the resolver with the parameters
                            // holder.
                            Context context = (Context) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, Context.class, null, null);
                            // The AppUtils instance is created with argument 0 before any
                            // system-service work, and it is the value this branch returns.
                            AppUtils appUtils = new AppUtils(0);
                            // The string "activity" is the name under which Android exposes
                            // ActivityManager through Context.getSystemService.
                            Object systemService = context.getSystemService("activity");
                            // Throws NullPointerException if the Context has no activity service,
                            // so the cast on the next line never operates on null.
                            systemService.getClass();
                            ActivityManager activityManager = (ActivityManager) systemService;
                            // On a device that reports itself as low-RAM, the memory-info query is
                            // skipped entirely, and the branch goes straight to returning the
                            // AppUtils.
                            if (!activityManager.isLowRamDevice()) {
                                activityManager.getMemoryInfo(new ActivityManager.MemoryInfo());
                            }
                            return appUtils;
                        }
                        ((DependencyScope) obj).getClass();
                        ((ParametersHolder) obj2).getClass();
                        // Kind 4. After the null checks it returns a fresh ServiceDefaults, which
                        // takes no dependencies.
                        return new ServiceDefaults();
                    }
                    // Kind 3. The checksum handler's only dependency is AppSettings, resolved with
                    // the parameters holder in one inline expression.
                    return new MegaChecksumHandlerImpl((AppSettings) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, AppSettings.class, null, null));
                }
                // Kind 2. The queue manager has the widest set of collaborators in the queue
                // group: the DAO, database, player, store, emitter and listeners.
                DependencyScope scope = (DependencyScope) obj;
                // Requests NotificationManager2 (kind 7), a PushHandler, PlaybackListener,
                // DownloadListener and QueueKaraokeHandler from the scope. If any of these is not
                // registered, the lookup fails and no QueueManager is created.
                return new QueueManager((QueueDao) ScopeResolver.resolve(scope, (ParametersHolder) obj2, QueueDao.class, null, null), (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PlayerManager) scope.get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (PlaybackListener) scope.get(Reflection.getOrCreateKotlinClass(PlaybackListener.class), null, null), (QueueKaraokeHandler) scope.get(Reflection.getOrCreateKotlinClass(QueueKaraokeHandler.class), null, null), (DownloadListener) scope.get(Reflection.getOrCreateKotlinClass(DownloadListener.class), null, null), (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null), (PushHandler) scope.get(Reflection.getOrCreateKotlinClass(PushHandler.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
            }
            // Kind 1. Uses the same QueueDao, AppDatabase and PlayerManager as kind 2, plus the
            // session manager and settings, to build the queue persister.
            DependencyScope scope = (DependencyScope) obj;
            // QueueDao is resolved with the parameters holder and AppDatabase is fetched
            // separately. The persister therefore receives both the DAO and the database object it
            // belongs to as independent arguments.
            return new QuePersisterImpl((QueueDao) ScopeResolver.resolve(scope, (ParametersHolder) obj2, QueueDao.class, null, null), (AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (PlayerManager) scope.get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
        }
        // Kind 0 is the first value rejected by the outermost test, so its branch sits after every
        // nested block. Here AppPreferences, not a DAO or Context, is the resolved first argument.
        DependencyScope scope = (DependencyScope) obj;
        // Completes the setlist queue handler with the player, queue store, event emitter and a
        // QueueStorage. QueueStorage is a different type from QueueStore, and each is looked up
        // separately.
        return new QueueSetlistHandlerImpl((AppPreferences) ScopeResolver.resolve(scope, (ParametersHolder) obj2, AppPreferences.class, null, null), (PlayerManager) scope.get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (QueueStorage) scope.get(Reflection.getOrCreateKotlinClass(QueueStorage.class), null, null));
    }
}
