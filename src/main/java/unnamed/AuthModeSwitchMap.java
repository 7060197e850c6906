/*
 * Maps each AuthMode ordinal to a case number from 1 to 4 for switch statements; ordinals without
 * an entry stay 0.
 */
package unnamed;

import com.syvitro.android_shared.auth.data.AuthMode;

public abstract class AuthModeSwitchMap {

    public static final int[] $SwitchMap$com$syvitro$android_shared$auth$data$AuthMode;

    static {
        int[] map = new int[AuthMode.values().length];
        try {
            // A constant missing from the enum at run time raises NoSuchFieldError, which is
            // caught so the remaining entries still load.
            map[AuthMode.Login.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AuthMode.SignUp.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AuthMode.LostPassword.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[AuthMode.ChangePassword.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$syvitro$android_shared$auth$data$AuthMode = map;
    }
}
