/*
 * Builds one object per invoke call, choosing which by the type code fixed at construction: codes
 * 0 to 28 each select a constructor, and any other code builds a PlayerStateSender. The first
 * argument is the DependencyScope and the second the ParametersHolder. In every branch that looks
 * anything up, the first value comes from ScopeResolver.resolve, which also receives the
 * parameters, and the rest come from scope.get by Kotlin class with null qualifier and parameters.
 * Code 8 builds the Room database and, on certain failures, wipes stored data and builds it again.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.syvitro.kfandroid.core.banner.BannerManager;
import com.syvitro.kfandroid.core.download.song.SongDownloadManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongRepository;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.database.AppDatabase;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;
import com.syvitro.kfandroid.database.dao.quiz.QuizDao;
import com.syvitro.kfandroid.database.dao.session.SessionDao_Impl;
import com.syvitro.kfandroid.database.dao.song.SongDao;
import com.syvitro.kfandroid.devtools.core.viewmodel.DevToolsViewModel;
import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;
import com.syvitro.kfandroid.input_audio.core.repository.AudioDeviceRepository;
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel;
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge;
import com.syvitro.kfandroid.remote.kcs.bridge.social.SocialBridge;
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionManager;
import com.syvitro.kfandroid.remote.kcs.handler.activity.event.ActivityEventSender;
import com.syvitro.kfandroid.remote.kcs.handler.player.event.PlayerEventSender;
import com.syvitro.kfandroid.remote.kcs.handler.quiz.event.QuizEventSender;
import com.syvitro.kfandroid.remote.kcs.handler.sing.event.SingEventSender;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class DependencyFactory3 implements Function2 {
    /**
     * Selects the branch in invoke and is final, so one instance always produces the same kind of
     * object; for example 5 always gives a SongRepository.
     */
    public final int type;

    /**
     * No range check is made, so a code such as 29 or -1 is accepted and falls to the default
     * branch.
     */
    public DependencyFactory3(int i) {
        this.type = i;
    }

    /**
     * Both arguments are cast without checks, so anything other than a DependencyScope and a
     * ParametersHolder fails with ClassCastException in any branch that casts them; codes 1 and 13
     * read neither argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                // The scope is cast once into a local because it feeds both the resolve call and
                // the scope.get calls; every multi-dependency branch repeats this pattern.
                DependencyScope scope = (DependencyScope) obj;
                return new AccountSessionService((AccountApi) ScopeResolver.resolve(scope, (ParametersHolder) obj2, AccountApi.class, null, null), (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AccountStore) scope.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null));
            }
            case 1:
                // Needs no dependencies, so neither argument is read.
                return new ImageLoader2();
            case 2:
                // The only dependency goes through the resolve call, the path that also receives
                // the parameters.
                return new EventEmitter((AppPreferences) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, AppPreferences.class, null, null));
            case 3:
                return new UserPreferences((Context) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, Context.class, null, null));
            case 4: {
                DependencyScope scope = (DependencyScope) obj;
                // AppSettings takes Context, HttpConfig and UserPreferences, the last being the
                // type code 3 builds; code 5 and several later codes ask the scope for AppSettings
                // in turn, so these branches are linked only through scope lookups.
                return new AppSettings((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (HttpConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null), (UserPreferences) scope.get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null));
            }
            case 5: {
                DependencyScope scope = (DependencyScope) obj;
                // Example with code 5: SessionManager comes from resolve, then SongDao,
                // CommunityApi, AppSettings, NetworkStateMonitor and EventEmitter are fetched left
                // to right and passed by position, so the lookups must keep the constructor's
                // argument order.
                return new SongRepository((SessionManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SessionManager.class, null, null), (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null), (CommunityApi) scope.get(Reflection.getOrCreateKotlinClass(CommunityApi.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (NetworkStateMonitor) scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null));
            }
            case 6: {
                DependencyScope scope = (DependencyScope) obj;
                return new BannerManager((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (QueueDao) scope.get(Reflection.getOrCreateKotlinClass(QueueDao.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (BannerConfig) scope.get(Reflection.getOrCreateKotlinClass(BannerConfig.class), null, null));
            }
            case 7: {
                DependencyScope scope = (DependencyScope) obj;
                return new SongDownloadManager((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (QuizSongApi) scope.get(Reflection.getOrCreateKotlinClass(QuizSongApi.class), null, null), (QueueStore) scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null), (SongRepository) scope.get(Reflection.getOrCreateKotlinClass(SongRepository.class), null, null), (OfflineDaoImpl) scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
            }
            case 8: {
                // Only Context is looked up; it serves the first build and, in the catch, the
                // database and folder deletions.
                Context context = (Context) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, Context.class, null, null);
                // Both are declared outside the try so the catch can release whichever was
                // created; null means the failure came before that step.
                ExecutorService newSingleThreadExecutor = null;
                AppDatabase database = null;
                try {
                    androidx.room.c builder = RoomBuilder.newBuilder(context);
                    // The first builder gets a ThrowHelper3 in field e and a single-thread
                    // executor in field f before b() builds the database; the fallback build below
                    // sets neither.
                    ThrowHelper3 logger = new ThrowHelper3(0);
                    newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    builder.e = logger;
                    builder.f = newSingleThreadExecutor;
                    database = (AppDatabase) builder.b();
                    // Touch the database so that a broken file fails here and is rebuilt below
                    database.mainDao().ping();
                    return database;
                } catch (Exception e) {
                    // Only IllegalStateException and SQLiteException trigger the wipe and rebuild;
                    // for example a SQLiteException from the ping is logged, the stored data is
                    // removed and a second database is returned, while any other exception skips
                    // the cleanup.
                    if ((e instanceof IllegalStateException) || (e instanceof SQLiteException)) {
                        Timber.a.f(e, "Exception during db creation");
                        // The first instance is closed, then the stored database is dropped so the
                        // rebuild below starts from an empty store.
                        if (database != null) {
                            // A close failure is only logged, so the deletions below still run.
                            try {
                                database.close();
                            } catch (Exception e5) {
                                Timber.a.e(e5);
                            }
                        }
                        // The executor handed to the first builder is shut down, since the rebuilt
                        // database is not given it.
                        if (newSingleThreadExecutor != null) {
                            newSingleThreadExecutor.shutdown();
                        }
                        context.deleteDatabase("karafun");
                        // Each folder removal sits in its own try, so one failure is logged and
                        // the next removals still run; the kit and community download folders and
                        // the quiz folder under the files directory are all cleared before the
                        // rebuild.
                        try {
                            FileUtils.deleteRecursively(ColorFactory.downloadDirectory(context, Format.kit));
                        } catch (Exception e2) {
                            Timber.a.e(e2);
                        }
                        try {
                            FileUtils.deleteRecursively(ColorFactory.downloadDirectory(context, Format.community));
                        } catch (Exception e3) {
                            Timber.a.e(e3);
                        }
                        try {
                            FileUtils.deleteRecursively(new File(context.getFilesDir(), "download_quiz"));
                        } catch (Exception e4) {
                            Timber.a.e(e4);
                        }
                        // The rebuild uses a new builder without logger or executor and is not
                        // guarded, so an exception here propagates to the caller of invoke.
                        return (AppDatabase) RoomBuilder.newBuilder(context).b();
                    }
                    // Rethrown as is, without the cleanup above.
                    throw e;
                }
            }
            case 9: {
                DependencyScope scope = (DependencyScope) obj;
                // The lookup key is the concrete SessionDao_Impl class, so that exact class must
                // be resolvable.
                return new SessionStore((SessionDao_Impl) ScopeResolver.resolve(scope, (ParametersHolder) obj2, SessionDao_Impl.class, null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
            }
            case 10: {
                DependencyScope scope = (DependencyScope) obj;
                // Of the seven values, only AppSettings comes from resolve and so is the one that
                // also sees the parameters.
                return new DevToolsViewModel((AppSettings) ScopeResolver.resolve(scope, (ParametersHolder) obj2, AppSettings.class, null, null), (AccountStore) scope.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null), (NetworkLogStore) scope.get(Reflection.getOrCreateKotlinClass(NetworkLogStore.class), null, null), (RemoteSettings) scope.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null), (SongDao) scope.get(Reflection.getOrCreateKotlinClass(SongDao.class), null, null), (QuizDao) scope.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null), (AudioDeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioDeviceRepository.class), null, null));
            }
            case 11: {
                DependencyScope scope = (DependencyScope) obj;
                // Reuses AppSettings and ImageLoader2, the types codes 4 and 1 build, alongside
                // AppPreferences and PagedReader from the scope.
                return new EngineManagerImpl((Context) ScopeResolver.resolve(scope, (ParametersHolder) obj2, Context.class, null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (ImageLoader2) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader2.class), null, null), (PagedReader) scope.get(Reflection.getOrCreateKotlinClass(PagedReader.class), null, null));
            }
            case 12:
                // Codes 2, 3, 12, 15, 16, 17, 19, 23 and 25 each take a single dependency through
                // resolve, so scope.get is never called in those branches.
                return new SettingsWatcher((AppSettings) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, AppSettings.class, null, null));
            case 13:
                // Like code 1, built without reading either argument.
                return new StandaloneService();
            case 14: {
                DependencyScope scope = (DependencyScope) obj;
                // This view model and the code 15 ChannelHandler both start from
                // AudioChannelManager via resolve; only the view model also needs
                // AudioDeviceRepository.
                return new ComplexAudioViewModel((AudioChannelManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, AudioChannelManager.class, null, null), (AudioDeviceRepository) scope.get(Reflection.getOrCreateKotlinClass(AudioDeviceRepository.class), null, null));
            }
            case 15:
                return new ChannelHandler((AudioChannelManager) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, AudioChannelManager.class, null, null));
            case 16:
                return new PlayerHandler((AppSettings) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, AppSettings.class, null, null));
            case 17:
                return new OfflineHandler((OfflineSource) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, OfflineSource.class, null, null));
            case 18: {
                EventEmitter eventEmitter = (EventEmitter) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, EventEmitter.class, null, null);
                return new RoomHandler();
            }
            case 19:
                return new SingEventHandler((EventSource) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, EventSource.class, null, null));
            case 20: {
                DependencyScope scope = (DependencyScope) obj;
                // Codes 20, 24 and 26 share one shape: a first value from resolve, then
                // ConnectionManager and AppPreferences from the scope, though code 20 passes them
                // in the opposite order.
                return new SingEventSender((EventSource) ScopeResolver.resolve(scope, (ParametersHolder) obj2, EventSource.class, null, null), (ConnectionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
            }
            case 21: {
                DependencyScope scope = (DependencyScope) obj;
                // The longest list here: KcsSession from resolve plus seven scope lookups, namely
                // four sender types, PlayerState, QuizState and ConnectionManager.
                return new KcsStateRouter((KcsSession) ScopeResolver.resolve(scope, (ParametersHolder) obj2, KcsSession.class, null, null), (KcsActivityEventSender) scope.get(Reflection.getOrCreateKotlinClass(KcsActivityEventSender.class), null, null), (KcsQuizEventSender) scope.get(Reflection.getOrCreateKotlinClass(KcsQuizEventSender.class), null, null), (KcsPlayerEventSender) scope.get(Reflection.getOrCreateKotlinClass(KcsPlayerEventSender.class), null, null), (KcsSingEventSender) scope.get(Reflection.getOrCreateKotlinClass(KcsSingEventSender.class), null, null), (PlayerState) scope.get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null), (QuizState) scope.get(Reflection.getOrCreateKotlinClass(QuizState.class), null, null), (ConnectionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null));
            }
            case 22: {
                DependencyScope scope = (DependencyScope) obj;
                return new SocialBridge((RemoteSettings) ScopeResolver.resolve(scope, (ParametersHolder) obj2, RemoteSettings.class, null, null), (QuizSongApi) scope.get(Reflection.getOrCreateKotlinClass(QuizSongApi.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
            }
            case 23:
                return new QuizEventHandler((PlayerManager) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, PlayerManager.class, null, null));
            case 24: {
                DependencyScope scope = (DependencyScope) obj;
                return new QuizEventSender((PlayerManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, PlayerManager.class, null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ConnectionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null));
            }
            case 25:
                return new ActivityListener((PlayerManager) ScopeResolver.resolve((DependencyScope) obj, (ParametersHolder) obj2, PlayerManager.class, null, null));
            case 26: {
                DependencyScope scope = (DependencyScope) obj;
                return new ActivityEventSender((PlayerManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, PlayerManager.class, null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (ConnectionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null));
            }
            case 27: {
                DependencyScope scope = (DependencyScope) obj;
                // Code 28 needs the same QueueManager and PlayerManager as this branch, but gets
                // QueueManager through resolve instead of scope.get.
                return new PlayerEventSender((RemoteSettings) ScopeResolver.resolve(scope, (ParametersHolder) obj2, RemoteSettings.class, null, null), (PlayerManager) scope.get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null), (QueueManager) scope.get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null), (ConnectionManager) scope.get(Reflection.getOrCreateKotlinClass(ConnectionManager.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
            }
            case 28: {
                DependencyScope scope = (DependencyScope) obj;
                return new PlayerBridge((QueueManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, QueueManager.class, null, null), (PlayerManager) scope.get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null));
            }
            default: {
                // Catches code 29 and every unlisted value, so an unexpected code builds a
                // PlayerStateSender instead of failing.
                DependencyScope scope = (DependencyScope) obj;
                return new PlayerStateSender((ConnectionManager) ScopeResolver.resolve(scope, (ParametersHolder) obj2, ConnectionManager.class, null, null), (PlayerState) scope.get(Reflection.getOrCreateKotlinClass(PlayerState.class), null, null));
            }
        }
    }
}
