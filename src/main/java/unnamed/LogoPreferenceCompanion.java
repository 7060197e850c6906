/*
 * Parses a logo preference id into LogoPreferenceEnum: "default", "none" and "custom" map to
 * DEFAULT, NONE and CUSTOM. Any other string, a different letter case included, throws an
 * IllegalArgumentException. A null id fails with a NullPointerException from the getClass() call.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum;

public final class LogoPreferenceCompanion {
    public static LogoPreferenceEnum parseLogoPreference(String id) {
        id.getClass();
        int hashCode = id.hashCode();
        String message;
        // The hash comparison is only a fast filter; equals() still confirms each match, so a
        // different string with the same hash falls through to the exception.
        if (hashCode != -1349088399) {
            if (hashCode != 3387192) {
                if (hashCode == 1544803905 && id.equals("default")) {
                    return LogoPreferenceEnum.DEFAULT;
                }
            } else if (id.equals("none")) {
                return LogoPreferenceEnum.NONE;
            }
        } else if (id.equals("custom")) {
            return LogoPreferenceEnum.CUSTOM;
        }
        message = "ID " + id + " does not exists as a Logo Preference";
        throw new IllegalArgumentException(message);
    }
}
