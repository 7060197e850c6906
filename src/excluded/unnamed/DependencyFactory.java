/*
 * Implements a two-argument function whose behaviour is fixed by the kind number given at
 * construction. Kinds 0 to 4 run a composable body that may only skip its group, and kind 5
 * converts a ColorValue. Most higher kinds build one object from a DependencyScope: the first
 * argument is the scope and the second its ScopeParameters. The first dependency is taken through
 * ScopeResolver.resolve with those parameters and the rest through scope.get keyed by Kotlin
 * class, and the results are handed to one constructor.
 */
package unnamed;

import com.syvitro.kfandroid.core.affiliation.AffiliationManagerImpl;
import com.syvitro.kfandroid.core.lyrics.LyricsManager;
import com.syvitro.kfandroid.core.migration.BattleMigrationHelper;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineManager;
import com.syvitro.kfandroid.core.offline.OfflineSyncHandler;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.queue.karaoke.KaraokeQueueHandler;
import com.syvitro.kfandroid.core.queue.quiz.QueueQuizHandlerImpl;
import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.report.ReportManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;
import com.syvitro.kfandroid.database.dao.song.SongDao;
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager;
import com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase;
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteContentPermissionsViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemotePermissionsViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.LyricsViewModel;

import kotlin.jvm.internal.Reflection;

public final class DependencyFactory implements BinaryFunction {
   /**
    * These constants fix kinds 0 to 5. Instances made with the constructor for the same kind
    * behave the same, but equality is by identity because no equals is defined here.
    */
   public static final DependencyFactory EMPTY_CONTENT = new DependencyFactory(0);
   public static final DependencyFactory EMPTY_CONTENT_2 = new DependencyFactory(1);
   public static final DependencyFactory EMPTY_CONTENT_3 = new DependencyFactory(2);
   public static final DependencyFactory EMPTY_CONTENT_4 = new DependencyFactory(3);
   public static final DependencyFactory EMPTY_CONTENT_5 = new DependencyFactory(4);
   public static final DependencyFactory COLOR_TO_ARGB = new DependencyFactory(5);
   /**
    * Selects the switch branch in invoke. Any value outside 0 to 28 falls to the default branch,
    * so the field has no invalid values.
    */
   public final int kind;

