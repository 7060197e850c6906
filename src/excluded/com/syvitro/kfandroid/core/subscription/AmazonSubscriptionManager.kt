/*
 * Connects the Amazon in-app purchasing SDK to the backend subscription service. initBilling
 * registers a listener. Product responses fill subscriptions and products, and purchase or
 * purchase-update responses go to processPurchases. For each receipt, processPurchases either
 * re-acknowledges a receipt the backend already fulfilled or runs validateAndConsumePurchase. That
 * method gets a token, validates the receipt, reports fulfillment, refreshes the session and posts
 * events. startSubscription stores a backend token in session before starting the Amazon purchase,
 * and pendingReceipts and mutableSubscribed are shared across these coroutines.
 */
package com.syvitro.kfandroid.core.subscription

import a9.SessionManager
import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.device.drm.LicensingService
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import com.amazon.device.iap.model.UserDataResponse
import com.google.gson.Gson
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import k8.PurchaseFulfilledEvent
import k8.SkuValidatedEvent
import k8.SubscribeRequestedEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import q9.Subscription
import q9.SubscriptionSession
import q9.SubscriptionSkus
import sd.EventBus
import ve.Logger

class AmazonSubscriptionManager(
  private val context: Context,
  private val sessionManager: SessionManager,
  private val eventBus: EventBus,
  private val scope: CoroutineScope,
  private val subscriptionService: SubscriptionService
) : SubscriptionManager() {
  /**
   * initBilling requests product data only for these SKUs, and onProductDataResponse drops any
   * product whose sku is not among them.
   */
  override val skus = SubscriptionSkus("2103", "2102")

  // Only the receipt is serialized; receiptId and sku are transient shortcuts
  private class ReceiptAndUser(val receipt: Receipt, userData: UserData) {
    @Transient val receiptId = receipt.receiptId
    @Transient val sku = receipt.sku
  }

  var products: Map<String, Product> = HashMap()

  /**
   * Receipts currently in validation; membership depends on how Receipt defines equality.
   */
  val pendingReceipts: MutableSet<Receipt> = HashSet()

  /**
   * receiptId is the map key built by both callers from the receipt's sku, so it is compared with
   * the session's sku below.
   */
  private suspend fun validateAndConsumePurchase(receiptAndUser: ReceiptAndUser, receiptId: String) {
    if (pendingReceipts.contains(receiptAndUser.receipt)) {
      Logger.debug("Receipt ${receiptAndUser.receiptId} already in validation, skipping")
      return
    }
    try {
      // Added before the first suspending call, so a repeated call for the same receipt returns
      // early; finally removes it on success or failure.
      pendingReceipts += receiptAndUser.receipt
      mutableSubscribed.value = true
      // Reuses the token stored by startSubscription when the session's sku equals the key;
      // otherwise it asks the backend for a new one.
      val token = if (session?.subscription?.details?.sku == receiptId) {
        session!!.token
      } else {
        subscriptionService.requestToken(receiptId, SubscriptionService.Store.AMAZON).token
      }
      // The JSON holds only the receipt, because userData is a constructor parameter, not a stored
      // property.
      subscriptionService.validateReceipt(
        token = token,
        data = Gson().toJson(receiptAndUser),
        type = SubscriptionService.Store.AMAZON
      )
      Logger.debug("consuming purchase  ${receiptAndUser.receiptId}")
      // Reached only after backend validation returns; any earlier exception goes to catch and
      // Amazon is not told the receipt is fulfilled.
      PurchasingService.notifyFulfillment(receiptAndUser.receiptId, FulfillmentResult.FULFILLED)
      sessionManager.refresh(forceRefresh = true)
      eventBus.post(SkuValidatedEvent(receiptAndUser.sku))
      eventBus.post(PurchaseFulfilledEvent(receiptId))
    } catch (e: Exception) {
      Logger.error(Exception("error while validating purchase", e))
    } finally {
      // Runs on both paths, clearing the subscribed flag.
      mutableSubscribed.emit(false)
      pendingReceipts -= receiptAndUser.receipt
    }
  }

  /**
   * Requests purchase updates whenever the lifecycle owner resumes.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private fun resume() {
    Logger.info("ON_RESUME")
    if (! started) {
      scope.launch {
        try {
          // With false, the SDK returns updates since the previous call rather than the full
          // history; results arrive in onPurchaseUpdatesResponse.
          PurchasingService.getPurchaseUpdates(false)
        } catch (e: Exception) {
          Logger.error(e)
        }
      }
    }
  }

  /**
   * Receipts are handled one after another in one coroutine; an exception from checkFulfillment
   * ends the loop for the remaining receipts.
   */
  private fun processPurchases(receipts: Map<String, ReceiptAndUser>) {
    scope.launch {
      try {
        receipts.forEach { (receiptId, receiptAndUser) ->
           val fulfilled = subscriptionService.checkFulfillment(
             receiptId = receiptAndUser.receiptId,
             type = SubscriptionService.Store.AMAZON
           ).fulfilled

           // Already fulfilled on the backend, so only the acknowledgement to Amazon is repeated.
           if (fulfilled) {
            PurchasingService.notifyFulfillment(receiptAndUser.receiptId, FulfillmentResult.FULFILLED)
           } else {
             validateAndConsumePurchase(receiptAndUser, receiptId)
           }
        }
      } catch (e: Exception) {
        Logger.error(Exception("Error while processing purchases", e))
      }
    }
  }

  override fun initBilling() {
    Logger.info("Billing : Init ${AmazonSubscriptionManager::class.simpleName}")
    val purchasingListener = object : PurchasingListener {
      override fun onProductDataResponse(response: ProductDataResponse?) {
        Logger.info(response.toString())
        // A null response and empty product data both take this branch, leaving subscriptions and
        // products unchanged.
        if (response?.productData.isNullOrEmpty()) {
          Logger.warn("onProductDataResponse: No SKUS available")
        } else {
          // Example: with products for both SKUs plus an unknown one, the unknown one is dropped
          // and the two Subscriptions are ordered by price.
          subscriptions = response?.productData
            ?.mapNotNull { (_, details) ->
              val ks = skus.items.firstOrNull {
                it.sku == details.sku
              }

              ks?.let { Subscription(it, details.price) }
             }
            ?.sortedBy { it.price }
            .orEmpty()

          products = response?.productData ?: mapOf()
        }
      }

      override fun onPurchaseUpdatesResponse(purchaseUpdatesResponse: PurchaseUpdatesResponse?) {
        Logger.info(purchaseUpdatesResponse.toString())
        when {
          // associateBy keys receipts by sku, so when several receipts share a sku only the last
          // is kept.
          purchaseUpdatesResponse == null -> Logger.warn("onPurchaseUpdatesResponse: No purchase updates")
          else -> processPurchases(purchaseUpdatesResponse.receipts.map { ReceiptAndUser(it, purchaseUpdatesResponse.userData) }.associateBy { it.sku })
        }
      }

      override fun onUserDataResponse(response: UserDataResponse?) {
        Logger.info(response.toString())
      }

      override fun onPurchaseResponse(purchaseResponse: PurchaseResponse?) {
        Logger.info(purchaseResponse.toString())
        when {
          purchaseResponse == null -> Logger.warn("onPurchaseResponse: No purchase response")
          else -> processPurchases(mapOf(purchaseResponse.receipt.sku to ReceiptAndUser(purchaseResponse.receipt, purchaseResponse.userData)))
        }
      }
    }
    // Registration comes first because the two requests below deliver their responses to this
    // listener.
    PurchasingService.registerListener(context, purchasingListener)
    PurchasingService.getProductData(skus.items.map { it.sku }.toSet())
    PurchasingService.getUserData()

    Logger.info("AppStore SDK MODE : ${LicensingService.getAppstoreSDKMode()}")
  }

  override fun startSubscription(
    activity: Activity,
    subscription: Subscription,
    exceptionHandler: CoroutineExceptionHandler
  ) {
    (scope + exceptionHandler).launch {
      sessionManager.load()
      val userSession = sessionManager.currentUserSession()

      // Thrown outside the try, so this reaches the supplied exceptionHandler instead of the local
      // catch.
      if (userSession == null || userSession.isAnonymous()) {
        throw AccountRequiredException()
      }

      try {
        mutableSubscribed.emit(true)
        eventBus.post(SubscribeRequestedEvent(subscription.details.sku))
        session = subscriptionService
          .requestToken(
            subscription.details.sku,
            SubscriptionService.Store.AMAZON
          )
          .let { sub ->
            SubscriptionSession(
              subscription = subscription,
              token = sub.token
            )
          }

        // Only starts the Amazon flow; the result comes back through onPurchaseResponse, and
        // finally clears the flag once this call returns.
        PurchasingService.purchase(subscription.details.sku)
      } catch (e: Exception) {
        Logger.error(Exception("error while subscribing", e))
      } finally {
        mutableSubscribed.emit(false)
      }
    }
  }
}
