/*
 * Builds one of thirty objects, mostly classes whose names end in ViewModel plus a few use cases,
 * sessions and handlers, chosen by the int passed to the constructor. invoke casts its first
 * argument to wy4 and its second to jx3. It gets the leading constructor argument from qp1.g using
 * both of them, and fetches every further argument from the wy4 through b with a Kotlin class. It
 * returns the newly built object, and this class keeps no reference to it. Some built types, such
 * as ConnectionSession and GetPagedListItemUseCase, are also requested as dependencies by other
 * branches.
 */
package unnamed;

import android.app.UiModeManager;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;
import com.syvitro.android_shared.shared_utils.migration.MigrationManager;
import com.syvitro.kfandroid.commons_ui.content.IContentScreen;
import com.syvitro.kfandroid.core.banner.BannerManager;
import com.syvitro.kfandroid.core.community.CommunityManager;
import com.syvitro.kfandroid.core.favorites.FavoriteManager;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.homeBanner.HomeBannerManager;
import com.syvitro.kfandroid.core.list.ListFilter;
import com.syvitro.kfandroid.core.list.ListManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;
import com.syvitro.kfandroid.core.playlists.PlaylistManager$PlayListCategoryEnum;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.remotelogin.RemoteLoginManager;
import com.syvitro.kfandroid.core.search.SearchManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.setlist.SetlistManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.setlist.SetlistId;
import com.syvitro.kfandroid.presentation.usecase.list.GetPagedListItemUseCase;
import com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase;
import com.syvitro.kfandroid.presentation.usecase.subscription.GetAffiliationTrialUseCase;
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest;
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.MainViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.TVBaseViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.login.CreateAccountViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.login.ManualLoginViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.player.PlaybackViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.playlist.PlaylistsViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistDetailViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistInfoViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.display.DisplaySettingsViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.logo.LogoSettingsViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingMusicViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.CatalogViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityReportIssueViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.GroupedHistoryViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.LibraryViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.start.StartViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewModel;

import kotlin.jvm.internal.Reflection;

/**
 * Overrides hu1's two-argument invoke, so an instance can be passed wherever an hu1 is expected.
 * The type that comes back depends only on factoryId. Because that field is final and set once,
 * one instance produces the same kind of object on every call, and separate instances are needed
 * for separate types.
 */
public final class DependencyFactory2 implements hu1 {
    // Selects which dependency invoke builds.
    public final int factoryId;