   /**
    * No range check is made here; the kind is only read when invoke runs.
    */
   public DependencyFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Casts both arguments according to the kind, so an argument of the wrong type raises a
    * ClassCastException inside the matching branch. The Unit instance is read up front, but only
    * kinds 0 to 4 return it.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      switch(kind) {
      // cases 0 to 4 draw nothing and only skip the group when nothing changed
      case 0: {
         // Traces for two values of changed: 2 gives 2 & 3 = 2, so parametersChanged is false and
         // skipFlag 0; 3 gives 3 & 3 = 3, so parametersChanged is true and skipFlag 1.
         int changed = ((Number) second).intValue();
         boolean parametersChanged = (changed & 3) != 2;
         int skipFlag = changed & 1;
         ComposeContextImpl composer = (ComposeContextImpl) first;
         // The composer is told to skip to the group end only when shouldExecute returns false.
         // When it returns true, nothing further happens, since the branch emits nothing.
         if (!composer.shouldExecute(skipFlag, parametersChanged)) {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      // Kinds 1 to 4 repeat the logic of kind 0 line for line.
      case 1: {
         int changed = ((Number) second).intValue();
         boolean parametersChanged = (changed & 3) != 2;
         int skipFlag = changed & 1;
         ComposeContextImpl composer = (ComposeContextImpl) first;
         if (!composer.shouldExecute(skipFlag, parametersChanged)) {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 2: {
         int changed = ((Number) second).intValue();
         boolean parametersChanged = (changed & 3) != 2;
         int skipFlag = changed & 1;
         ComposeContextImpl composer = (ComposeContextImpl) first;
         if (!composer.shouldExecute(skipFlag, parametersChanged)) {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 3: {
         int changed = ((Number) second).intValue();
         boolean parametersChanged = (changed & 3) != 2;
         int skipFlag = changed & 1;
         ComposeContextImpl composer = (ComposeContextImpl) first;
         if (!composer.shouldExecute(skipFlag, parametersChanged)) {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 4: {
         int changed = ((Number) second).intValue();
         boolean parametersChanged = (changed & 3) != 2;
         int skipFlag = changed & 1;
         ComposeContextImpl composer = (ComposeContextImpl) first;
         if (!composer.shouldExecute(skipFlag, parametersChanged)) {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 5: {
         // Only the packedValue field of the ColorValue is read. Because the result is either a
         // Boolean or an Integer, callers must accept both types.
         long packedValue = ((ColorValue) second).packedValue;
         // the packed value 16 gives false, any other colour its ARGB int
         return packedValue == 16L ? (Object) Boolean.FALSE : Integer.valueOf(ColorFactory.toArgb(packedValue));
      }
      // Kinds 6, 20, 22, 24 and 26 ignore both arguments and return a new object on each call.
      case 6:
         return new BasicDependency();
      case 7: {
         // ProfileManager is resolved with the caller's parameters and is the only dependency
         // passed to AccountService.
         ProfileManager profileManager = (ProfileManager) ScopeResolver.resolve((DependencyScope) first,
               (ScopeParameters) second, ProfileManager.class, null, null);
         return new AccountService(profileManager);
      }
      case 8: {
         DependencyScope scope = (DependencyScope) first;
         // QuizController is resolved with the caller's parameters, while QuizCache is looked up
         // in the scope without them.
         Object quizController = ScopeResolver.resolve(scope, (ScopeParameters) second, QuizController.class, null, null);
         QuizCache quizCache = (QuizCache) scope.get(Reflection.getOrCreateKotlinClass(QuizCache.class), null, null);
         return new QuizCoordinator((QuizController) quizController, quizCache);
      }
      case 9: {
         DependencyScope scope = (DependencyScope) first;
         // The constructor takes the emitter first and the session manager second, the reverse of
         // the lookup order here.
         Object sessionManager = ScopeResolver.resolve(scope, (ScopeParameters) second, SessionManager.class, null, null);
         EventEmitter eventEmitter = (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         return new LogoutUseCase(eventEmitter, (SessionManager) sessionManager);
      }
      case 10: {
         DependencyScope scope = (DependencyScope) first;
         // The Song comes through the parameters, so each call can supply a different song.
         // LyricsManager is looked up in the scope by class.
         Object song = ScopeResolver.resolve(scope, (ScopeParameters) second, Song.class, null, null);
         LyricsManager lyricsManager = (LyricsManager) scope.get(Reflection.getOrCreateKotlinClass(LyricsManager.class), null, null);
         return new LyricsViewModel((Song) song, lyricsManager);
      }
      case 11: {
         DependencyScope scope = (DependencyScope) first;
         ScopeResolver.resolve(scope, (ScopeParameters) second, AccountStore.class, null, null);
         scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         scope.get(Reflection.getOrCreateKotlinClass(BannerConfig.class), null, null);
         return new BannerViewModel();
      }
      case 12: {
         DependencyScope scope = (DependencyScope) first;
         // StateHandle comes through the parameters. InputControlManager and AppSettings come from
         // the scope and are passed in that order.
         Object stateHandle = ScopeResolver.resolve(scope, (ScopeParameters) second, StateHandle.class, null, null);
         Object inputControlManager = scope.get(Reflection.getOrCreateKotlinClass(InputControlManager.class), null, null);
         AppSettings appSettings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         return new AudioSettingViewModel((StateHandle) stateHandle, (InputControlManager) inputControlManager, appSettings);
      }
      case 13: {
         DependencyScope scope = (DependencyScope) first;
         // Five scope lookups follow the resolved StateHandle, in the same order as the
         // QueueSettingsViewModel constructor's parameters.
         Object stateHandle = ScopeResolver.resolve(scope, (ScopeParameters) second, StateHandle.class, null, null);
         Object appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         Object profileManager = scope.get(Reflection.getOrCreateKotlinClass(ProfileManager.class), null, null);
         Object sessionManager = scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         Object queueManager = scope.get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
         EventEmitter eventEmitter = (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         return new QueueSettingsViewModel((StateHandle) stateHandle, (AppSettings) appSettings, (ProfileManager) profileManager,
               (SessionManager) sessionManager, (QueueManager) queueManager, eventEmitter);
      }
      case 14: {
         DependencyScope scope = (DependencyScope) first;
         // Here the resolved dependency is ProfileManager rather than a StateHandle. LogoutUseCase
         // is looked up by class, not built by this branch.
         Object profileManager = ScopeResolver.resolve(scope, (ScopeParameters) second, ProfileManager.class, null, null);
         Object sessionManager = scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         Object appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         Object eventEmitter = scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         LogoutUseCase logoutUseCase = (LogoutUseCase) scope.get(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
         return new AccountViewModel((ProfileManager) profileManager, (SessionManager) sessionManager, (AppSettings) appSettings,
               (EventEmitter) eventEmitter, logoutUseCase);
      }
      case 15: {
         DependencyScope scope = (DependencyScope) first;
         // AccountService, the type kind 7 constructs, is looked up in the scope here rather than
         // built.
         Object stateHandle = ScopeResolver.resolve(scope, (ScopeParameters) second, StateHandle.class, null, null);
         Object accountService = scope.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
         SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         return new DeleteAccountViewModel((StateHandle) stateHandle, (AccountService) accountService, sessionManager);
      }
      case 16: {
         DependencyScope scope = (DependencyScope) first;
         // RemoteViewModel has the most lookups of the remote kinds: six scope lookups after the
         // resolved StateHandle.
         Object stateHandle = ScopeResolver.resolve(scope, (ScopeParameters) second, StateHandle.class, null, null);
         Object remoteManager = scope.get(Reflection.getOrCreateKotlinClass(RemoteManager.class), null, null);
         Object appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         Object sessionManager = scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         Object profileManager = scope.get(Reflection.getOrCreateKotlinClass(ProfileManager.class), null, null);
         Object networkStateMonitor = scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
         EventEmitter eventEmitter = (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         return new RemoteViewModel((StateHandle) stateHandle, (RemoteManager) remoteManager, (AppSettings) appSettings,
               (SessionManager) sessionManager, (ProfileManager) profileManager, (NetworkStateMonitor) networkStateMonitor,
               eventEmitter);
      }
      case 17: {
         DependencyScope scope = (DependencyScope) first;
         // Kinds 17, 18 and 19 share one shape: resolve RemoteManager, look up SessionManager and
         // EventEmitter, then pass all three to a different view model each.
         Object remoteManager = ScopeResolver.resolve(scope, (ScopeParameters) second, RemoteManager.class, null, null);
         Object sessionManager = scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         EventEmitter eventEmitter = (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         return new RemotePermissionsViewModel((RemoteManager) remoteManager, (SessionManager) sessionManager, eventEmitter);
      }
      case 18: {
         DependencyScope scope = (DependencyScope) first;
         Object remoteManager = ScopeResolver.resolve(scope, (ScopeParameters) second, RemoteManager.class, null, null);
         Object sessionManager = scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         EventEmitter eventEmitter = (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         return new RemoteContentPermissionsViewModel((RemoteManager) remoteManager, (SessionManager) sessionManager, eventEmitter);
      }
      case 19: {
         DependencyScope scope = (DependencyScope) first;
         Object remoteManager = ScopeResolver.resolve(scope, (ScopeParameters) second, RemoteManager.class, null, null);
         Object sessionManager = scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         EventEmitter eventEmitter = (EventEmitter) scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         return new RemoteSessionViewModel((RemoteManager) remoteManager, (SessionManager) sessionManager, eventEmitter);
      }
      case 20:
         return new BasicService();
      case 21: {
         DependencyScope scope = (DependencyScope) first;
         // Follows the same StateHandle-first pattern as kinds 12, 13, 15 and 16, with
         // SessionManager and ReportManager taken from the scope.
         Object stateHandle = ScopeResolver.resolve(scope, (ScopeParameters) second, StateHandle.class, null, null);
         Object sessionManager = scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
         ReportManager reportManager = (ReportManager) scope.get(Reflection.getOrCreateKotlinClass(ReportManager.class), null, null);
         return new ReportViewModel((StateHandle) stateHandle, (SessionManager) sessionManager, reportManager);
      }
      case 22:
         return new BasicComponent();
      case 23: {
         DependencyScope scope = (DependencyScope) first;
         // SongDao is resolved with the parameters and AppSettings is taken from the scope; both
         // go to BattleMigrationHelper in that order.
         Object songDao = ScopeResolver.resolve(scope, (ScopeParameters) second, SongDao.class, null, null);
         AppSettings appSettings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         return new BattleMigrationHelper((SongDao) songDao, appSettings);
      }
      case 24:
         return new SystemPropertyReader();
      case 25: {
         DependencyScope scope = (DependencyScope) first;
         // PropertyReader is resolved with the parameters and AffiliationStore is looked up in the
         // scope; AffiliationManagerImpl receives them in that order.
         Object propertyReader = ScopeResolver.resolve(scope, (ScopeParameters) second, PropertyReader.class, null, null);
         AffiliationStore affiliationStore = (AffiliationStore) scope.get(Reflection.getOrCreateKotlinClass(AffiliationStore.class), null, null);
         return new AffiliationManagerImpl((PropertyReader) propertyReader, affiliationStore);
      }
      case 26:
         return new BasicProvider();
      case 27: {
         DependencyScope scope = (DependencyScope) first;
         // OfflineManager gets eight dependencies: the resolved EventEmitter plus seven scope
         // lookups. Two of those lookups are keyed by the classes OfflineDaoImpl and
         // SetlistDao_Impl.
         Object eventEmitter = ScopeResolver.resolve(scope, (ScopeParameters) second, EventEmitter.class, null, null);
         Object queueStore = scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null);
         Object appSettings = scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
         Object offlineDao = scope.get(Reflection.getOrCreateKotlinClass(OfflineDaoImpl.class), null, null);
         Object setlistDao = scope.get(Reflection.getOrCreateKotlinClass(SetlistDao_Impl.class), null, null);
         Object offlineSyncHandler = scope.get(Reflection.getOrCreateKotlinClass(OfflineSyncHandler.class), null, null);
         Object networkStateMonitor = scope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
         AppPreferences appPreferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
         return new OfflineManager((EventEmitter) eventEmitter, (QueueStore) queueStore, (AppSettings) appSettings,
               (OfflineDaoImpl) offlineDao, (SetlistDao_Impl) setlistDao, (OfflineSyncHandler) offlineSyncHandler,
               (NetworkStateMonitor) networkStateMonitor, appPreferences);
      }
      case 28: {
         DependencyScope scope = (DependencyScope) first;
         // QuizManager is resolved with the parameters. QueueStorage, QueueStore, EventEmitter,
         // AppPreferences and QuizCache then come from the scope in constructor order.
         Object quizManager = ScopeResolver.resolve(scope, (ScopeParameters) second, QuizManager.class, null, null);
         Object queueStorage = scope.get(Reflection.getOrCreateKotlinClass(QueueStorage.class), null, null);
         Object queueStore = scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null);
         Object eventEmitter = scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         Object appPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
         QuizCache quizCache = (QuizCache) scope.get(Reflection.getOrCreateKotlinClass(QuizCache.class), null, null);
         return new QueueQuizHandlerImpl((QuizManager) quizManager, (QueueStorage) queueStorage, (QueueStore) queueStore,
               (EventEmitter) eventEmitter, (AppPreferences) appPreferences, quizCache);
      }
      // Handles kind 29 and every kind outside 0 to 28, including negatives, so any such kind
      // builds a KaraokeQueueHandler rather than raising an error.
      default: {
         DependencyScope scope = (DependencyScope) first;
         // AppSettings is the resolved dependency. The seven lookups that follow run in the same
         // order as the KaraokeQueueHandler constructor's parameters.
         Object appSettings = ScopeResolver.resolve(scope, (ScopeParameters) second, AppSettings.class, null, null);
         Object httpConfig = scope.get(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
         Object eventEmitter = scope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
         Object appPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
         Object songManager = scope.get(Reflection.getOrCreateKotlinClass(SongManager.class), null, null);
         Object queueStore = scope.get(Reflection.getOrCreateKotlinClass(QueueStore.class), null, null);
         Object quizCache = scope.get(Reflection.getOrCreateKotlinClass(QuizCache.class), null, null);
         QueueStorage queueStorage = (QueueStorage) scope.get(Reflection.getOrCreateKotlinClass(QueueStorage.class), null, null);
         return new KaraokeQueueHandler((AppSettings) appSettings, (HttpConfig) httpConfig, (EventEmitter) eventEmitter,
               (AppPreferences) appPreferences, (SongManager) songManager, (QueueStore) queueStore, (QuizCache) quizCache,
               queueStorage);
      }
      }
   }
}
