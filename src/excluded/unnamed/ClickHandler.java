/*
 * Handles clicks for many unrelated views in one listener: the mode fixed at construction selects
 * a branch, which casts the stored target to the type that branch expects and acts on it. Branches
 * clear or mask text fields, run header actions, jump the main screen to its first tab, submit
 * account creation or login, drive player control menus and track selection, close onboarding,
 * reload the start screen, and handle the Sentry feedback button. A mode and target that do not
 * match fail with ClassCastException at click time, because the constructor accepts any pair.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerControlView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.main.MainFragment;
import com.syvitro.kfandroid.onboarding.remote.RemoteOnboardingActivity;
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel;
import com.syvitro.kfandroid.remotelogin.ManualCreateAccountFragment;
import com.syvitro.kfandroid.remotelogin.ManualLoginFragment;
import com.syvitro.kfandroid.setlist.SetlistDetailFragment;
import com.syvitro.kfandroid.start.StartActivity;
import com.syvitro.kfandroid.ui.KarafunGridFragment;

import io.sentry.android.core.SentryUserFeedbackButton;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 through 17 each have their own case; any other value takes the default branch.
     */
    public final int mode;
    /**
     * Runtime type must match the cast made by the chosen mode's branch.
     */
    public final Object target;

    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Clears the Editable in place rather than setting new text, then refreshes the
                // icon; with no EditText the click does nothing and the icon is left as it is.
                ClearTextIconHandler clearTextHandler = (ClearTextIconHandler) this.target;
                EditText editText = clearTextHandler.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextHandler.refreshIconState();
                    return;
                }
                return;
            case 1:
                ((TextInputView) this.target).clearText();
                return;
            case 2:
                ((HeaderActionItem) this.target).action.invoke();
                return;
            case 3:
                KarafunGridFragment karafunGridFragment = (KarafunGridFragment) this.target;
                DelegatedProperty[] gridProperties = KarafunGridFragment.properties;
                FragmentActivity activity = karafunGridFragment.getActivity();
                // getClass throws NullPointerException when the fragment has no activity, before
                // the fragment manager is consulted.
                activity.getClass();
                MainFragment mainFragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
                // Selects tab 0 of the main fragment's tab layout; a missing main fragment or tab
                // makes the click a no-op. Mode 15 does the same from the setlist detail fragment.
                if (mainFragment != null) {
                    TabLayout.Tab tabAt = mainFragment.getBinding().tabLayout.getTabAt(0);
                    if (tabAt != null) {
                        tabAt.select();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ManualCreateAccountFragment manualCreateAccountFragment = (ManualCreateAccountFragment) this.target;
                DelegatedProperty[] createAccountProperties = ManualCreateAccountFragment.delegatedProperties;
                manualCreateAccountFragment.createAccount();
                return;
            case 5:
                ManualLoginFragment manualLoginFragment = (ManualLoginFragment) this.target;
                DelegatedProperty[] loginProperties = ManualLoginFragment.delegatedProperties;
                manualLoginFragment.attemptLogin();
                return;
            case 6:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                materialDatePicker.n();
                throw null;
            case 7:
                PasswordToggleIconHandler toggleHandler = (PasswordToggleIconHandler) this.target;
                TextView textView = toggleHandler.textField;
                if (textView != null) {
                    // The selection end is captured before the transformation swap and reapplied
                    // after it, so the cursor stays in place; a negative value, which TextView
                    // returns when there is no selection, is not reapplied.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleHandler.textField;
                    // Only a PasswordTransformationMethod counts as masked; any other method, or
                    // none, is treated as plain and gets masked by this click.
                    boolean masked = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (masked) {
                        toggleHandler.textField.setTransformationMethod(null);
                    } else {
                        toggleHandler.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleHandler.textField.setSelection(selectionEnd);
                    }
                    toggleHandler.refreshIconState();
                    return;
                }
                return;
            case 8:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                float[] staticValues = PlayerControlView.N0;
                playerControlView.o(!playerControlView.x0);
                return;
            case 9:
                TrackAdapter trackAdapter = (TrackAdapter) this.target;
                PlayerControlView playerControlView2 = trackAdapter.controlView;
                PlaybackPlayer player = playerControlView2.w0;
                // Without a player, or when command 29 is unavailable, the click is ignored and
                // nothing is dismissed; mode 11 has the same guard.
                if (player != null && player.isCommandAvailable(29)) {
                    TrackParameters parameters = playerControlView2.w0.getTrackParameters();
                    PlaybackPlayer player2 = playerControlView2.w0;
                    String deviceName = MediaUtil.deviceName;
                    TrackParametersBuilder builder = parameters.buildUpon();
                    // Overrides for type 1 are cleared and the type is also removed from the
                    // disabled set, so selection returns to automatic even if the type had been
                    // switched off.
                    builder.clearOverridesOfType(1);
                    builder.disabledTrackTypes.remove(1);
                    player2.setTrackParameters(new TrackParameters(builder));
                    SettingsListAdapter settingsAdapter = playerControlView2.s;
                    String string = playerControlView2.getResources().getString(R.string.exo_track_selection_auto);
                    // Settings row 1's subtitle is set to the localized auto label before x is
                    // dismissed.
                    settingsAdapter.subTexts[1] = string;
                    playerControlView2.x.dismiss();
                    return;
                }
                return;
            case 10:
                TrackItemViewHolder trackItemViewHolder = (TrackItemViewHolder) this.target;
                PlayerControlView playerControlView3 = trackItemViewHolder.controlView;
                // The row's adapter position picks the action: 0 passes speed adapter t and anchor
                // M to d, 1 passes track adapter v, and anything else, including RecyclerView's -1
                // for an unbound holder, dismisses x.
                int bindingAdapterPosition = trackItemViewHolder.getBindingAdapterPosition();
                float[] staticValues2 = PlayerControlView.N0;
                View view2 = playerControlView3.M;
                if (bindingAdapterPosition == 0) {
                    PlaybackSpeedListAdapter speedAdapter = playerControlView3.t;
                    // getClass throws NullPointerException if M is null, so d never receives a
                    // null anchor.
                    view2.getClass();
                    playerControlView3.d(speedAdapter, view2);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    TrackAdapter trackAdapter2 = playerControlView3.v;
                    view2.getClass();
                    playerControlView3.d(trackAdapter2, view2);
                    return;
                } else {
                    playerControlView3.x.dismiss();
                    return;
                }
            case 11:
                TrackAdapter trackAdapter3 = (TrackAdapter) this.target;
                PlayerControlView playerControlView4 = trackAdapter3.controlView;
                PlaybackPlayer player3 = playerControlView4.w0;
                if (player3 != null && player3.isCommandAvailable(29)) {
                    TrackParameters parameters2 = playerControlView4.w0.getTrackParameters();
                    PlaybackPlayer player4 = playerControlView4.w0;
                    TrackParametersBuilder builder2 = parameters2.buildUpon();
                    // Clears type 3 overrides and text preferences: ignoredTextSelectionFlags -3
                    // has every bit set except the value-2 bit, the language list becomes empty,
                    // role flags become 0, and undetermined languages are not selected. Unlike
                    // mode 9, no settings subtitle is updated.
                    builder2.clearOverridesOfType(3);
                    builder2.ignoredTextSelectionFlags = -3;
                    builder2.preferredTextLanguages = TrackParametersBuilder.normalizeLanguages(new String[0]);
                    builder2.preferredTextRoleFlags = 0;
                    builder2.selectUndeterminedTextLanguage = false;
                    player4.setTrackParameters(new TrackParameters(builder2));
                    playerControlView4.x.dismiss();
                    return;
                }
                return;
            case 12:
                ControlsLayoutManager layoutManager = (ControlsLayoutManager) this.target;
                // Hide callbacks are reset on every click, even when the view id matches neither
                // overflow button; a show id starts the show animator and a hide id the hide
                // animator.
                layoutManager.resetHideCallbacks();
                if (view.getId() != R.id.exo_overflow_show) {
                    if (view.getId() != R.id.exo_overflow_hide) {
                        return;
                    }
                    layoutManager.overflowHideAnimator.start();
                    return;
                }
                layoutManager.overflowShowAnimator.start();
                return;
            case 13:
                RemoteOnboardingActivity remoteOnboardingActivity = (RemoteOnboardingActivity) this.target;
                int defaultValue = RemoteOnboardingActivity.DEFAULT_VALUE;
                // The onboarding preference at property reference 6 is set to true only when the
                // checkbox is ticked; the activity finishes in both cases.
                if (remoteOnboardingActivity.getBinding().checkBox.isChecked()) {
                    ((RemoteOnboardingViewModel) remoteOnboardingActivity.viewModel.getValue()).remoteRepo.onboardingPreference
                            .setValue(AppSettings.propertyRefs[6], true);
                }
                remoteOnboardingActivity.finish();
                return;
            case 14:
                ((SwitchingInvoker) ((CallbackHolder) this.target).callback).invoke();
                return;
            case 15:
                FragmentActivity activity2 = ((SetlistDetailFragment) this.target).getActivity();
                activity2.getClass();
                MainFragment mainFragment2 = (MainFragment) activity2.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
                if (mainFragment2 != null) {
                    TabLayout.Tab tabAt2 = mainFragment2.getBinding().tabLayout.getTabAt(0);
                    if (tabAt2 != null) {
                        tabAt2.select();
                        return;
                    }
                    return;
                }
                return;
            case 16:
                StartActivity startActivity = (StartActivity) this.target;
                int defaultIndex = StartActivity.DEFAULT_INDEX;
                // Reload is requested first and loading is set to false within the same click,
                // without waiting on any result here.
                startActivity.getViewModel().reload();
                startActivity.setLoading(false);
                return;
            case 17:
                SentryUserFeedbackButton sentryUserFeedbackButton = (SentryUserFeedbackButton) this.target;
                int buttonValue = SentryUserFeedbackButton.d;
                Context context = sentryUserFeedbackButton.getContext();
                // A new l1 is created from the button's context and shown, then the click is
                // forwarded to the button's own listener a when one is set.
                new io.sentry.android.core.l1(context).show();
                View.OnClickListener onClickListener = sentryUserFeedbackButton.a;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                ((io.sentry.android.core.l1) this.target).cancel();
                return;
        }
    }
}
