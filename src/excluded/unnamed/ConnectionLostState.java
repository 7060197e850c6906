/*
 * Error state for a lost connection: the base state gets an ErrorInfo with the unreachable alert
 * title and message, both colored labelTitle, plus a placeholder animation unless animations are
 * restricted.
 */
package unnamed;

import com.syvitro.android_shared.shared_ui.data.ColorUI;
import com.syvitro.android_shared.shared_ui.data.TextFormatUI;
import com.syvitro.kfandroid.R;

public final class ConnectionLostState extends BaseState {
    public final boolean restrictedRiveAnimation;

    public ConnectionLostState(boolean restrictedRiveAnimation) {
        // With restrictedRiveAnimation true the animation slot is null, so the error carries text
        // only.
        super(new ErrorInfo(new TextUI(new TextFormatUI.Resource(R.string.apps_alert_unreachable_title), new ColorUI.Resource(R.color.labelTitle)), new TextUI(new TextFormatUI.Resource(R.string.apps_alert_unreachable_message), new ColorUI.Resource(R.color.labelTitle)), restrictedRiveAnimation ? null : new WithRiveAnimation(R.raw.placeholder_unreachable), null));
        this.restrictedRiveAnimation = restrictedRiveAnimation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the flag is compared, since it alone decides the ErrorInfo built in the
        // constructor.
        return (obj instanceof ConnectionLostState) && this.restrictedRiveAnimation == ((ConnectionLostState) obj).restrictedRiveAnimation;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.restrictedRiveAnimation);
    }

    public final String toString() {
        return ScopeResolver.wrap("ConnectionLost(restrictedRiveAnimation=", ")", this.restrictedRiveAnimation);
    }
}