    /**
     * Any int is accepted without checking. Ids 0 to 28 select a dedicated branch. Every other
     * value, including negatives and anything from 29 upward, falls to the default branch, so an
     * out-of-range id quietly yields a GroupedHistoryViewModel rather than an error.
     */
    public DependencyFactory2(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All branches share one pattern. The leading constructor argument comes from qp1.g(scope,
        // holder, Class, null, null), which is the only call that receives obj2. The remaining
        // arguments come from scope.b(KClass, null, null), requested in the order of the
        // constructor's parameters. Most results are held as Object and cast only inside the new
        // expression, so all lookups run before those casts can fail. The last lookup in each
        // branch is cast as it is assigned.
        switch (this.factoryId) {
            // Case 0 builds a ConnectionSession from an EventEmitter and the SessionManager.
            // ConnectionSession is also the type that case 5 requests from its scope, so this
            // constructor's inputs matter to TVBaseViewModel whenever that lookup is answered by
            // this branch.
            case 0:
                wy4 dependencyScope = (wy4) obj;
                jx3 parametersHolder = (jx3) obj2;
                // qp1.g is given a plain Java Class, while each b call below is given the Kotlin
                // class made by Reflection.getOrCreateKotlinClass. Keep each call in its own form
                // when adding, removing or moving a constructor argument.
                Object obj3 = qp1.g(dependencyScope, parametersHolder, EventEmitter.class, null, null);
                SessionManager sessionManager = (SessionManager) dependencyScope.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                return new ConnectionSession((EventEmitter) obj3, sessionManager);
            // Case 1 builds GetPagedListItemUseCase from a ListFilter, an Origin, a ListManager
            // and the SessionManager. The ListFilter comes first through qp1.g and the other three
            // through b. Case 14 requests this same use-case type from its scope.
            case 1:
                wy4 dependencyScope2 = (wy4) obj;
                jx3 parametersHolder2 = (jx3) obj2;
                Object obj4 = qp1.g(dependencyScope2, parametersHolder2, ListFilter.class, null, null);
                Object obj5 = dependencyScope2.b(Reflection.getOrCreateKotlinClass(Origin.class), null, null);
                Object obj6 = dependencyScope2.b(Reflection.getOrCreateKotlinClass(ListManager.class), null, null);
                SessionManager sessionManager2 = (SessionManager) dependencyScope2.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                return new GetPagedListItemUseCase((ListFilter) obj4, (Origin) obj5, (ListManager) obj6, sessionManager2);
            // Case 2 builds a SearchViewModel with seven arguments. SearchManager comes through
            // qp1.g. QueueManager, OfflineDownloadGate, SessionManager, AppSettings, EventEmitter
            // and Platform follow from b, in exactly the constructor's parameter order.
            case 2:
                wy4 dependencyScope3 = (wy4) obj;
                jx3 parametersHolder3 = (jx3) obj2;
                Object obj7 = qp1.g(dependencyScope3, parametersHolder3, SearchManager.class, null, null);
                Object obj8 = dependencyScope3.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj9 = dependencyScope3.b(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null);
                Object obj10 = dependencyScope3.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj11 = dependencyScope3.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                Object obj12 = dependencyScope3.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                Platform platform3 = (Platform) dependencyScope3.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                return new SearchViewModel((SearchManager) obj7, (QueueManager) obj8, (OfflineDownloadGate) obj9, (SessionManager) obj10, (AppSettings) obj11, (EventEmitter) obj12, platform3);
            // Case 3 builds a PlaybackViewModel. Here SessionManager is the leading argument and
            // so comes through qp1.g, whereas most other branches fetch it from b. The other six
            // arguments, ending with NetworkStateMonitor, follow from b in parameter order.
            case 3:
                wy4 dependencyScope4 = (wy4) obj;
                jx3 parametersHolder4 = (jx3) obj2;
                Object obj13 = qp1.g(dependencyScope4, parametersHolder4, SessionManager.class, null, null);
                Object obj14 = dependencyScope4.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj15 = dependencyScope4.b(Reflection.getOrCreateKotlinClass(SongManager.class), null, null);
                Object obj16 = dependencyScope4.b(Reflection.getOrCreateKotlinClass(QuizSource.class), null, null);
                Object obj17 = dependencyScope4.b(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Object obj18 = dependencyScope4.b(Reflection.getOrCreateKotlinClass(DownloadScheduler.class), null, null);
                NetworkStateMonitor networkStateMonitor4 = (NetworkStateMonitor) dependencyScope4.b(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
                return new PlaybackViewModel((SessionManager) obj13, (QueueManager) obj14, (SongManager) obj15, (QuizSource) obj16, (RemoteSettings) obj17, (DownloadScheduler) obj18, networkStateMonitor4);
            // Case 4 builds a SubscriptionViewModel with eleven arguments. SubscriptionOriginEnum
            // is the leading value from qp1.g. StateHandle is fetched from b here, while cases 9,
            // 14, 16, 19, 22, 24 and 28 obtain StateHandle through qp1.g as their leading
            // argument. Moving it into first position would change where it comes from.
            case 4:
                wy4 dependencyScope5 = (wy4) obj;
                jx3 parametersHolder5 = (jx3) obj2;
                Object obj19 = qp1.g(dependencyScope5, parametersHolder5, SubscriptionOriginEnum.class, null, null);
                Object obj20 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(StateHandle.class), null, null);
                Object obj21 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj22 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(ProfileManager.class), null, null);
                Object obj23 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(GetAffiliationTrialUseCase.class), null, null);
                Object obj24 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
                Object obj25 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Object obj26 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(BillingSubscriptionManager.class), null, null);
                Object obj27 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                Object obj28 = dependencyScope5.b(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
                EventEmitter eventEmitter5 = (EventEmitter) dependencyScope5.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                return new SubscriptionViewModel((SubscriptionOriginEnum) obj19, (StateHandle) obj20, (SessionManager) obj21, (ProfileManager) obj22, (GetAffiliationTrialUseCase) obj23, (Tracker) obj24, (Resources) obj25, (BillingSubscriptionManager) obj26, (Platform) obj27, (AccountStore) obj28, eventEmitter5);
            // Case 5 builds a TVBaseViewModel from a QuizSource through qp1.g, then QueueManager,
            // SessionManager, ConfigSource and a ConnectionSession through b. ConnectionSession is
            // the type produced by case 0.
            case 5:
                wy4 dependencyScope6 = (wy4) obj;
                jx3 parametersHolder6 = (jx3) obj2;
                Object obj29 = qp1.g(dependencyScope6, parametersHolder6, QuizSource.class, null, null);
                Object obj30 = dependencyScope6.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj31 = dependencyScope6.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj32 = dependencyScope6.b(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                ConnectionSession connectionSession6 = (ConnectionSession) dependencyScope6.b(Reflection.getOrCreateKotlinClass(ConnectionSession.class), null, null);
                return new TVBaseViewModel((QuizSource) obj29, (QueueManager) obj30, (SessionManager) obj31, (ConfigSource) obj32, connectionSession6);
            // Case 6 builds a QuizSourceHandler from just two inputs: a QuizSource through qp1.g
            // and a TimeSource through b. TimeSource is requested by no other branch in this
            // class.
            case 6:
                wy4 dependencyScope7 = (wy4) obj;
                jx3 parametersHolder7 = (jx3) obj2;
                Object obj33 = qp1.g(dependencyScope7, parametersHolder7, QuizSource.class, null, null);
                TimeSource timeSource7 = (TimeSource) dependencyScope7.b(Reflection.getOrCreateKotlinClass(TimeSource.class), null, null);
                return new QuizSourceHandler((QuizSource) obj33, timeSource7);
            // Case 7 builds a LibraryViewModel. SetlistManager comes through qp1.g, then
            // CommunityManager, SessionManager and Platform come from b. This is the only branch
            // that asks for CommunityManager.
            case 7:
                wy4 dependencyScope8 = (wy4) obj;
                jx3 parametersHolder8 = (jx3) obj2;
                Object obj34 = qp1.g(dependencyScope8, parametersHolder8, SetlistManager.class, null, null);
                Object obj35 = dependencyScope8.b(Reflection.getOrCreateKotlinClass(CommunityManager.class), null, null);
                Object obj36 = dependencyScope8.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Platform platform8 = (Platform) dependencyScope8.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                return new LibraryViewModel((SetlistManager) obj34, (CommunityManager) obj35, (SessionManager) obj36, platform8);
            // Case 8 builds a SetlistDetailViewModel. A SetlistId is the leading value, followed
            // by eight lookups from b. The constructor takes a primitive int id instead of the
            // SetlistId object itself.
            case 8:
                wy4 dependencyScope9 = (wy4) obj;
                jx3 parametersHolder9 = (jx3) obj2;
                Object obj37 = qp1.g(dependencyScope9, parametersHolder9, SetlistId.class, null, null);
                Object obj38 = dependencyScope9.b(Reflection.getOrCreateKotlinClass(SetlistManager.class), null, null);
                Object obj39 = dependencyScope9.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                Object obj40 = dependencyScope9.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                Object obj41 = dependencyScope9.b(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
                Object obj42 = dependencyScope9.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj43 = dependencyScope9.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                Object obj44 = dependencyScope9.b(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null);
                SessionManager sessionManager9 = (SessionManager) dependencyScope9.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                // The int is read from SetlistId's value field only after all nine lookups have
                // completed. A null SetlistId therefore throws NullPointerException here, after
                // those lookups. For example, a SetlistId holding 42 produces
                // SetlistDetailViewModel(42, ...).
                int setlistId = ((SetlistId) obj37).value;
                return new SetlistDetailViewModel(setlistId, (SetlistManager) obj38, (Platform) obj39, (EventEmitter) obj40, (NetworkStateMonitor) obj41, (QueueManager) obj42, (AppSettings) obj43, (OfflineDownloadGate) obj44, sessionManager9);
            // Case 9 builds a ContentNavigator from a StateHandle through qp1.g, plus an
            // IContentScreen and a ContentHost through b. IContentScreen is looked up by that
            // type, so whatever is registered under it is what the navigator receives.
            case 9:
                wy4 dependencyScope10 = (wy4) obj;
                jx3 parametersHolder10 = (jx3) obj2;
                Object obj45 = qp1.g(dependencyScope10, parametersHolder10, StateHandle.class, null, null);
                Object obj46 = dependencyScope10.b(Reflection.getOrCreateKotlinClass(IContentScreen.class), null, null);
                ContentHost contentHost10 = (ContentHost) dependencyScope10.b(Reflection.getOrCreateKotlinClass(ContentHost.class), null, null);
                return new ContentNavigator((StateHandle) obj45, (IContentScreen) obj46, contentHost10);
            // Case 10 builds a SongInfoViewModel with eleven arguments. An AbstractSongInfoRequest
            // is the leading value through qp1.g. It is followed by SongManager, FavoriteManager,
            // SetlistManager, HistoryManager, QuizSource, QueueManager, SessionManager,
            // HttpConfig, EventEmitter and Platform.
            case 10:
                wy4 dependencyScope11 = (wy4) obj;
                jx3 parametersHolder11 = (jx3) obj2;
                Object obj47 = qp1.g(dependencyScope11, parametersHolder11, AbstractSongInfoRequest.class, null, null);
                Object obj48 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(SongManager.class), null, null);
                Object obj49 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(FavoriteManager.class), null, null);
                Object obj50 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(SetlistManager.class), null, null);
                Object obj51 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(HistoryManager.class), null, null);
                Object obj52 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(QuizSource.class), null, null);
                Object obj53 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj54 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj55 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
                Object obj56 = dependencyScope11.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                Platform platform11 = (Platform) dependencyScope11.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                return new SongInfoViewModel((AbstractSongInfoRequest) obj47, (SongManager) obj48, (FavoriteManager) obj49, (SetlistManager) obj50, (HistoryManager) obj51, (QuizSource) obj52, (QueueManager) obj53, (SessionManager) obj54, (HttpConfig) obj55, (EventEmitter) obj56, platform11);
            // Case 11 builds a QuizInfoViewModel with ten arguments and parallels case 10. It
            // takes an AbstractQuizInfoRequest instead, drops SongManager and FavoriteManager,
            // adds QuizManager, and requests HistoryManager before SetlistManager. Keep these
            // orders matched to each constructor separately.
            case 11:
                wy4 dependencyScope12 = (wy4) obj;
                jx3 parametersHolder12 = (jx3) obj2;
                Object obj57 = qp1.g(dependencyScope12, parametersHolder12, AbstractQuizInfoRequest.class, null, null);
                Object obj58 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(HistoryManager.class), null, null);
                Object obj59 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(SetlistManager.class), null, null);
                Object obj60 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(QuizSource.class), null, null);
                Object obj61 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj62 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(QuizManager.class), null, null);
                Object obj63 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj64 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
                Object obj65 = dependencyScope12.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                Platform platform12 = (Platform) dependencyScope12.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                return new QuizInfoViewModel((AbstractQuizInfoRequest) obj57, (HistoryManager) obj58, (SetlistManager) obj59, (QuizSource) obj60, (QueueManager) obj61, (QuizManager) obj62, (SessionManager) obj63, (HttpConfig) obj64, (EventEmitter) obj65, platform12);
            // Case 12 builds a PlaylistsViewModel. PlaylistManager comes through qp1.g. A
            // PlaylistManager$PlayListCategoryEnum value and a NetworkStateMonitor come from b, so
            // the category is taken from the scope rather than from the leading value.
            case 12:
                wy4 dependencyScope13 = (wy4) obj;
                jx3 parametersHolder13 = (jx3) obj2;
                Object obj66 = qp1.g(dependencyScope13, parametersHolder13, PlaylistManager.class, null, null);
                Object obj67 = dependencyScope13.b(Reflection.getOrCreateKotlinClass(PlaylistManager$PlayListCategoryEnum.class), null, null);
                NetworkStateMonitor networkStateMonitor13 = (NetworkStateMonitor) dependencyScope13.b(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
                return new PlaylistsViewModel((PlaylistManager) obj66, (PlaylistManager$PlayListCategoryEnum) obj67, networkStateMonitor13);
            // Case 13 builds a SetlistInfoViewModel from a SetlistInfoRequest through qp1.g and a
            // SetlistManager through b.
            case 13:
                wy4 dependencyScope14 = (wy4) obj;
                jx3 parametersHolder14 = (jx3) obj2;
                Object obj68 = qp1.g(dependencyScope14, parametersHolder14, SetlistInfoRequest.class, null, null);
                SetlistManager setlistManager14 = (SetlistManager) dependencyScope14.b(Reflection.getOrCreateKotlinClass(SetlistManager.class), null, null);
                return new SetlistInfoViewModel((SetlistInfoRequest) obj68, setlistManager14);
            // Case 14 builds a PagedListItemViewModel with eleven arguments. StateHandle comes
            // first through qp1.g. It is followed by GetPagedListItemUseCase, which is the type
            // case 1 constructs, and then by nine further dependencies, ending with
            // AppPreferences.
            case 14:
                wy4 dependencyScope15 = (wy4) obj;
                jx3 parametersHolder15 = (jx3) obj2;
                Object obj69 = qp1.g(dependencyScope15, parametersHolder15, StateHandle.class, null, null);
                Object obj70 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(GetPagedListItemUseCase.class), null, null);
                Object obj71 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
                Object obj72 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(DownloadScheduler.class), null, null);
                Object obj73 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                Object obj74 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                Object obj75 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj76 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null);
                Object obj77 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj78 = dependencyScope15.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                AppPreferences appPreferences15 = (AppPreferences) dependencyScope15.b(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
                return new PagedListItemViewModel((StateHandle) obj69, (GetPagedListItemUseCase) obj70, (NetworkStateMonitor) obj71, (DownloadScheduler) obj72, (Platform) obj73, (AppSettings) obj74, (QueueManager) obj75, (OfflineDownloadGate) obj76, (SessionManager) obj77, (EventEmitter) obj78, appPreferences15);
            // Case 15 builds a CommunityReportIssueViewModel from a SongManager through qp1.g,
            // plus AppPreferences and an EventEmitter through b.
            case 15:
                wy4 dependencyScope16 = (wy4) obj;
                jx3 parametersHolder16 = (jx3) obj2;
                Object obj79 = qp1.g(dependencyScope16, parametersHolder16, SongManager.class, null, null);
                Object obj80 = dependencyScope16.b(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
                EventEmitter eventEmitter16 = (EventEmitter) dependencyScope16.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                return new CommunityReportIssueViewModel((SongManager) obj79, (AppPreferences) obj80, eventEmitter16);
            // Case 16 builds a LoginViewModel from a StateHandle through qp1.g, plus
            // SessionManager and RemoteLoginManager through b. RemoteLoginManager is requested by
            // no other branch.
            case 16:
                wy4 dependencyScope17 = (wy4) obj;
                jx3 parametersHolder17 = (jx3) obj2;
                Object obj81 = qp1.g(dependencyScope17, parametersHolder17, StateHandle.class, null, null);
                Object obj82 = dependencyScope17.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                RemoteLoginManager remoteLoginManager17 = (RemoteLoginManager) dependencyScope17.b(Reflection.getOrCreateKotlinClass(RemoteLoginManager.class), null, null);
                return new LoginViewModel((StateHandle) obj81, (SessionManager) obj82, remoteLoginManager17);
            // Case 17 needs only a SessionManager. The value from qp1.g is cast inline and passed
            // straight to ManualLoginViewModel, and no b lookup is made.
            case 17:
                wy4 dependencyScope18 = (wy4) obj;
                jx3 parametersHolder18 = (jx3) obj2;
                return new ManualLoginViewModel((SessionManager) qp1.g(dependencyScope18, parametersHolder18, SessionManager.class, null, null));
            // Case 18 mirrors case 17 but builds a CreateAccountViewModel from that single
            // SessionManager, again without touching b.
            case 18:
                wy4 dependencyScope19 = (wy4) obj;
                jx3 parametersHolder19 = (jx3) obj2;
                return new CreateAccountViewModel((SessionManager) qp1.g(dependencyScope19, parametersHolder19, SessionManager.class, null, null));
            // Case 19 builds a RemoteOnboardingViewModel from a StateHandle through qp1.g, plus
            // AppSettings and a RemoteManager through b. Case 28 also requests RemoteManager.
            case 19:
                wy4 dependencyScope20 = (wy4) obj;
                jx3 parametersHolder20 = (jx3) obj2;
                Object obj83 = qp1.g(dependencyScope20, parametersHolder20, StateHandle.class, null, null);
                Object obj84 = dependencyScope20.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                RemoteManager remoteManager20 = (RemoteManager) dependencyScope20.b(Reflection.getOrCreateKotlinClass(RemoteManager.class), null, null);
                return new RemoteOnboardingViewModel((StateHandle) obj83, (AppSettings) obj84, remoteManager20);
            // Case 20 requests an Integer through qp1.g and a HistoryManager through b to build a
            // HistoryItemViewModel. Unlike most branches, the leading value here is a number
            // rather than a service.
            case 20:
                wy4 dependencyScope21 = (wy4) obj;
                jx3 parametersHolder21 = (jx3) obj2;
                Object obj85 = qp1.g(dependencyScope21, parametersHolder21, Integer.class, null, null);
                HistoryManager historyManager21 = (HistoryManager) dependencyScope21.b(Reflection.getOrCreateKotlinClass(HistoryManager.class), null, null);
                // The value is cast to Number and unboxed with intValue. A null value throws
                // NullPointerException, and a non-Number value throws ClassCastException. For
                // example, an Integer 7 yields HistoryItemViewModel(7, historyManager).
                return new HistoryItemViewModel(((Number) obj85).intValue(), historyManager21);
            // Case 21 builds a WaitingMusicViewModel from a single WaitingMusicManager. That
            // manager is taken through qp1.g and cast inline, and no b lookup is made.
            case 21:
                wy4 dependencyScope22 = (wy4) obj;
                jx3 parametersHolder22 = (jx3) obj2;
                return new WaitingMusicViewModel((WaitingMusicManager) qp1.g(dependencyScope22, parametersHolder22, WaitingMusicManager.class, null, null));
            // Case 22 builds a SessionViewModel. StateHandle comes through qp1.g, followed by
            // SessionManager, AppSettings, Platform, LogoutUseCase and Logger from b. This is the
            // only branch that requests LogoutUseCase or Logger.
            case 22:
                wy4 dependencyScope23 = (wy4) obj;
                jx3 parametersHolder23 = (jx3) obj2;
                Object obj86 = qp1.g(dependencyScope23, parametersHolder23, StateHandle.class, null, null);
                Object obj87 = dependencyScope23.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj88 = dependencyScope23.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                Object obj89 = dependencyScope23.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                Object obj90 = dependencyScope23.b(Reflection.getOrCreateKotlinClass(LogoutUseCase.class), null, null);
                Logger logger23 = (Logger) dependencyScope23.b(Reflection.getOrCreateKotlinClass(Logger.class), null, null);
                return new SessionViewModel((StateHandle) obj86, (SessionManager) obj87, (AppSettings) obj88, (Platform) obj89, (LogoutUseCase) obj90, logger23);
            // Case 23 builds a StartViewModel. SessionManager is the leading value through qp1.g,
            // followed by MigrationManager, HttpConfig and AppSettings from b. This is the only
            // branch that asks for MigrationManager.
            case 23:
                wy4 dependencyScope24 = (wy4) obj;
                jx3 parametersHolder24 = (jx3) obj2;
                Object obj91 = qp1.g(dependencyScope24, parametersHolder24, SessionManager.class, null, null);
                Object obj92 = dependencyScope24.b(Reflection.getOrCreateKotlinClass(MigrationManager.class), null, null);
                Object obj93 = dependencyScope24.b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
                AppSettings appSettings24 = (AppSettings) dependencyScope24.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                return new StartViewModel((SessionManager) obj91, (MigrationManager) obj92, (HttpConfig) obj93, appSettings24);
            // Case 24 builds a LogoSettingsViewModel from a StateHandle through qp1.g, then
            // SessionManager, AppSettings, ProfileManager and an EventEmitter through b.
            case 24:
                wy4 dependencyScope25 = (wy4) obj;
                jx3 parametersHolder25 = (jx3) obj2;
                Object obj94 = qp1.g(dependencyScope25, parametersHolder25, StateHandle.class, null, null);
                Object obj95 = dependencyScope25.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj96 = dependencyScope25.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                Object obj97 = dependencyScope25.b(Reflection.getOrCreateKotlinClass(ProfileManager.class), null, null);
                EventEmitter eventEmitter25 = (EventEmitter) dependencyScope25.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                return new LogoSettingsViewModel((StateHandle) obj94, (SessionManager) obj95, (AppSettings) obj96, (ProfileManager) obj97, eventEmitter25);
            // Case 25 builds a BannerViewModel from a BannerManager through qp1.g, plus
            // SessionManager and an EventEmitter through b.
            case 25:
                wy4 dependencyScope26 = (wy4) obj;
                jx3 parametersHolder26 = (jx3) obj2;
                Object obj98 = qp1.g(dependencyScope26, parametersHolder26, BannerManager.class, null, null);
                Object obj99 = dependencyScope26.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                EventEmitter eventEmitter26 = (EventEmitter) dependencyScope26.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                return new BannerViewModel((BannerManager) obj98, (SessionManager) obj99, eventEmitter26);
            // Case 26 builds a DisplaySettingsViewModel. Here AppSettings is the leading value and
            // comes through qp1.g instead of b. Android's UiModeManager is fetched from the scope
            // by its Kotlin class like any other dependency, rather than being obtained as a
            // system service here.
            case 26:
                wy4 dependencyScope27 = (wy4) obj;
                jx3 parametersHolder27 = (jx3) obj2;
                Object obj100 = qp1.g(dependencyScope27, parametersHolder27, AppSettings.class, null, null);
                Object obj101 = dependencyScope27.b(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Object obj102 = dependencyScope27.b(Reflection.getOrCreateKotlinClass(UiModeManager.class), null, null);
                Object obj103 = dependencyScope27.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj104 = dependencyScope27.b(Reflection.getOrCreateKotlinClass(ProfileManager.class), null, null);
                EventEmitter eventEmitter27 = (EventEmitter) dependencyScope27.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                return new DisplaySettingsViewModel((AppSettings) obj100, (RemoteSettings) obj101, (UiModeManager) obj102, (SessionManager) obj103, (ProfileManager) obj104, eventEmitter27);
            // Case 27 builds a CatalogViewModel with twelve arguments, the most of any branch.
            // PlaylistManager comes through qp1.g and eleven lookups from b follow, including
            // HomeBannerManager, which no other branch requests.
            case 27:
                wy4 dependencyScope28 = (wy4) obj;
                jx3 parametersHolder28 = (jx3) obj2;
                Object obj105 = qp1.g(dependencyScope28, parametersHolder28, PlaylistManager.class, null, null);
                Object obj106 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(SongManager.class), null, null);
                Object obj107 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(QuizManager.class), null, null);
                Object obj108 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
                Object obj109 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(HomeBannerManager.class), null, null);
                Object obj110 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                Object obj111 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(DownloadScheduler.class), null, null);
                Object obj112 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                Object obj113 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj114 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null);
                Object obj115 = dependencyScope28.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                EventEmitter eventEmitter28 = (EventEmitter) dependencyScope28.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                return new CatalogViewModel((PlaylistManager) obj105, (SongManager) obj106, (QuizManager) obj107, (NetworkStateMonitor) obj108, (HomeBannerManager) obj109, (Platform) obj110, (DownloadScheduler) obj111, (AppSettings) obj112, (QueueManager) obj113, (OfflineDownloadGate) obj114, (SessionManager) obj115, eventEmitter28);
            // Case 28 builds a MainViewModel. StateHandle comes through qp1.g, followed by
            // RemoteSettings, QuizSource, QueueManager, SessionManager, AppSettings and
            // RemoteManager from b.
            case 28:
                wy4 dependencyScope29 = (wy4) obj;
                jx3 parametersHolder29 = (jx3) obj2;
                Object obj116 = qp1.g(dependencyScope29, parametersHolder29, StateHandle.class, null, null);
                Object obj117 = dependencyScope29.b(Reflection.getOrCreateKotlinClass(RemoteSettings.class), null, null);
                Object obj118 = dependencyScope29.b(Reflection.getOrCreateKotlinClass(QuizSource.class), null, null);
                Object obj119 = dependencyScope29.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj120 = dependencyScope29.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj121 = dependencyScope29.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                RemoteManager remoteManager29 = (RemoteManager) dependencyScope29.b(Reflection.getOrCreateKotlinClass(RemoteManager.class), null, null);
                return new MainViewModel((StateHandle) obj116, (RemoteSettings) obj117, (QuizSource) obj118, (QueueManager) obj119, (SessionManager) obj120, (AppSettings) obj121, remoteManager29);
            // The default branch serves id 29 as well as every id not matched above, including
            // negatives and values above 29. It builds a GroupedHistoryViewModel from a
            // HistoryManager through qp1.g plus six lookups from b. Adding a new case means
            // choosing an id that does not collide with the ones this branch is expected to
            // receive.
            default:
                wy4 dependencyScope30 = (wy4) obj;
                jx3 parametersHolder30 = (jx3) obj2;
                Object obj122 = qp1.g(dependencyScope30, parametersHolder30, HistoryManager.class, null, null);
                Object obj123 = dependencyScope30.b(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null);
                Object obj124 = dependencyScope30.b(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null);
                Object obj125 = dependencyScope30.b(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                Object obj126 = dependencyScope30.b(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
                Object obj127 = dependencyScope30.b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
                Platform platform30 = (Platform) dependencyScope30.b(Reflection.getOrCreateKotlinClass(Platform.class), null, null);
                return new GroupedHistoryViewModel((HistoryManager) obj122, (QueueManager) obj123, (OfflineDownloadGate) obj124, (SessionManager) obj125, (AppSettings) obj126, (EventEmitter) obj127, platform30);
        }
    }
}
