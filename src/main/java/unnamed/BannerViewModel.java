/*
 * View model exposing two state flows, the banner manager's max entry count and its banner
 * message, both re-read on every session emission. The session collection is launched in
 * viewModelScope, so it stops when the view model is cleared. The preferences emitter is only
 * stored.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.syvitro.kfandroid.core.banner.BannerManager;
import com.syvitro.kfandroid.core.session.SessionManager;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BannerViewModel extends ViewModel {
    public final BannerManager banner;
    public final SessionManager session;
    public final EventEmitter preferences;

    public final MutableStateFlow<Integer> topBanners;
    public final MutableStateFlow<String> bottomBanners;
    public final Job sessionWatcher;

    public BannerViewModel(BannerManager bannerManager, SessionManager sessionManager, EventEmitter eventEmitter) {
        this.banner = bannerManager;
        this.session = sessionManager;
        this.preferences = eventEmitter;
        // Both flows are seeded at construction, so observers get values before the first session
        // emission.
        this.topBanners = StateFlowKt.MutableStateFlow(bannerManager.getMaxEntries());
        this.bottomBanners = StateFlowKt.MutableStateFlow(bannerManager.getBannerMessage());
        // Watches the session so banner state can react to session changes: both values depend on
        // the subscription level, so each session re-reads them.
        this.sessionWatcher = FlowKt.launchIn(FlowKt.onEach(sessionManager.getSessionFlow(), (value, continuation) -> {
            // The emitted session value is ignored; the manager is queried again for each
            // emission.
            topBanners.setValue(bannerManager.getMaxEntries());
            bottomBanners.setValue(bannerManager.getBannerMessage());
            return kotlin.Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }
}
