package com.syvitro.kfandroid.core.subscription;

import unnamed.ApiStatus;
import unnamed.OrderResponse;
import unnamed.an0;
import unnamed.bk1;
import unnamed.dd4;
import unnamed.fv3;
import unnamed.pq1;
import unnamed.uu1;

public interface SubscriptionService {

    /**
     * Each call suspends through the trailing continuation; the annotations bind the path and the
     * named request fields.
     */
    @uu1("payment/create")
    Object createOrder(@dd4("product_id") String productId, an0<? super OrderResponse> continuation);

    /**
     * The provider and token pair is sent as form fields under the given provider name.
     */
    @fv3("user/external-token")
    @pq1
    Object setPaymentToken(@bk1("provider") String provider, @bk1("token") String token, an0<? super ApiStatus> continuation);

    @uu1("payment/status")
    Object getOrderStatus(@dd4("reference") String reference, an0<Object> continuation);
}
