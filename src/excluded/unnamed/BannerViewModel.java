package unnamed;

import com.syvitro.kfandroid.core.banner.BannerManager;
import com.syvitro.kfandroid.core.session.SessionManager;

/**
 * Exposes top and bottom banner flows, both seeded from the banner manager's current values when
 * the view model is built.
 */
public final class BannerViewModel extends BaseViewModel {
    public final BannerManager banner;
    public final SessionManager session;
    public final EventEmitter preferences;

    public final kotlinx.coroutines.flow.s topBanners;
    public final kotlinx.coroutines.flow.s bottomBanners;
    public final SessionWatcher sessionWatcher;

    public BannerViewModel(BannerManager bannerManager, SessionManager sessionManager, EventEmitter eventEmitter) {
        this.banner = bannerManager;
        this.session = sessionManager;
        this.preferences = eventEmitter;
        this.topBanners = MutableStateFlowFactory.create(bannerManager.getMaxEntries());
        this.bottomBanners = MutableStateFlowFactory.create(bannerManager.getBannerMessage());
        SessionState sessionHolder = sessionManager.sessionHolder;
        // Watches the session holder so banner state can react to session changes; 10 is passed
        // through as given.
        this.sessionWatcher = new SessionWatcher(sessionHolder, 10);
    }
}
