/*
 * Connects the app to Google Play Billing through a `PlayStoreBillingDelegate`. `init` must run
 * once before purchases: it sets the delegate's listener and registers the delegate as a process
 * lifecycle observer. It then builds a `BillingClient` whose purchase updates launch a coroutine
 * on `scope` that refreshes purchases. The client is handed to the delegate, the connection is
 * started, and the delegate is marked ready. `purchase` forwards to the delegate and follows the
 * Kotlin suspend convention.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.syvitro.android_shared.shared_billing.delegate.PlayStoreBillingDelegate;
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException;
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException;
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId;
import com.syvitro.kfandroid.core.profile.ProfileManager;
import com.syvitro.kfandroid.core.subscription.SubscriptionManager;
import com.syvitro.kfandroid.core.subscription.SubscriptionService;
import com.syvitro.kfandroid.database.dao.session.SessionDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;

public final class BillingSubscriptionManager implements Initializable {
    public final PlayStoreBillingDelegate billingDelegate;
    public final EventBus dataStore;
    public final List productIds;
    public final ProfileManager profileRepository;
    public final CoroutineScope scope;
    public final SessionDao sessionDao;
    public final SubscriptionService subscriptionService;
    public final Context context;

    public BillingSubscriptionManager(SessionDao sessionDao, EventBus httpConfig, ProfileManager profileManager, PlayStoreBillingDelegate playStoreBillingDelegate, CoroutineScope coroutineScope, SubscriptionService subscriptionService, List productIds, Context context) {
        this.sessionDao = sessionDao;
        this.dataStore = httpConfig;
        this.profileRepository = profileManager;
        this.billingDelegate = playStoreBillingDelegate;
        this.scope = coroutineScope;
        this.subscriptionService = subscriptionService;
        this.productIds = productIds;
        this.context = context;
    }

    @Override
    public void init() {
        PlayStoreBillingDelegate playStoreBillingDelegate = this.billingDelegate;
        // The subscription listener is set before any client exists, so it is in place when the
        // first billing callbacks arrive.
        playStoreBillingDelegate.setListener(new SubscriptionManager(this));
        // The delegate follows the whole app process's lifecycle rather than a single screen.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(playStoreBillingDelegate);
        // An update of the purchases makes the delegate read them again. The builder fails with
        // "Please provide a valid listener for purchases updates." when no listener is set.
        PurchasesUpdatedListener purchaseListener = (billingResult, purchases) ->
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> playStoreBillingDelegate.refreshPurchases(continuation));
        // `build()` in this Play Billing API also insists on `enablePendingPurchases()`.
        BillingClient billingClient = BillingClient.newBuilder(context).setListener(purchaseListener).enablePendingPurchases().build();
        // The delegate receives the client before `startConnection`, so it already holds it when
        // `onBillingSetupFinished` is forwarded.
        playStoreBillingDelegate.setBillingClient(billingClient);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                playStoreBillingDelegate.onBillingSetupFinished(billingResult);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Each disconnect hands recovery to the delegate's retry with exponential backoff
                // rather than reconnecting here.
                playStoreBillingDelegate.retryBillingServiceConnectionWithExponentialBackoff();
            }
        });
        // Ready is set as soon as `startConnection` returns, not when setup finishes, so ready
        // does not imply a connected client.
        playStoreBillingDelegate.setReady(true);
    }

    /**
     * If the delegate suspends, its `COROUTINE_SUSPENDED` marker is passed up so the caller
     * suspends too. Any other result is replaced by `Unit`. The purchase exceptions come from the
     * delegate.
     */
    public final Object purchase(Activity activity, SubscriptionId subscriptionId, Continuation<? super Unit> continuation) throws AccountRequiredForPurchaseException, AlreadySubscribedException {
        Object buySubscription = this.billingDelegate.buySubscription(activity, subscriptionId, continuation);
        if (buySubscription == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return buySubscription;
        }
        return Unit.INSTANCE;
    }
}
