/*
 * Subscription state variant that carries a subscription's origin as a SubscriptionOriginEnum, set
 * once at construction.
 */
package unnamed;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;

public final class SubscriptionOriginState2 extends SubscriptionState {
    public final SubscriptionOriginEnum origin;

    public SubscriptionOriginState2(SubscriptionOriginEnum origin) {
        this.origin = origin;
    }
}
