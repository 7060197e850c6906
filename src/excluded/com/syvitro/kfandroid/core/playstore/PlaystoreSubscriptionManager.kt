/*
 * Sells the app's passes through Google Play billing and ties each Play purchase to an order
 * created on the server. init starts the billing processor. Once it reports ready, the product
 * list is fetched, the priced subscriptions are published, and products the user already owns are
 * validated again if a user is logged in. suscribeTo creates a server order, stores it in
 * currentRequest and opens the Play purchase flow; the purchase callback checks the product
 * against that request, validates it with the server, consumes it and opens a session. The hosting
 * activity must forward its results to handleActivityResult, and terminate releases the processor.
 */
package com.syvitro.kfandroid.core.playstore

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseData
import com.anjlab.android.iab.v3.TransactionDetails
import com.google.gson.Gson
import com.syvitro.kfandroid.core.analytics.PassReceived
import com.syvitro.kfandroid.core.analytics.PurchaseEnd
import com.syvitro.kfandroid.core.analytics.PurchaseStart
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class PlaystoreSubscriptionManager(
    val context: Context,
    val gson: Gson,
    val sessionManager: SessionManager,
    val eventBus: EventBus,
    val subscriptionService: SubscriptionService
) : SubscriptionManager {
    /**
     * Backing list, empty until requestProductList has finished.
     */
    private var _availableSubscriptions: List<Subscription> = listOf()
    /**
     * Every coroutine here is launched on this IO scope, so server awaits and billing queries stay
     * off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The purchase in progress, holding at most one request. suscribeTo sets it before the Play
     * flow opens, onProductPurchased reads and clears it, and a billing error or a failed launch
     * clears it.
     */
    private var currentRequest: Request? = null

    override var availableSubscriptions: List<Subscription>
        get() = _availableSubscriptions
        private set(value) {
            _availableSubscriptions = value
        }

    private val billingProcessor = BillingProcessor
        .newBillingProcessor(
            context,
            "YOUR_PLAY_LICENSE_KEY",
            object : BillingProcessor.IBillingHandler {
                override fun onBillingInitialized() {
                    Timber.d("Billing initialized")
                    // Prices are fetched only from here, because requestProductList stops early
                    // unless the processor is initialized.
                    requestProductList()
                }

                override fun onPurchaseHistoryRestored() {
                    Timber.d("purchase history restored")
                }

                override fun onProductPurchased(productId: String, details: TransactionDetails?) {
                    Timber.i("purchase done: $productId  $details")
                    scope.launch {
                        try {
                            // A missing purchase payload throws here and is only logged by the
                            // catch; currentRequest is left as it was.
                            val dataStr =
                                details?.purchaseInfo?.purchaseData ?: throw NullPointerException()
                            // Only a purchase whose product id matches the pending request is
                            // validated. For example, a request for id 1102 and a callback for
                            // 1103 drops the request without validating it.
                            if (currentRequest != null && currentRequest?.subscription?.type?.id == productId) {
                                currentRequest?.let { validateRequest(it, dataStr) }
                            } else {
                                Timber.e(Exception("product id null or not matching with current request"))
                                currentRequest = null
                                return@launch
                            }
                            // This is reached only after validateRequest returns. If validation
                            // throws, the catch skips both this reset and PurchaseEnd.
                            currentRequest = null
                            eventBus.post(PurchaseEnd(dataStr.productId))
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {
                    Timber.e(
                        Exception(
                            "billing error from pay api: $errorCode",
                            error
                        )
                    )
                    currentRequest = null
                }
            })

    override fun suscribeTo(activity: Activity, subscription: Subscription) {
        scope.launch(Dispatchers.IO) {
            try {
                eventBus.post(PurchaseStart(subscription.type.id))
                val request = subscriptionService
                    .createRequest(subscription.type.id)
                    .await()
                // The request is stored before purchase() is called, so the callback can find it.
                currentRequest = Request(
                    subscription = subscription,
                    orderId = request.orderId
                )
                // purchase returns false when the flow could not start. The request is dropped so
                // that a later callback cannot match it.
                if (!billingProcessor.purchase(activity, subscription.type.id)) {
                    currentRequest = null
                    Timber.e(Exception("error while calling purchase"))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Returns whether the result belonged to the billing flow.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return billingProcessor.handleActivityResult(requestCode, resultCode, data)
    }


    private fun requestProductList() {
        scope.launch(Dispatchers.IO) {
            try {
                if (!billingProcessor.isInitialized) return@launch
                if (!BillingProcessor.isIabServiceAvailable(context)) return@launch
                if (!billingProcessor.isOneTimePurchaseSupported) return@launch
                val ids = Pass.values().map { it.id }
                val details = billingProcessor.getPurchaseListingDetails(ArrayList(ids)).orEmpty()
                // Listings are sorted by numeric price first, so the published list runs from
                // cheapest to dearest. Any listing whose product id has no SubscriptionType is
                // left out.
                availableSubscriptions = details
                    .sortedBy { it.priceValue }
                    .mapNotNull {
                        val type = SubscriptionType.getByProductId(it.productId) ?: return@mapNotNull null
                        Subscription(type, it.priceText)
                    }
                // This runs after availableSubscriptions is set, because consumePurchases matches
                // owned products against that list.
                consumePurchases()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }


    /**
     * Server validation comes first. If its await throws, the purchase is not consumed, no session
     * is opened and PassReceived is not posted.
     */
    private suspend fun validateRequest(req: Request, datas: PurchaseData) {
        val dataReq = gson.toJson(datas)
        subscriptionService.validateRequest(req.orderId, dataReq).await()
        Timber.i("consuming purchase")
        billingProcessor.consumePurchase(req.subscription.type.id)
        sessionManager.openSession()
        eventBus.post(PassReceived(datas.productId))
    }

    private suspend fun consumePurchases() {
        // Owned purchases are left alone when no user is logged in.
        if (sessionManager.session?.userLogin == null) return
        for (prodId in billingProcessor.listOwnedProducts()) {
            // Owned products that are not in the published list are skipped.
            val subscription = _availableSubscriptions.firstOrNull { it.type.id == prodId }
            if (subscription != null) {
                // Each owned pass gets a fresh server order, since no request from the original
                // purchase flow exists here.
                val request = subscriptionService
                    .createRequest(subscription.type.id)
                    .await()
                billingProcessor.getPurchaseTransactionDetails(subscription.type.id)?.purchaseInfo?.purchaseData?.let {
                    val req = Request(
                        subscription = subscription,
                        orderId = request.orderId
                    )
                    validateRequest(req, it)
                }
            }
        }
    }


    /**
     * Must be called before any purchase; readiness is reported later through
     * onBillingInitialized.
     */
    override fun init() {
        billingProcessor.initialize()
    }

    override fun terminate() {
        billingProcessor.release()
    }

    /**
     * Product ids queried from Play. Their order here does not matter, because the results are
     * sorted by price.
     */
    private enum class Pass(val id: String) {
        WEEKLY("1103"),
        MONTHLY("1102"),
    }
}
