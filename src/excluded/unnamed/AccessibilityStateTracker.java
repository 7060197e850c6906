/*
 * Keeps accessibility state in snapshot state objects and combines it into one boolean through
 * getValue. The platform listener callback sets the overall enabled flag. Separate holders carry
 * the switch-access and voice-access flags, and the voice holder is created only on API 33 and
 * above. The two static helpers scan the list of enabled services for a matching settings activity
 * name.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateTracker implements AccessibilityManager.AccessibilityStateChangeListener, ObservableValue {
    public final MutableState enabledState = androidx.compose.runtime.l.g(Boolean.FALSE);
    public final SwitchAccessStateHolder switchAccessState = new SwitchAccessStateHolder();
    /**
     * Null below API 33, so every read of it in getValue checks for null first.
     */
    public final VoiceAccessStateHolder voiceAccessState;

    public AccessibilityStateTracker() {
        this.voiceAccessState = (Build.VERSION.SDK_INT >= 33 ? new VoiceAccessStateHolder(this) : null);
    }

    /**
     * Walks the enabled services returned for feedback mask 16 and returns true at the first one
     * whose settings activity name is non-null and passes the check against "SwitchAccess" with
     * the flag true. An empty list, or one where every name is null, gives false.
     */
    public static boolean isSwitchAccessEnabled(AccessibilityManager manager) {
        // 16 is AccessibilityServiceInfo.FEEDBACK_GENERIC
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = manager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringsKt.L(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isSwitchAccessEnabled, matching against "VoiceAccess" instead.
     */
    public static boolean isVoiceAccessEnabled(AccessibilityManager manager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = manager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringsKt.L(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getValue() {
        // True only when the overall flag is true and at least one of three flags is set: the
        // switch holder's state, or, when the voice holder exists, its switchAccess or voiceAccess
        // flag. For example, enabled true, switch false and API 32 (holder null) gives false.
        if (((Boolean) ((SnapshotStateImpl) this.enabledState).getValue()).booleanValue()) {
            SwitchAccessStateHolder switchAccessStateHolder = this.switchAccessState;
            boolean switchEnabled = switchAccessStateHolder != null && ((Boolean) ((SnapshotStateImpl) switchAccessStateHolder.state).getValue()).booleanValue();
            if (!switchEnabled) {
                VoiceAccessStateHolder voiceAccess = this.voiceAccessState;
                if (!(voiceAccess != null && ((Boolean) ((SnapshotStateImpl) voiceAccess.switchAccess).getValue()).booleanValue()) && (voiceAccess == null || !((Boolean) ((SnapshotStateImpl) voiceAccess.voiceAccess).getValue()).booleanValue())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        Boolean value = enabled;
        ((SnapshotStateImpl) this.enabledState).setValue(value);
    }
}
