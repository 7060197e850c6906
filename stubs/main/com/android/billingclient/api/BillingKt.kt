// Stand-in for the Play Billing library (served only from Google's Maven): the calls the app makes.
// There is no store here: nothing can be bought and no purchase is found (unpaid), unless a test
// sets products or purchases through BillingStandIn.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    suspendCancellableCoroutine { continuation ->
        queryProductDetailsAsync(params) { billingResult, list ->
            if (continuation.isActive) continuation.resume(ProductDetailsResult(billingResult, list))
        }
    }

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchasesAsync(params) { billingResult, list ->
            if (continuation.isActive) continuation.resume(PurchasesResult(billingResult, list))
        }
    }
