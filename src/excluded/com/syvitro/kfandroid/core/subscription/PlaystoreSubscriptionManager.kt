/*
 * Connects to Google Play Billing, loads product details for the configured SKUs and turns Play
 * purchases into server-validated orders. init builds the client and connects. A successful setup
 * first fills the inherited subscriptions list and skuDetailsMap, then refreshes owned purchases;
 * failed setups and disconnects reconnect with a growing delay. suscribeTo creates a server order,
 * stores it in the inherited session and launches the Play flow. Purchase results reach
 * processPurchaseList, which checks each order's status and either consumes the purchase or
 * re-runs validation. init must run first because every other path reads the lateinit
 * billingClient.
 */
package com.syvitro.kfandroid.core.subscription

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import billing.BillingClientStateListener
import billing.ConsumeParams
import billing.PurchasesUpdatedListener
import billing.consumePurchase
import billing.queryPurchasesAsync
import billing.querySkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import eventbus.EventBus
import events.SubscriptionPurchasedEvent
import events.SubscriptionStartedEvent
import events.SubscriptionValidatedEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import model.Subscription
import model.SubscriptionSession
import model.SubscriptionSkus
import session.SessionManager
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import kotlin.math.min

class PlaystoreSubscriptionManager(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val eventBus: EventBus,
    private val dispatcher: CoroutineDispatcher,
    private val subscriptionService: SubscriptionService,
) : SubscriptionManager(), PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Set only in init; reading it earlier, including from resume, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Purchases whose consume call is in flight, matched by Purchase equality, so overlapping
     * refreshes do not consume the same purchase twice.
     */
    private val consumingPurchases = HashSet<Purchase>()
    override val subscriptionSkus = SubscriptionSkus("1103", "1102")
    /**
     * Delay before the next reconnect attempt; retryConnection doubles it and a successful setup
     * resets it to 1000.
     */
    private var retryDelayMs: Long = 1000
    /**
     * Keyed by SKU id and replaced by querySkuDetails. Until the first successful query it is
     * empty, so suscribeTo only logs an error.
     */
    private var skuDetailsMap: Map<String, SkuDetails> = HashMap()

    /**
     * Skips a purchase already being consumed. Because the entry is removed after the call returns
     * whatever the result, a failed consume can be tried again on a later refresh.
     */
    private suspend fun consumePurchase(purchase: Purchase) {
        if (consumingPurchases.contains(purchase)) {
            return
        }
        consumingPurchases.add(purchase)
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val consumeResult = billingClient.consumePurchase(consumeParams)
        consumingPurchases.remove(purchase)
        if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Logger.debug("Consumption successful for ${purchase.orderId}")
        } else {
            Logger.error("Error while consuming ${purchase.orderId} /sku: ${purchase.skus}: ${consumeResult.billingResult.debugMessage}")
        }
    }

    /**
     * Purchases with several SKUs, or with a SKU not in subscriptions, are skipped. subscriptions
     * is only filled by querySkuDetails, so purchases processed before it succeeds are ignored.
     */
    private fun processPurchaseList(purchases: List<Purchase>?) {
        if (purchases.isNullOrEmpty()) {
            Logger.debug("Empty purchase list.")
            return
        }
        for (purchase in purchases) {
            if (purchase.skus.size > 1) {
                Logger.error("processPurchaseList : more than one sku for purchase ${purchase.orderId} / ${purchase.skus}")
                continue
            }
            val sku = purchase.skus.first()
            val matchingSub = subscriptions.firstOrNull { it.sku.id == sku }
            if (matchingSub == null) {
                Logger.error("processPurchaseList : no subscription for sku ${purchase.orderId} / $sku")
                continue
            }
            // Only purchases in the purchased state are checked with the order service
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Each purchase gets its own coroutine, so one failing status check is logged
                // without stopping the others.
                kotlinx.coroutines.CoroutineScope(dispatcher).launch {
                    try {
                        val resultOrder = subscriptionService.checkOrderStatus(purchase.orderId)
                        if (resultOrder.isValid) {
                            Logger.debug("processPurchaseList : Authorized, Consuming ${purchase.orderId}")
                            consumePurchase(purchase)
                        } else {
                            Logger.debug("processPurchaseList : Not Authorized, restarting creation and validation flow")
                            // The purchase's originalJson is sent again so the server can validate
                            // against a matching or newly created order.
                            validateAndConsumeRequest(purchase, sku, purchase.originalJson)
                        }
                    } catch (exception: Exception) {
                        Logger.exception(exception)
                    }
                }
            }
        }
    }

    // Prepares product details to be stored, so they can be used in the UI
    private suspend fun querySkuDetails() {
        // This local shadows the property, which is why the mapping below reaches it through
        // this.subscriptionSkus.
        val subscriptionSkus = subscriptionSkus.skus
        if (subscriptionSkus.isNullOrEmpty()) return

        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(subscriptionSkus.map { it.id })
            .build()
        val result = billingClient.querySkuDetails(params)

        val responseCode = result.billingResult.responseCode
        val debugMessage = result.billingResult.debugMessage
        val skus = result.skuDetailsList
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Logger.debug("onSkuDetailsResponse OK : $skus")
                if (skus.isNullOrEmpty()) {
                    Logger.error("onSkuDetailsResponse: No SKUS available")
                } else {
                    // Details for SKUs not configured in subscriptionSkus are dropped. For
                    // example, if both configured ids come back, the list holds two Subscription
                    // entries ordered by PurchaseComparator.
                    subscriptions = skus.mapNotNull { skuDetails: SkuDetails ->
                        this.subscriptionSkus.skus
                            .firstOrNull { it.id == skuDetails.sku }
                            ?.let { Subscription(it, skuDetails.price) }
                    }
                        .sortedWith(PurchaseComparator())
                    // Unlike subscriptions, this map keeps every returned detail, including ones
                    // with no configured SKU.
                    skuDetailsMap = skus.associateBy { it.sku }
                }
            }
            // None of these codes triggers a retry here; a disconnect is handled through
            // onBillingServiceDisconnected.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
            -> {
                Logger.error("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Logger.info("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            -> {
                Logger.warn("onSkuDetailsResponse: $responseCode $debugMessage")
            }
            else -> Logger.warn("onSkuDetailsResponse: $responseCode $debugMessage")
        }
    }

    /**
     * Picks up purchases made while the app was not listening. A non-OK query is only logged, and
     * the current subscriptions are left unchanged.
     */
    private suspend fun refreshPurchases() {
        Logger.debug("Refreshing purchases.")
        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        val billingResult = result.billingResult
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Logger.error("Problem getting purchases: ${billingResult.debugMessage}")
        } else {
            processPurchaseList(result.purchasesList)
        }
        Logger.debug("Refreshing purchases finished.")
    }

    // Reconnects later, doubling the delay each time up to 15 minutes
    private fun retryConnection() {
        mainHandler.postDelayed({ billingClient.startConnection(this) }, retryDelayMs)
        retryDelayMs = min(retryDelayMs * 2, 15 * 60 * 1000L)
    }

    /**
     * If the stored session already has an order for this SKU, that order id is reused; otherwise
     * a new order is created. Consumption, the session update and both events happen only when the
     * server reports the order as valid.
     */
    private fun validateAndConsumeRequest(purchase: Purchase, sku: String, originalJson: String) {
        kotlinx.coroutines.CoroutineScope(dispatcher).launch {
            try {
                // Emitted true for the duration of the validation; the finally block always emits
                // false, even when a step throws.
                mutableSubscribed.emit(true)
                val order = session
                val currentSku = order?.subscription?.sku?.id
                val orderId = if (currentSku == sku) {
                    session!!.orderId
                } else {
                    subscriptionService.createOrder(sku).id
                }
                val resultBool = subscriptionService.validateOrder(orderId, originalJson)
                Logger.debug("Order $orderId validated")
                if (resultBool.isValid) {
                    consumePurchase(purchase)
                    sessionManager.updateSession(subscribed = true)
                    eventBus.post(SubscriptionPurchasedEvent(sku))
                    eventBus.post(SubscriptionValidatedEvent(sku))
                } else {
                    Logger.error("Can't validate order $orderId with purchase ${purchase.orderId}")
                }
            } catch (exception: Exception) {
                Logger.exception(exception)
            } finally {
                mutableSubscribed.emit(false)
            }
        }
    }

    /**
     * Refreshes purchases only when no billing flow is marked started and the client is connected.
     * During a flow, the result arrives through onPurchasesUpdated instead.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resume() {
        Logger.debug("ON_RESUME")
        if (!started && billingClient.isReady) {
            kotlinx.coroutines.CoroutineScope(dispatcher).launch {
                refreshPurchases()
            }
        }
    }

    // Setting-up Billing client
    override fun init() {
        Logger.debug("Billing : Init " + PlaystoreSubscriptionManager::class.simpleName)
        billingClient = BillingClient
            .newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)
    }

    /**
     * An OK result with purchases returns early and leaves started untouched. Every other outcome,
     * including an OK result with an empty list, falls through and clears started.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (!purchases.isNullOrEmpty()) {
                    processPurchaseList(purchases)
                    return
                } else {
                    Logger.debug("Null Purchase List Returned from OK response!")
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Logger.info(
                "onPurchasesUpdated: User canceled the purchase",
            )
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Logger.error("onPurchasesUpdated: Developer error ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Logger.info(
                "onPurchasesUpdated: The user already owns this item",
            )
            else -> {
                Logger.debug(
                    "BillingResult [%s] %s",
                    billingResult.responseCode,
                    billingResult.debugMessage,
                )
            }
        }
        // started is cleared in a coroutine on the dispatcher, like the other writes to the
        // inherited state.
        kotlinx.coroutines.CoroutineScope(dispatcher).launch {
            started = false
        }
    }

    /**
     * On success, the SKU query runs before the refresh so that subscriptions is filled when
     * refreshed purchases are matched against it.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val billingResponse = billingResult.debugMessage
        Logger.debug("onBillingSetupFinished: $responseCode $billingResponse")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                retryDelayMs = 1000
                kotlinx.coroutines.CoroutineScope(dispatcher).launch {
                    querySkuDetails()
                    refreshPurchases()
                }
            }
            else -> {
                retryConnection()
            }
        }
    }

    /**
     * A lost connection reuses the same backoff as a failed setup.
     */
    override fun onBillingServiceDisconnected() {
        retryConnection()
    }

    /**
     * Needs details from a prior successful querySkuDetails. A missing or guest user makes it
     * throw AccountRequiredException outside the try, so that exception reaches the caller's
     * exceptionHandler instead of being logged here.
     */
    override fun suscribeTo(
        activity: Activity,
        subscription: Subscription,
        exceptionHandler: CoroutineExceptionHandler,
    ) {
        val skuDetails = skuDetailsMap[subscription.sku.id]
        if (skuDetails != null) {
            kotlinx.coroutines.CoroutineScope(dispatcher + exceptionHandler).launch {
                sessionManager.refreshSession()
                val user = sessionManager.currentUser()
                if (user == null || user.isGuest()) {
                    throw AccountRequiredException()
                }
                try {
                    eventBus.post(SubscriptionStartedEvent(subscription.sku.id))
                    mutableSubscribed.emit(true)
                    // The server order is created before the Play flow, and session keeps its id
                    // so validateAndConsumeRequest can reuse it for the same SKU.
                    val orderResult = subscriptionService.createOrder(subscription.sku.id)
                    session = SubscriptionSession(subscription, orderResult.id)

                    val billingFlowParams = BillingFlowParams.newBuilder().apply {
                        setSkuDetails(skuDetails)
                    }.build()

                    val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Marking the flow started stops resume from refreshing until
                        // onPurchasesUpdated clears the flag.
                        started = true
                    } else {
                        Logger.error("Billing failed : ${billingResult.debugMessage}")
                    }
                } catch (exception: Exception) {
                    Logger.exception(
                        Exception(
                            "error while calling purchase",
                            exception,
                        ),
                    )
                } finally {
                    mutableSubscribed.emit(false)
                }
            }
        } else {
            Logger.error("SkuDetails not found for: ${subscription.sku.id}")
        }
    }

    /**
     * Orders subscriptions by their price values using compareValues, which puts null values
     * first.
     */
    private class PurchaseComparator : Comparator<Subscription> {
        override fun compare(o1: Subscription, o2: Subscription): Int {
            return (compareValues(o1.price, o2.price))
        }
    }

    companion object {
        /**
         * Shared by every instance, so scheduled reconnect attempts run on the main thread.
         */
        private val mainHandler: Handler = Handler(Looper.getMainLooper())
    }
}
