/*
 * Sells and tracks Play Store subscriptions through a BillingClient, using the listener to check
 * account state. Connection setup retries with a doubling delay. A successful setup loads product
 * details into productDetailsById and availableSubscriptions, then queries owned subscriptions.
 * processPurchaseList turns those results into the active purchase and, for purchased items, waits
 * for the account level before notifying the listener. buySubscription launches the purchase flow
 * and sets billingInProgress, which suppresses refreshes on resume until a purchase is processed.
 * billingClient and listener must be assigned before any method runs, since both are lateinit.
 */
package com.syvitro.android_shared.shared_billing.delegate

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException
import com.syvitro.android_shared.shared_billing_data.models.PurchaseValidationException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.core.subscription.SubscriptionListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber
import unnamed.SubscriptionWithOffer

/**
 * subscriptionIds serves both as the product list to query and as the source of levels when
 * comparing purchases.
 */
class PlayStoreBillingDelegate(
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val subscriptionIds: ArrayList<SubscriptionId>,
) : LifecycleEventObserver {
    lateinit var billingClient: BillingClient
    lateinit var listener: SubscriptionListener
    /**
     * Set to true only inside the coroutine launched after a successful setup, so a resume that
     * arrives before that coroutine runs does not refresh.
     */
    var ready: Boolean = false

    /**
     * Doubles on each retry (1000, 2000, 4000 ms and so on) and returns to 1000 after a successful
     * setup.
     */
    private var retryDelayMs: Long = 1000

    /**
     * Keyed by productId and replaced wholesale only when the response is OK and the list is
     * non-empty; otherwise the previous map is kept.
     */
    private var productDetailsById: Map<String, ProductDetails> = hashMapOf()
    private var availableSubscriptions = listOf<SubscriptionWithOffer>()
    /**
     * Set when a billing flow is launched and cleared only after a PURCHASED purchase is
     * processed; while it is true, ON_RESUME does not refresh purchases.
     */
    private var billingInProgress: Boolean = false

    /**
     * Holds the last acknowledged purchase seen in a refresh, or null when the purchase list came
     * back empty.
     */
    private var activePurchase: Purchase? = null

    private val origin = SubscriptionOriginEnum.ANDROID

    private val channel = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    private val lock = Mutex()

    suspend fun awaitSubscriptionLevelUpdated(
        subscriptionId: SubscriptionId,
    ) {
        // Only the timeout becomes PurchaseValidationException; other exceptions from the listener
        // propagate unchanged.
        try {
            withTimeout(60 * 1000) {
                // Suspends until the account reports the purchased level
                listener.awaitSubscriptionLevelUpdated(subscriptionId)
            }
        } catch (e: TimeoutCancellationException) {
            throw PurchaseValidationException()
        }
    }

    /**
     * Throws if there is no valid session, or if the account is subscribed from a different
     * origin. A subscription from the same origin may continue to a new purchase. A missing
     * product or offer only logs and returns, leaving billingInProgress untouched.
     */
    suspend fun buySubscription(
        activity: Activity,
        subscriptionId: SubscriptionId,
    ) {
        if (listener.isSessionValid()) {
            // Runs before isSubscribed and getSubscriptionOrigin are read, so those checks use the
            // refreshed session.
            listener.refreshSession()
            if (listener.isSubscribed()) {
                if (listener.getSubscriptionOrigin() != origin) {
                    Timber.i("Subscription origin is different, cancelling")
                    throw AlreadySubscribedException()
                }
            }
            val productDetails = productDetailsById[subscriptionId.storeSku]
            val offer = availableSubscriptions.firstOrNull { it.subscriptionId == subscriptionId }
            if (productDetails != null && offer != null) {
                withContext(dispatcher) {
                    billingInProgress = true
                    // Uses the first offer's token; if the product has no offer details, an empty
                    // token is passed.
                    val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken.orEmpty()
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                        )
                        .build()
                    // The returned BillingResult is not inspected here, and billingInProgress
                    // stays true until processPurchaseList clears it.
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            } else {
                Timber.i("SkuDetails not found for: $subscriptionId")
            }
        } else {
            Timber.i("Session isn't valid, cancelling")
            throw AccountRequiredForPurchaseException()
        }
    }

    /**
     * Each refresh starts in a new CoroutineScope that is not tied to the lifecycle owner, so it
     * continues after the owner stops.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Timber.i("ON_RESUME")
            if (!billingInProgress && ready) {
                if (billingClient.isReady) {
                    CoroutineScope(dispatcher).launch {
                        refreshPurchases()
                    }
                }
            }
        }
    }

    /**
     * Each call waits the current delay, doubles it, then reconnects. A disconnect calls this
     * again, and a failed setup reaches it again through onBillingSetupFinished, so attempts
     * repeat until setup returns OK.
     */
    fun retryBillingServiceConnectionWithExponentialBackoff() {
        CoroutineScope(dispatcher).launch {
            delay(retryDelayMs)
            retryDelayMs *= 2
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    this@PlayStoreBillingDelegate.onBillingSetupFinished(billingResult)
                }

                override fun onBillingServiceDisconnected() {
                    retryBillingServiceConnectionWithExponentialBackoff()
                }
            })
        }
    }

    fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val billingResponse = billingResult.debugMessage
        Timber.i("onBillingSetupFinished : $responseCode $billingResponse")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                retryDelayMs = 1000
                // Product details are loaded before purchases are refreshed because
                // processPurchaseList looks sku values up in productDetailsById and
                // availableSubscriptions.
                CoroutineScope(dispatcher).launch {
                    ready = true
                    querySkuDetails()
                    refreshPurchases()
                }
            }

            else ->
                retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    /**
     * A purchase is skipped when it has several products, has a sku with no product details, or
     * has a sku not in availableSubscriptions.
     */
    private suspend fun processPurchaseList(purchases: List<Purchase>?) {
        Timber.i("Current purchase list $purchases")

        // A null or empty list clears activePurchase, which lowers the level comparison below to
        // the null case.
        if (purchases.isNullOrEmpty()) {
            setActivePurchase(null)
            Timber.i("Empty purchase list.")
            return
        }
        for (purchase in purchases) {
            // Acknowledged purchases only update activePurchase, so when several are acknowledged,
            // the last one in the list wins.
            if (purchase.isAcknowledged) {
                setActivePurchase(purchase)
                continue
            }
            if (purchase.products.size > 1) {
                Timber.d("processPurchaseList : more than one sku for purchase ${purchase.orderId} / ${purchase.products}")
                continue
            }
            val sku = purchase.products.first()
            if (productDetailsById[sku] == null) {
                Timber.d("processPurchaseList : no productDetails for sku ${purchase.orderId} / $sku")
                continue
            }
            val subscription = availableSubscriptions.firstOrNull { it.subscriptionId.storeSku == sku }
            if (subscription == null) {
                Timber.d("processPurchaseList : no subscriptionId for sku ${purchase.orderId} / $sku")
                continue
            }

            val subscriptionId = subscription.subscriptionId
            // Only PURCHASED purchases are handled; other states, such as pending, pass through
            // without effect.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Copied into a local so the lambda below can use it as non-null. Active level 2,
                // new level 1: 2 > 1, so it waits. Active level 1, new level 3: it notifies at
                // once. An active sku missing from subscriptionIds counts as level 0.
                val activelyProcessedPurchase = activePurchase
                // Waits for the new level unless the active purchase's level is not above it
                if (activelyProcessedPurchase == null || (subscriptionIds.firstOrNull { it.storeSku == activelyProcessedPurchase.products.first() }?.level
                        ?: 0) > subscriptionId.level
                ) {
                    // A timeout here throws out of the loop, skipping later purchases and leaving
                    // billingInProgress true; refreshPurchases catches and logs it.
                    awaitSubscriptionLevelUpdated(subscriptionId)
                }
                listener.onSubscriptionPurchased()
                billingInProgress = false
                Timber.i("Billing in progress : false")
            }
        }
    }

    suspend fun querySkuDetails() {
        // With no configured ids, nothing is queried and the existing maps stay as they are.
        if (subscriptionIds.isEmpty()) {
            Timber.d("querySkuDetails() : Missing inAppSubscriptionIds")
        } else {
            val productList = subscriptionIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.storeSku)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }

            val result = billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            )

            val billingResult = result.billingResult
            val billingResponse = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            val skuDetailsList = result.productDetailsList
            when (billingResponse) {
                BillingClient.BillingResponseCode.OK -> {
                    Timber.i("onSkuDetailsResponse OK : $skuDetailsList")
                    if (skuDetailsList?.isNotEmpty() == true) {
                        // Keeps only products that have a matching SubscriptionId and at least one
                        // offer. Each price is the formatted price of the first pricing phase, and
                        // the results are sorted by ascending level.
                        availableSubscriptions = skuDetailsList.mapNotNull { skuDetails ->
                            subscriptionIds.firstOrNull { it.storeSku == skuDetails.productId }?.let { subscriptionId ->
                                skuDetails.subscriptionOfferDetails?.firstOrNull()?.let { subscriptionOfferDetails ->
                                    subscriptionOfferDetails.pricingPhases.pricingPhaseList.first()
                                        ?.let { SubscriptionWithOffer(subscriptionId, it.formattedPrice) }
                                }
                            }
                        }.sortedBy { it.subscriptionId.level }
                        Timber.i("availableSubscriptions -> $availableSubscriptions")
                        productDetailsById = skuDetailsList.associateBy { it.productId }
                    } else {
                        Timber.i("onSkuDetailsResponse: No SKUS available")
                    }
                }
                // Developer errors are logged at debug level, and all other failures at info
                // level. Neither case changes any state.
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Timber.d("onSkuDetailsResponse developer error: $billingResponse $debugMessage")
                else -> Timber.i("onSkuDetailsResponse: $billingResponse $debugMessage")
            }
        }
    }

    /**
     * A non-OK response leaves activePurchase and billingInProgress unchanged. Processing errors
     * are caught and logged, so callers always see this complete normally.
     */
    suspend fun refreshPurchases() {
        Timber.i("Refreshing purchases.")
        val purchasesResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        val billingResult = purchasesResult.billingResult
        val responseCode = billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.i("Problem getting purchases: " + billingResult.debugMessage)
        } else {
            try {
                processPurchaseList(purchasesResult.purchasesList)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        Timber.i("Refreshing purchases finished.")
    }

    /**
     * Public so other code can set the purchase that processPurchaseList compares levels against.
     */
    fun setActivePurchase(purchase: Purchase?) {
        activePurchase = purchase
        Timber.i("Active purchase token: ${purchase?.purchaseToken} ")
    }
}
