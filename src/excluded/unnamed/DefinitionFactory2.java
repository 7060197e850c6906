/*
 * Builds one of thirty object kinds on demand, chosen by the index fixed when the factory is
 * created. For each case, invoke casts its first argument to a Scope and its second to a
 * ParametersHolder. The first constructor dependency is looked up through ScopeResolver.resolve,
 * which also receives the parameters holder. Any further dependencies come from Scope.get by
 * Kotlin class, with both the qualifier and the parameters null. Cases 6 and 17 read nothing from
 * either argument. Every index outside 0 to 28 falls through to the default branch.
 */
package unnamed;

import android.content.Context;

import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager;
import com.syvitro.kfandroid.core.download.song.SongDownloadManager;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.notification.NotificationManager2;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;
import com.syvitro.kfandroid.database.dao.quiz.QuizDao;
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;
import com.syvitro.kfandroid.player.song.battle.InputBattleManagerImpl;
import com.syvitro.kfandroid.player.song.battle.PlayerBattleManagerImpl;
import com.syvitro.kfandroid.presentation.usecase.subscription.GetAffiliationTrialUseCase;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Each instance serves exactly one definition, so a separate instance is needed per index value.
 */
public final class DefinitionFactory2 implements Function2 {
    /**
     * Selects the branch of invoke; it is final, so an instance always builds the same kind of
     * object.
     */
    public final int index;

    public DefinitionFactory2(int i) {
        this.index = i;
    }

