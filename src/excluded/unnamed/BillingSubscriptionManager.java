package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.syvitro.android_shared.shared_billing.delegate.PlayStoreBillingDelegate;
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException;
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException;
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.subscription.SubscriptionManager;
import com.syvitro.kfandroid.core.subscription.SubscriptionService;
import com.syvitro.kfandroid.database.dao.session.SessionDao_Impl;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Sets up Play Store billing for subscriptions once the app initializes.
 */
public final class BillingSubscriptionManager implements LogoInitializer {
    public final PlayStoreBillingDelegate billingDelegate;
    public final HttpConfig dataStore;
    public final List productIds;
    public final ProfileManager profileRepository;
    public final AppCoroutineScope scope;
    public final SessionDao_Impl sessionDao;
    public final SubscriptionService subscriptionService;

    public BillingSubscriptionManager(SessionDao_Impl sessionDao, HttpConfig httpConfig, ProfileManager profileManager, PlayStoreBillingDelegate playStoreBillingDelegate, AppCoroutineScope coroutineScope, SubscriptionService subscriptionService, List productIds) {
        this.sessionDao = sessionDao;
        this.dataStore = httpConfig;
        this.profileRepository = profileManager;
        this.billingDelegate = playStoreBillingDelegate;
        this.scope = coroutineScope;
        this.subscriptionService = subscriptionService;
        this.productIds = productIds;
    }

    @Override
    public void initialize() {
        PlayStoreBillingDelegate playStoreBillingDelegate = this.billingDelegate;
        // The listener is attached before the client connects, so no connection callback is
        // missed.
        playStoreBillingDelegate.listener = new SubscriptionManager(this);
        // Registers the delegate with the process lifecycle, so it can follow app foreground and
        // background changes.
        ProcessLifecycleOwner.p.m.a(playStoreBillingDelegate);
        Context context = playStoreBillingDelegate.context;
        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(context);
        billingClientBuilder.purchaseListener = new PurchasesUpdatedAdapter(25, playStoreBillingDelegate);
        billingClientBuilder.pendingPurchases = new SubscriptionCompanion();
        // Both the purchase listener and pending purchases support must be set, otherwise
        // initialization fails with a message and no client is created.
        if ((PurchasesUpdatedAdapter) billingClientBuilder.purchaseListener != null) {
            if ((SubscriptionCompanion) billingClientBuilder.pendingPurchases != null) {
                PurchasesUpdatedAdapter purchasesUpdatedAdapter = (PurchasesUpdatedAdapter) billingClientBuilder.purchaseListener;
                SubscriptionCompanion subscriptionCompanion = (SubscriptionCompanion) billingClientBuilder.pendingPurchases;
                BillingClientImpl billingClient;
                if (purchasesUpdatedAdapter != null) {
                    PurchasesUpdatedAdapter purchaseListener = (PurchasesUpdatedAdapter) billingClientBuilder.purchaseListener;
                    // Picks the client variant by whether pending purchases are supported; the
                    // listener-less branches cannot be reached here, since the listener was
                    // checked above.
                    if (billingClientBuilder.supportsPendingPurchases()) {
                        billingClient = new BillingClientWithListener(subscriptionCompanion, context, purchaseListener, billingClientBuilder);
                    } else {
                        billingClient = new BillingClientImpl(subscriptionCompanion, context, purchaseListener, billingClientBuilder);
                    }
                } else if (billingClientBuilder.supportsPendingPurchases()) {
                    billingClient = new BillingClientWithListener(subscriptionCompanion, context, billingClientBuilder);
                } else {
                    billingClient = new BillingClientImpl(subscriptionCompanion, context, billingClientBuilder);
                }
                playStoreBillingDelegate.billingClient = billingClient;
                // The delegate receives connection callbacks itself; ready is set straight after
                // the connection starts, not once it completes.
                billingClient.startConnection(playStoreBillingDelegate);
                playStoreBillingDelegate.ready = true;
                return;
            }
            CoroutineErrors.fail("Pending purchases for one-time products must be supported.");
            return;
        }
        CoroutineErrors.fail("Please provide a valid listener for purchases updates.");
    }

    /**
     * Suspending call: returns COROUTINE_SUSPENDED while the purchase flow runs, otherwise Unit.
     */
    public final Object purchase(Activity activity, SubscriptionId subscriptionId, Continuation continuation) throws AccountRequiredForPurchaseException, AlreadySubscribedException {
        Object buySubscription = this.billingDelegate.buySubscription(activity, subscriptionId, continuation);
        if (buySubscription == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return buySubscription;
        }
        return Unit.INSTANCE;
    }
}
