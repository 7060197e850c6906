/*
 * A two-argument factory that builds one object per id, from a DependencyScope and a jx3 parameter
 * holder. In most branches, one constructor argument comes from ScopeResolver.resolveParameter and
 * the rest come from dependencyScope.get by Kotlin class, cast and passed in the constructor's own
 * order. Which dependency comes from the parameters differs per branch, so callers must supply a
 * matching parameter. Branch 6 also builds a derived state flow, and branches 9 and 10 only
 * null-check their inputs.
 */
package unnamed;

import java.util.Date;

import kotlin.jvm.internal.Reflection;

import com.syvitro.kfandroid.core.community.CommunityManager;
import com.syvitro.kfandroid.core.favorites.FavoriteManager;
import com.syvitro.kfandroid.core.history.HistoryManager;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.presentation.favorites.vm.FavoritesViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryByDateViewModel;
import com.syvitro.kfandroid.presentation.viewmodel.songs.HistoryListViewModel;
import com.syvitro.kfandroid.solo.core.ui.SoloHomeViewModel;
import com.syvitro.kfandroid.solo.core.ui.SoloRecommendedViewModel;
import com.syvitro.kfandroid.solo.data.SoloProfileRepositoryImpl;
import com.syvitro.kfandroid.solo.data.SoloStyleManager;
import com.syvitro.kfandroid.solo.profile.EditProfileViewModel;
import com.syvitro.kfandroid.solo.profile.ProfileViewModel;