    /**
     * For every case except 6 and 17, obj must be a Scope and obj2 a ParametersHolder, or a cast
     * throws ClassCastException. Each call returns a new object and caches nothing here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Example: with index 0, ItemList is resolved from the scope with the given
                // parameters and wrapped in a new ItemListAdapter. Cases 1 to 5 and 7 to 13 follow
                // the same single-dependency pattern.
                return new ItemListAdapter((ItemList) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, ItemList.class, null, null));
            case 1:
                return new EntryHolderAdapter((EntryHolder) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, EntryHolder.class, null, null));
            case 2:
                return new DataSourceAdapter((DataSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, DataSource.class, null, null));
            case 3:
                return new ListSourceAdapter((ListSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, ListSource.class, null, null));
            case 4:
                return new KeySourceAdapter((KeySource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, KeySource.class, null, null));
            case 5:
                // The resolved type is StaticListSource, although the adapter built from it has a
                // different name.
                return new SocketEventCaseAdapter((StaticListSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, StaticListSource.class, null, null));
            case 6:
                // Needs no dependencies: the session is created empty and its provider field is
                // assigned after construction instead of through the constructor.
                KcsSession kcsSession = new KcsSession();
                kcsSession.provider = new DefaultsProvider(18);
                return kcsSession;
            case 7:
                return new SocketRequestHandler((ListHolder) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, ListHolder.class, null, null));
            case 8:
                return new SocialRequestHandler((SocialSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, SocialSource.class, null, null));
            case 9:
                return new TagSourceAdapter((TagSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, TagSource.class, null, null));
            case 10:
                return new NameSourceAdapter((NameSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, NameSource.class, null, null));
            case 11:
                return new ProgressSourceAdapter((ProgressSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, ProgressSource.class, null, null));
            case 12:
                return new ItemListStateAdapter((ItemListState) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, ItemListState.class, null, null));
            case 13:
                return new RequestHandler((RequestSource) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, RequestSource.class, null, null));
            case 14:
                // Only this first dependency sees the parameters holder. The twelve that follow
                // come from scope.get with null parameters, so lookup parameters reach AppSettings
                // alone.
                Object appSettings = ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, AppSettings.class, null, null);
                KClass historyManagerClass = Reflection.getOrCreateKotlinClass(HistoryManager.class);
                Scope playerScope = (Scope) obj;
                // Arguments are positional and must match the constructor order: AppSettings
                // followed by twelve scope lookups. QueueDependencies, NotifyAnalyticsSink and
                // SongPlaybackState are the same types that cases 21, 22 and 23 construct.
                return new PlayerManagerImpl((AppSettings) appSettings, (HistoryManager) playerScope.get(historyManagerClass, null, null), (BannerConfig) playerScope.get(Reflection.getOrCreateKotlinClass(BannerConfig.class), null, null), (NetworkStateMonitor) playerScope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (QueueDao) playerScope.get(Reflection.getOrCreateKotlinClass(QueueDao.class), null, null), (RemoteSettings) playerScope.get(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null), (AppPreferences) playerScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (SongPlaybackState) playerScope.get(Reflection.getOrCreateKotlinClass(SongPlaybackState.class), null, null), (SongPlayerFactory) playerScope.get(Reflection.getOrCreateKotlinClass(SongPlayerFactory.class), null, null), (QuizPlayerFactory) playerScope.get(Reflection.getOrCreateKotlinClass(QuizPlayerFactory.class), null, null), (BattlePlayerFactory) playerScope.get(Reflection.getOrCreateKotlinClass(BattlePlayerFactory.class), null, null), (QueueDependencies) playerScope.get(Reflection.getOrCreateKotlinClass(QueueDependencies.class), null, null), (NotifyAnalyticsSink) playerScope.get(Reflection.getOrCreateKotlinClass(NotifyAnalyticsSink.class), null, null));
            case 15:
                return new BannerConfigProvider((BannerConfig) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, BannerConfig.class, null, null));
            case 16:
                // As in case 14, only the Context lookup receives the parameters. The other eleven
                // dependencies come from the scope without parameters.
                Object resolvedContext = ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, Context.class, null, null);
                KClass queueDaoClass = Reflection.getOrCreateKotlinClass(QueueDao.class);
                Scope songScope = (Scope) obj;
                return new PlayerSongManagerImpl((Context) resolvedContext, (QueueDao) songScope.get(queueDaoClass, null, null), (SongDownloadManager) songScope.get(Reflection.getOrCreateKotlinClass(SongDownloadManager.class), null, null), (SongPlaybackState) songScope.get(Reflection.getOrCreateKotlinClass(SongPlaybackState.class), null, null), (GameModeSource) songScope.get(Reflection.getOrCreateKotlinClass(GameModeSource.class), null, null), (EventEmitter) songScope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (AppSettings) songScope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (QueueStore) songScope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (AppPreferences) songScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (HistoryManager) songScope.get(Reflection.getOrCreateKotlinClass(HistoryManager.class), null, null), (NetworkStateMonitor) songScope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (BattleConfig) songScope.get(Reflection.getOrCreateKotlinClass(BattleConfig.class), null, null));
            case 17:
                // Takes no dependencies, so this case ignores both arguments.
                return new EmptyProvider();
            case 18:
                // SongPlaybackState is resolved with the parameters. BannerConfig, AppPreferences,
                // BattleState and AppSettings then come from the scope, in that positional order.
                return new PlayerBattleManagerImpl((SongPlaybackState) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, SongPlaybackState.class, null, null), (BannerConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BannerConfig.class), null, null), (AppPreferences) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (BattleState) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BattleState.class), null, null), (AppSettings) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            case 19:
                // Context is resolved with the parameters, then ten more dependencies come from
                // the scope. The order must match the PlayerQuizManagerImpl constructor exactly.
                return new PlayerQuizManagerImpl((Context) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, Context.class, null, null), (AppSettings) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (AppPreferences) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (QuizDao) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null), (BannerConfig) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BannerConfig.class), null, null), (QuizDownloadManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(QuizDownloadManager.class), null, null), (SongPlaybackState) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SongPlaybackState.class), null, null), (QueueStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null), (NetworkStateMonitor) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (EventEmitter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (QueueDao) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(QueueDao.class), null, null));
            case 20:
                // BannerConfig is resolved with the parameters. The preferences and the input and
                // audio-channel managers come from the scope.
                return new InputBattleManagerImpl((BannerConfig) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, BannerConfig.class, null, null), (AppPreferences) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (InputControlManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(InputControlManager.class), null, null), (AudioChannelManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AudioChannelManager.class), null, null));
            case 21:
                // Produces the QueueDependencies object that case 14 requests from the scope. It
                // is built from preferences, the queue DAO, the playback state and the history
                // manager.
                return new QueueDependencies((AppPreferences) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, AppPreferences.class, null, null), (QueueDao) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(QueueDao.class), null, null), (SongPlaybackState) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SongPlaybackState.class), null, null), (HistoryManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(HistoryManager.class), null, null));
            case 22:
                // Produces the NotifyAnalyticsSink type that case 14 passes as the last
                // PlayerManagerImpl argument.
                return new NotifyAnalyticsSink((NotifyConfig) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, NotifyConfig.class, null, null), (AppPreferences) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (NotificationManager2) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null));
            case 23:
                // Produces the SongPlaybackState type that cases 14, 16, 18, 19 and 21 each
                // request.
                return new SongPlaybackState((BannerConfig) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, BannerConfig.class, null, null));
            case 24:
                // QueueManager is resolved with the parameters, followed by seven scope lookups in
                // constructor order.
                return new SessionDependencies((QueueManager) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, QueueManager.class, null, null), (OfflineDownloadGate) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null), (SessionManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AppSettings) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (EventEmitter) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null), (AnalyticsSettings) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(AnalyticsSettings.class), null, null), (NetworkStateMonitor) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (SessionDataStore) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SessionDataStore.class), null, null));
            case 25:
                return new ProfileUseCase((ProfileManager) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, ProfileManager.class, null, null), (BillingSubscriptionManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(BillingSubscriptionManager.class), null, null));
            case 26:
                return new SessionUseCase((SessionManager) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, SessionManager.class, null, null), (SubscriptionRepository) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
            case 27:
                return new GetAffiliationTrialUseCase((SubscriptionRepository) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, SubscriptionRepository.class, null, null));
            case 28:
                // The second argument is requested as the PlayerManager type rather than
                // PlayerManagerImpl, so it depends on whatever the scope binds to PlayerManager.
                return new AffiliationUseCase((HistoryManager) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, HistoryManager.class, null, null), (PlayerManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(PlayerManager.class), null, null));
            // Catches index 29 and every other value outside 0 to 28, including negatives, so an
            // unexpected index silently builds a ShareUseCase.
            default:
                return new ShareUseCase((EventEmitter) ScopeResolver.resolve((Scope) obj, (ParametersHolder) obj2, EventEmitter.class, null, null), (SessionManager) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
        }
    }
}
