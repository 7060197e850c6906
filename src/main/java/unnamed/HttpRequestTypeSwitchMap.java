/*
 * Maps enum ordinals to case numbers for a switch over HttpRequestType: PUT gives 1, POST gives 2,
 * and every other entry stays 0.
 */
package unnamed;

import io.ellarix.sdk.http.HttpRequestType;

public abstract class HttpRequestTypeSwitchMap {
    public static final int[] $SwitchMap$io$ellarix$sdk$http$HttpRequestType;

    static {
        int[] ordinals = new int[HttpRequestType.values().length];
        try {
            ordinals[HttpRequestType.PUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[HttpRequestType.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$io$ellarix$sdk$http$HttpRequestType = ordinals;
    }
}
