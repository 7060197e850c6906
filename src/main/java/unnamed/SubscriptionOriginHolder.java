/*
 * Subscription state holding a non-null origin; the constructor throws NullPointerException if the
 * name or the origin is null.
 */
package unnamed;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;

public final class SubscriptionOriginHolder
extends SubscriptionState {
    public final SubscriptionOriginEnum origin;

    public SubscriptionOriginHolder(String name, SubscriptionOriginEnum origin) {
        super();
        name.getClass();
        origin.getClass();
        this.origin = origin;
    }
}
