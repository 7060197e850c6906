/*
 * State subtype carrying a subscription origin; a null origin fails construction through the
 * getClass call.
 */
package unnamed;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;

public final class SubscriptionOriginState extends SubscriptionState {
    public final SubscriptionOriginEnum origin;

    public SubscriptionOriginState(String route, SubscriptionOriginEnum origin) {
        super();
        origin.getClass();
        this.origin = origin;
    }
}
