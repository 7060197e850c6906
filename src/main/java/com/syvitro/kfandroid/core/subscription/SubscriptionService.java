/*
 * Declares three Retrofit endpoints in suspending form: each method takes a trailing Continuation
 * and returns Object, so Kotlin coroutines call them as suspend functions.
 */
package com.syvitro.kfandroid.core.subscription;

import com.syvitro.kfandroid.data.dto.XmlOrder;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiStatus;

public interface SubscriptionService {

    @GET("payment/create")
    Object createOrder(@Query("product_id") String productId, Continuation<? super XmlOrder> continuation);

    @POST("user/external-token")
    @FormUrlEncoded
    Object setPaymentToken(@Field("provider") String provider, @Field("token") String token, Continuation<? super ApiStatus> continuation);

    @GET("payment/status")
    Object getOrderStatus(@Query("reference") String reference, Continuation<Object> continuation);
}
