package unnamed;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;

@KSerializable
public final class SubscriptionInfo extends ApiStatus {
    public static final SubscriptionInfoCompanion Companion = new SubscriptionInfoCompanion();
    public final String currencyCode;
    public final String formattedPrice;
    public final boolean hasFreeTrial;
    public final SubscriptionOfferDto introOffer;
    public final boolean isActive;
    public final boolean isAutoRenewing;
    public final boolean isCancelled;
    public final boolean isExpired;
    public final String orderId;
    public final SubscriptionOriginEnum origin;
    public final String price;
    public final SubscriptionOfferDto promoOffer;
    public final String productId;

    public SubscriptionInfo(int i, String status, String orderId, String productId, String currencyCode, String price, String formattedPrice, boolean hasFreeTrial, SubscriptionOriginEnum origin, boolean isAutoRenewing, SubscriptionOfferDto introOffer, SubscriptionOfferDto promoOffer, boolean isCancelled, boolean isExpired, boolean isActive) {
        // The mask and status go to ApiStatus first. Bits 2 and 4 must then both be present, or
        // throwMissingFields reports them against the XmlProfileSerializer descriptor.
        super(i, status);
        if ((i & 6) != 6) {
            ParcelFieldReader.throwMissingFields(i, 6, XmlProfileSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns. Throwing null then raises
            // NullPointerException, so construction cannot continue.
            throw null;
        }
        this.orderId = orderId;
        this.productId = productId;
        // Each following bit, from 8 to 8192, guards one field in declaration order. Example: mask
        // 6 | 16 = 22 keeps orderId, productId and price, while currencyCode stays null and every
        // boolean stays false.
        if ((i & 8) == 0) {
            this.currencyCode = null;
        } else {
            this.currencyCode = currencyCode;
        }
        if ((i & 16) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((i & 32) == 0) {
            this.formattedPrice = null;
        } else {
            this.formattedPrice = formattedPrice;
        }
        if ((i & 64) == 0) {
            this.hasFreeTrial = false;
        } else {
            this.hasFreeTrial = hasFreeTrial;
        }
        if ((i & 128) == 0) {
            this.origin = null;
        } else {
            this.origin = origin;
        }
        if ((i & 256) == 0) {
            this.isAutoRenewing = false;
        } else {
            this.isAutoRenewing = isAutoRenewing;
        }
        if ((i & 512) == 0) {
            this.introOffer = null;
        } else {
            this.introOffer = introOffer;
        }
        if ((i & 1024) == 0) {
            this.promoOffer = null;
        } else {
            this.promoOffer = promoOffer;
        }
        if ((i & 2048) == 0) {
            this.isCancelled = false;
        } else {
            this.isCancelled = isCancelled;
        }
        if ((i & 4096) == 0) {
            this.isExpired = false;
        } else {
            this.isExpired = isExpired;
        }
        if ((i & 8192) == 0) {
            this.isActive = false;
        } else {
            this.isActive = isActive;
        }
    }

    public final UserProfile toDomainModel() {
        String price = this.price;
        // currencyCode starts as "" and is replaced only by a non-null stored code. price and
        // formattedPrice get the same empty-string fallback.
        String currencyCode = "";
        if (price == null) {
            price = "";
        }
        String storedCurrencyCode = this.currencyCode;
        if (storedCurrencyCode != null) {
            currencyCode = storedCurrencyCode;
        }
        String formattedPrice = this.formattedPrice;
        if (formattedPrice == null) {
            formattedPrice = "";
        }
        SubscriptionOriginEnum origin = this.origin;
        if (origin == null) {
            origin = SubscriptionOriginEnum.NONE;
        }
        SubscriptionOfferDto introOffer = this.introOffer;
        // A present offer becomes a SubscriptionPeriod built from its value, unit and count. An
        // absent offer stays null.
        SubscriptionPeriod introPeriod = introOffer == null ? null : new SubscriptionPeriod(introOffer.value, introOffer.unit, introOffer.count);
        SubscriptionOfferDto promoOffer = this.promoOffer;
        SubscriptionPeriod promoPeriod = promoOffer == null ? null : new SubscriptionPeriod(promoOffer.value, promoOffer.unit, promoOffer.count);
        // The leading 0 is passed to UserProfile unchanged. Here productId comes before orderId,
        // the reverse of this class's constructor order.
        return new UserProfile(0, this.productId, this.orderId, currencyCode, price, formattedPrice, this.hasFreeTrial, origin, this.isAutoRenewing, introPeriod, promoPeriod, this.isCancelled, this.isExpired, this.isActive);
    }
}