public final class ViewModelFactory implements hu1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 11 pick a specific object, and any other
     * value builds a BannerController.
     */
    public final int id;

    public ViewModelFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                DependencyScope dependencyScope = (DependencyScope) obj;
                jx3 parametersHolder = (jx3) obj2;
                // SongListSource is taken from the parameters here. The other eight dependencies
                // come from the scope in the order HistoryListViewModel's constructor expects.
                return new HistoryListViewModel((SongListSource) ScopeResolver.resolveParameter(dependencyScope, parametersHolder, SongListSource.class, null, null), (HistoryManager) dependencyScope.get(Reflection.getOrCreateKotlinClass(HistoryManager.class), null, null), (SongActions) dependencyScope.get(Reflection.getOrCreateKotlinClass(SongActions.class), null, null), (NetworkStateMonitor) dependencyScope.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (QueueManager) dependencyScope.get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null), (AppSettings) dependencyScope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (OfflineDownloadGate) dependencyScope.get(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null), (SessionManager) dependencyScope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (EventEmitter) dependencyScope.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null));
            case 1:
                DependencyScope dependencyScope2 = (DependencyScope) obj;
                jx3 parametersHolder2 = (jx3) obj2;
                // Unlike branch 0, the Date comes from the parameters and SongListSource comes
                // from the scope. Swapping these would resolve the wrong type.
                return new HistoryByDateViewModel((Date) ScopeResolver.resolveParameter(dependencyScope2, parametersHolder2, Date.class, null, null), (HistoryManager) dependencyScope2.get(Reflection.getOrCreateKotlinClass(HistoryManager.class), null, null), (SongListSource) dependencyScope2.get(Reflection.getOrCreateKotlinClass(SongListSource.class), null, null), (SongActions) dependencyScope2.get(Reflection.getOrCreateKotlinClass(SongActions.class), null, null), (NetworkStateMonitor) dependencyScope2.get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null), (QueueManager) dependencyScope2.get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null), (AppSettings) dependencyScope2.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (OfflineDownloadGate) dependencyScope2.get(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null), (SessionManager) dependencyScope2.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (EventEmitter) dependencyScope2.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null));
            case 2:
                DependencyScope dependencyScope3 = (DependencyScope) obj;
                jx3 parametersHolder3 = (jx3) obj2;
                // SongListSource comes from the parameters, and the favorites options and manager
                // come from the scope.
                return new FavoritesViewModel((SongListSource) ScopeResolver.resolveParameter(dependencyScope3, parametersHolder3, SongListSource.class, null, null), (FavoritesOptions) dependencyScope3.get(Reflection.getOrCreateKotlinClass(FavoritesOptions.class), null, null), (FavoriteManager) dependencyScope3.get(Reflection.getOrCreateKotlinClass(FavoriteManager.class), null, null));
            case 3:
                DependencyScope dependencyScope4 = (DependencyScope) obj;
                jx3 parametersHolder4 = (jx3) obj2;
                // NetworkStateMonitor comes from the parameters here, while branches 0 and 1 fetch
                // it from the scope.
                return new CommunityViewModel((NetworkStateMonitor) ScopeResolver.resolveParameter(dependencyScope4, parametersHolder4, NetworkStateMonitor.class, null, null), (CommunitySource) dependencyScope4.get(Reflection.getOrCreateKotlinClass(CommunitySource.class), null, null), (OfflineDownloadGate) dependencyScope4.get(Reflection.getOrCreateKotlinClass(OfflineDownloadGate.class), null, null), (QueueManager) dependencyScope4.get(Reflection.getOrCreateKotlinClass(QueueManager.class), null, null), (SessionManager) dependencyScope4.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (AppSettings) dependencyScope4.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (SongActions) dependencyScope4.get(Reflection.getOrCreateKotlinClass(SongActions.class), null, null), (CommunityManager) dependencyScope4.get(Reflection.getOrCreateKotlinClass(CommunityManager.class), null, null), (EventEmitter) dependencyScope4.get(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null));
            case 4:
                DependencyScope dependencyScope5 = (DependencyScope) obj;
                jx3 parametersHolder5 = (jx3) obj2;
                // SessionManager comes from the parameters, and the profile repository comes from
                // the scope.
                return new ProfileViewModel((SessionManager) ScopeResolver.resolveParameter(dependencyScope5, parametersHolder5, SessionManager.class, null, null), (SoloProfileRepositoryImpl) dependencyScope5.get(Reflection.getOrCreateKotlinClass(SoloProfileRepositoryImpl.class), null, null));
            case 5:
                DependencyScope dependencyScope6 = (DependencyScope) obj;
                jx3 parametersHolder6 = (jx3) obj2;
                // Same as branch 4, plus a SoloStyleManager from the scope as the third argument.
                return new EditProfileViewModel((SessionManager) ScopeResolver.resolveParameter(dependencyScope6, parametersHolder6, SessionManager.class, null, null), (SoloProfileRepositoryImpl) dependencyScope6.get(Reflection.getOrCreateKotlinClass(SoloProfileRepositoryImpl.class), null, null), (SoloStyleManager) dependencyScope6.get(Reflection.getOrCreateKotlinClass(SoloStyleManager.class), null, null));
            case 6:
                SessionManager session = (SessionManager) ScopeResolver.resolveParameter((DependencyScope) obj, (jx3) obj2, SessionManager.class, null, null);
                SessionStateHolder holder = new SessionStateHolder();
                SessionStateFlow sessionFlow = session.sessionHolder;
                // The holder is created before state is assigned because its own scope, from
                // ScopeProvider.scopeOf, is passed in. The flow is sessionHolder passed through
                // FlowMapper with 16 and then CoroutineLauncher.transform, and it is handed to
                // kotlinx.coroutines.flow.d.i with r(5000L, Long.MAX_VALUE).
                holder.state = kotlinx.coroutines.flow.d.i(CoroutineLauncher.transform(new FlowMapper(sessionFlow, 16)), ScopeProvider.scopeOf(holder), new kotlinx.coroutines.flow.r(5000L, Long.MAX_VALUE), null);
                return holder;
            case 7:
                DependencyScope dependencyScope7 = (DependencyScope) obj;
                jx3 parametersHolder7 = (jx3) obj2;
                // The profile repository comes from the parameters. The content repository and
                // settings come from the scope.
                return new SoloHomeViewModel((SoloProfileRepositoryImpl) ScopeResolver.resolveParameter(dependencyScope7, parametersHolder7, SoloProfileRepositoryImpl.class, null, null), (SoloContentRepository) dependencyScope7.get(Reflection.getOrCreateKotlinClass(SoloContentRepository.class), null, null), (AppSettings) dependencyScope7.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            case 8:
                DependencyScope dependencyScope8 = (DependencyScope) obj;
                jx3 parametersHolder8 = (jx3) obj2;
                // SoloContentRepository comes from the parameters, and AppSettings comes from the
                // scope.
                return new SoloRecommendedViewModel((SoloContentRepository) ScopeResolver.resolveParameter(dependencyScope8, parametersHolder8, SoloContentRepository.class, null, null), (AppSettings) dependencyScope8.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null));
            case 9:
                ((DependencyScope) obj).getClass();
                ((jx3) obj2).getClass();
                // Both inputs are only null-checked by the casts and getClass calls above.
                // StoreModule takes no dependencies.
                return new StoreModule();
            case 10:
                ((DependencyScope) obj).getClass();
                ((jx3) obj2).getClass();
                // Same null checks as branch 9, then a ServiceModule with no arguments.
                return new ServiceModule();
            case 11:
                DependencyScope dependencyScope9 = (DependencyScope) obj;
                jx3 parametersHolder9 = (jx3) obj2;
                // StoreDependency comes from the parameters and ServiceDependency comes from the
                // scope, in that constructor order.
                return new CompositeService((StoreDependency) ScopeResolver.resolveParameter(dependencyScope9, parametersHolder9, StoreDependency.class, null, null), (ServiceDependency) dependencyScope9.get(Reflection.getOrCreateKotlinClass(ServiceDependency.class), null, null));
            default:
                DependencyScope dependencyScope10 = (DependencyScope) obj;
                jx3 parametersHolder10 = (jx3) obj2;
                // resolveParameter is still called for BannerConfig, so a failing lookup throws
                // before the controller is built.
                BannerConfig bannerConfig = (BannerConfig) ScopeResolver.resolveParameter(dependencyScope10, parametersHolder10, BannerConfig.class, null, null);
                return new BannerController();
        }
    }
}
