/*
 * Connects to Google Play Billing for subscriptions and keeps product details and the owned
 * purchase in step with the store. connect registers a process lifecycle observer and starts the
 * client. A successful setup loads product details for inAppSubscriptionIds and then refreshes
 * owned purchases; a failed setup or a disconnect retries with a growing delay. buySubscription
 * refreshes purchases, builds a billing flow (with upgrade or downgrade parameters when a purchase
 * is active), launches it and suspends on a channel until the purchases listener delivers the
 * outcome, which then goes through processPurchaseList.
 */
package com.syvitro.android_shared.shared_billing.playstore

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.syvitro.android_shared.shared_billing.BillingDelegate
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.PurchaseException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import subscription.AvailableSubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * Acts as the connection listener for the billing client and as an app-wide lifecycle observer, so
 * its callbacks drive reconnects and purchase refreshes.
 */
class PlayStoreBillingDelegate(
    context: Context, dispatcher: CoroutineDispatcher
) : BillingDelegate(context, dispatcher), BillingClientStateListener, LifecycleEventObserver {
    /**
     * Assigned only in connect; every other method reads it, so connect must run first or the
     * property access throws.
     */
    private lateinit var billingClient: BillingClient
    /**
     * The last acknowledged purchase seen by processPurchaseList, or null after an empty list;
     * buySubscription uses its token and product to build an upgrade or downgrade.
     */
    private var activePurchase: Purchase? = null
    /**
     * Set true once launchBillingFlow returns OK and set false only when processPurchaseList
     * handles a PURCHASED purchase; while true, resume events skip refreshing.
     */
    private var billingInProgress = false

    override var availableSubscriptions: List<AvailableSubscription> = listOf()
    /**
     * Backoff for reconnects: 1000, then 2000, 4000 and so on after each failed attempt, back to
     * 1000 after a successful setup.
     */
    private var retryDelayMillis: Long = 1000L
    /**
     * Product details keyed by productId, filled by querySkuDetails; buySubscription and
     * processPurchaseList both need an entry for a product before acting on it.
     */
    private var skuDetailsMap = HashMap<String, ProductDetails>()

    /**
     * Unlimited capacity means trySend from the listener never fails for lack of room; a result
     * sent while nothing is waiting stays queued until the next receive.
     */
    private val purchaseResults = Channel<PurchaseResult>(Channel.UNLIMITED)

    /**
     * Pairs the two arguments of the purchases listener so they travel through the channel as one
     * value.
     */
    data class PurchaseResult(val billingResult: BillingResult, val purchases: List<Purchase>?)

    override fun connect() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val listener =
            PurchasesUpdatedListener { billingResult, purchases ->
                purchaseResults.trySend(PurchaseResult(billingResult, purchases))
            }

        // The listener must be set when the client is built, so every purchase update reaches
        // purchaseResults.
        billingClient =
            BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
        // Outcome arrives in onBillingSetupFinished, and a later drop in
        // onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        pk.a_2.a("onBillingSetupFinished : $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                retryDelayMillis = 1000L

                // Product details are loaded before purchases because processPurchaseList skips
                // any purchase whose product is missing from skuDetailsMap or
                // availableSubscriptions.
                CoroutineScope(dispatcher).launch {
                    querySkuDetails()
                    refreshPurchases()
                }
            }

            else -> {
                // Reconnect after a delay that doubles on every attempt
                CoroutineScope(dispatcher).launch {
                    // The current delay is used before it doubles, so the first retry waits 1000
                    // ms and the next 2000 ms.
                    delay(retryDelayMillis)
                    retryDelayMillis *= 2
                    billingClient.startConnection(this@PlayStoreBillingDelegate)
                }
            }
        }
    }

    /**
     * Shares retryDelayMillis with the failed-setup path, so drops and failed setups extend the
     * same backoff.
     */
    override fun onBillingServiceDisconnected() {
        CoroutineScope(dispatcher).launch {
            delay(retryDelayMillis)
            retryDelayMillis *= 2
            billingClient.startConnection(this@PlayStoreBillingDelegate)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            pk.a_2.a("ON_RESUME")
            // An open billing flow handles its own result through the channel; isReady avoids
            // querying before the connection is up.
            if (!billingInProgress && billingClient.isReady) {
                CoroutineScope(dispatcher).launch {
                    refreshPurchases()
                }
            }
        }
    }

    suspend fun querySkuDetails() {
        // With no configured ids nothing is queried, and the previous availableSubscriptions and
        // skuDetailsMap stay as they were.
        if (inAppSubscriptionIds.isEmpty()) {
            pk.a_2.c("querySkuDetails() : Missing inAppSubscriptionIds")
            return
        }

        val subsProductList =
            inAppSubscriptionIds.map { subscriptionId ->
                QueryProductDetailsParams.Product.newBuilder().apply {
                    setProductId(subscriptionId.productId)
                    setProductType(BillingClient.SkuType.SUBS)
                }.build()
            }

        val skuDetailsResult =
            billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder().setProductList(subsProductList).build()
            )

        val billingResponseCode = skuDetailsResult.billingResult.responseCode
        val debugMessage = skuDetailsResult.billingResult.debugMessage

        when (billingResponseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val productDetailsList = skuDetailsResult.productDetailsList
                pk.a_2.a("onSkuDetailsResponse OK : $productDetailsList")
                // Returning here also leaves the earlier availableSubscriptions and skuDetailsMap
                // untouched.
                if (productDetailsList.isNullOrEmpty()) {
                    pk.a_2.c("onSkuDetailsResponse: No SKUS available")
                    return
                }

                // Keeps only returned products that match a configured id and have an offer; the
                // price is the first pricing phase of the first offer, e.g. priceAmountMicros
                // 4_990_000 gives 4.99, and the list is sorted from cheapest up.
                availableSubscriptions = productDetailsList.mapNotNull { productDetails ->
                    val subscriptionId = inAppSubscriptionIds.find { it.productId == productDetails.productId }
                    if (subscriptionId != null) {
                        val defaultOffer = productDetails.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.first()
                        if (defaultOffer != null) {
                            AvailableSubscription(
                                subscriptionId,
                                defaultOffer.priceAmountMicros / 1_000_000.toDouble(),
                                defaultOffer.priceCurrencyCode,
                                defaultOffer.formattedPrice
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }.sortedBy { it.price }

                pk.a_2.a("availableSubscriptions -> ${availableSubscriptions}")
                // Built from every returned product, including any left out of
                // availableSubscriptions above.
                skuDetailsMap = productDetailsList.associateBy { it.productId } as HashMap<String, ProductDetails>
            }

            // None of the non-OK codes below retry or change state; each is only logged.
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                pk.a_2.c("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                pk.a_2.c("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                pk.a_2.e("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                pk.a_2.c("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                pk.a_2.c("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                pk.a_2.c("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.ERROR -> {
                pk.a_2.c("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                pk.a_2.c.m("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                pk.a_2.c.m("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED ->
                pk.a_2.c.m("onSkuDetailsResponse: $billingResponseCode $debugMessage")

            else -> {
                pk.a_2.c.m("onSkuDetailsResponse: $billingResponseCode $debugMessage")
            }
        }
    }

    /**
     * Exceptions from processing are logged and swallowed, so the callers (setup, resume and
     * buySubscription) carry on.
     */
    suspend fun refreshPurchases() {
        pk.a_2.a("Refreshing purchases.")
        val result = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
        )
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            try {
                processPurchaseList(result.purchasesList)
            } catch (e: Exception) {
                pk.a_2.d(e)
            }
        } else {
            pk.a_2.c("Problem getting purchases: ${result.billingResult.debugMessage}")
        }
        pk.a_2.a("Refreshing purchases finished.")
    }

    /**
     * Checks each purchase in order: acknowledged ones only become the active purchase, purchases
     * with several products are skipped, and the rest are matched to a known subscription and
     * handled when purchased.
     */
    suspend fun processPurchaseList(purchases: List<Purchase>?) {
        pk.a_2.a("Current purchase list $purchases")
        if (purchases.isNullOrEmpty()) {
            // An empty or null list means nothing is owned, which lets a later purchase skip the
            // update parameters.
            setActivePurchase(null)
            pk.a_2.a("Empty purchase list.")
        } else {
            for (purchase in purchases) {
                when {
                    // Each acknowledged purchase overwrites the last, so the last one in the list
                    // stays active.
                    purchase.isAcknowledged -> {
                        setActivePurchase(purchase)
                    }

                    purchase.products.size > 1 -> {
                        pk.a_2.c(
                            "processPurchaseList : more than one sku for purchase ${purchase.orderId} / ${purchase.products}"
                        )
                    }

                    else -> {
                        val sku = purchase.products.first()
                        // continue moves on to the next purchase instead of stopping the loop.
                        if (skuDetailsMap[sku] == null) {
                            pk.a_2.c(
                                "processPurchaseList : no productDetails for sku ${purchase.orderId} / $sku"
                            )
                            continue
                        }

                        val subscriptionId = availableSubscriptions.find { it.subscriptionId.productId == sku }
                        if (subscriptionId == null) {
                            pk.a_2.c(
                                "processPurchaseList : no subscriptionId for sku ${purchase.orderId} / $sku"
                            )
                            continue
                        }

                        // Other states such as pending do nothing here, so billingInProgress keeps
                        // its value.
                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.PURCHASED -> {
                                // True when no purchase is active; otherwise only when the active
                                // level is above the new one, e.g. active 2 and purchased 1 gives
                                // true, active 1 and purchased 2 gives false. An unknown active
                                // product counts as level 0.
                                val buy =
                                    activePurchase?.let { activePurchase ->
                                        val activeSubscriptionId =
                                            inAppSubscriptionIds.find { it.productId == activePurchase.products.first() }
                                        (activeSubscriptionId?.level ?: 0) > subscriptionId.subscriptionId.level
                                    } ?: true
                                if (buy) {
                                    onSubscriptionPurchased(subscriptionId.subscriptionId)
                                }

                                // Runs for every PURCHASED purchase, whether or not
                                // onSubscriptionPurchased was called.
                                accountSession().refresh()
                                billingInProgress = false
                                pk.a_2.a("Billing in progress : ${billingInProgress}")
                            }
                        }
                    }
                }
            }
        }
    }

    fun setActivePurchase(purchase: Purchase?) {
        activePurchase = purchase
        pk.a_2.a("Active purchase token: ${purchase?.purchaseToken} ")
    }

    /**
     * Returns without any flow when the product has no loaded details or no matching entry in
     * availableSubscriptions, so querySkuDetails must have succeeded first.
     */
    override suspend fun buySubscription(activity: Activity, subscriptionId: SubscriptionId) {
        val skuDetails = skuDetailsMap[subscriptionId.productId]
        val subscription = availableSubscriptions.firstOrNull { it.subscriptionId == subscriptionId }
        if (skuDetails == null || subscription == null) {
            pk.a_2.c("SkuDetails not found for: $subscriptionId")
            return
        }

        withContext(dispatcher) {
            // Refreshing first makes activePurchase reflect the store before the update parameters
            // are chosen.
            refreshPurchases()

            pk.a_2.a(
                "Buy subscription $subscriptionId , current : ${activePurchase?.purchaseToken}, isSessionValid(${accountSession().isSessionValid()})"
            )
            // Checked before any flow starts, so callers must handle
            // AccountRequiredForPurchaseException.
            if (!accountSession().isSessionValid()) {
                pk.a_2.a("User is anonymous, cancelling")
                throw AccountRequiredForPurchaseException()
            }

            // The token of the first offer picks the plan; without one the block ends with no flow
            // launched.
            val newTokens = skuDetails.subscriptionOfferDetails?.first()?.offerToken ?: return@withContext
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .apply {
                        setProductDetails(skuDetails)
                        setOfferToken(newTokens)
                    }.build()
            )

            val params = BillingFlowParams.newBuilder()
            params.setProductDetailsParamsList(productDetailsParamsList)

            // The block's result is the builder only when the active purchase carries an account
            // id, and null otherwise, so the customer id below covers both no active purchase and
            // no stored id.
            val accountIdSet = activePurchase?.let { currentPurchase ->
                val activeProductSku = currentPurchase.products.first()
                pk.a_2.a("User has active purchase $activeProductSku: updating")

                val activeSubscription =
                    availableSubscriptions.firstOrNull { it.subscriptionId.productId == activeProductSku }
                if (activeSubscription == null) {
                    pk.a_2.c("activeSubscription not found for: $activeProductSku")
                    return@withContext
                }

                // Moving to a higher level charges in full at once; a lower level takes effect
                // later; the same level throws, e.g. active level 1 buying level 2 picks
                // IMMEDIATE_AND_CHARGE_FULL_PRICE.
                val prorationMode = when {
                    activeSubscription.subscriptionId.level < subscription.subscriptionId.level ->
                        BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE

                    activeSubscription.subscriptionId.level > subscription.subscriptionId.level ->
                        BillingFlowParams.ProrationMode.DEFERRED

                    else ->
                        throw Exception("Can't choose subscription proration for current : $activeProductSku and $subscriptionId")
                }

                params.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(currentPurchase.purchaseToken)
                        .setReplaceProrationMode(prorationMode)
                        .build()
                )

                currentPurchase.accountIdentifiers?.obfuscatedAccountId?.let { params.setObfuscatedAccountId(it) }
            }

            if (accountIdSet == null) {
                // Only used when no account id came from the active purchase.
                val customerId = accountSession().getCustomer(subscriptionId).id
                params.setObfuscatedAccountId(customerId)
            }

            val result = billingClient.launchBillingFlow(activity, params.build())
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                billingInProgress = true
                pk.a_2.a("Billing in progress : ${billingInProgress}")
            } else {
                pk.a_2.d(Exception("Billing failed : ${result.debugMessage}"))
                return@withContext
            }

            // Suspends until the listener sends a result; one result is taken per launched flow.
            val response = purchaseResults.receive()

            when (response.billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (response.purchases.isNullOrEmpty()) {
                        pk.a_2.a("Null Purchase List Returned from OK response!")
                    } else {
                        processPurchaseList(response.purchases)
                    }
                }

                // Cancel, already-owned and developer-error results are only logged and return
                // normally.
                BillingClient.BillingResponseCode.USER_CANCELED -> pk.a_2.e("onPurchasesUpdated: User canceled the purchase")
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> pk.a_2.e("onPurchasesUpdated: The user already owns this item")
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> pk.a_2.c(
                    "onPurchasesUpdated: Developer error ${response.billingResult.responseCode} ${
                        response.billingResult.debugMessage
                    }"
                )

                else -> {
                    pk.a_2.a(
                        "BillingResult [%s] %s",
                        response.billingResult.responseCode,
                        response.billingResult.debugMessage
                    )
                    // Any other response code leaves buySubscription with a PurchaseException for
                    // the caller.
                    throw PurchaseException()
                }
            }
        }
    }
}
