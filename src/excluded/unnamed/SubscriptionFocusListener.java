/*
 * Handles focus search and login events for a SubscriptionFragment. On an upward search it offers
 * the content frame when that can take focus, otherwise the primary button when focusable, and
 * null in every other case. A login event whose switch-map entry is 1 reloads the fragment's view
 * model.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginEvent;
import com.syvitro.kfandroid.subscription.SubscriptionFragment;

public final class SubscriptionFocusListener implements BrowseFrameLayout.OnFocusSearchListener, ResultCallback2 {

    public final SubscriptionFragment fragment;

    public SubscriptionFocusListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public View onFocusSearch(View view, int i) {
        SubscriptionCompanion companion = SubscriptionFragment.Companion;
        // 33 is View.FOCUS_UP
        if (i == 33) {
            SubscriptionFragment subscriptionFragment = this.fragment;
            BrowseFrameLayout browseFrameLayout = subscriptionFragment.getBinding16().contentFrame;
            // A frame that cannot take focus is dropped so the button is tried next.
            if (!ViewUtils.canFocus(browseFrameLayout)) {
                browseFrameLayout = null;
            }
            if (browseFrameLayout != null) {
                return browseFrameLayout;
            }
            View primaryButton = subscriptionFragment.getBinding16().primaryButton;
            if (primaryButton.isFocusable()) {
                return primaryButton;
            }
        }
        return null;
    }

    @Override
    public void onLoginEvent(Object obj) {
        LoginEvent loginEvent = (LoginEvent) obj;
        SubscriptionCompanion companion = SubscriptionFragment.Companion;
        // A null event maps to -1, so it never triggers a reload.
        if ((loginEvent == null ? -1 : LoginEventSwitchMap.$SwitchMap$com$syvitro$kfandroid$presentation$viewmodel$login$paremeter$LoginEvent[loginEvent.ordinal()]) == 1) {
            this.fragment.getViewModel().reload();
        }
    }
}
