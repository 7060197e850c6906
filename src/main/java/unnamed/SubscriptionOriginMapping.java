/*
 * Maps each SubscriptionOriginEnum ordinal to a switch case number, from ANDROID as 1 through NONE
 * as 5, for switch statements on that enum.
 */
package unnamed;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;

public abstract class SubscriptionOriginMapping {
    public static final int[] $SwitchMap$com$syvitro$android_shared$shared_billing_data$models$SubscriptionOriginEnum;

    static {
        int[] map = new int[SubscriptionOriginEnum.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves only its slot
        // at 0 instead of failing class initialisation.
        try {
            map[SubscriptionOriginEnum.ANDROID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionOriginEnum.APPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionOriginEnum.AMAZON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionOriginEnum.WEB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SubscriptionOriginEnum.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$syvitro$android_shared$shared_billing_data$models$SubscriptionOriginEnum = map;
    }
}
