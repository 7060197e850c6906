/*
 * Reads an order reply with required order_id and uuid elements, mapped to camel-case fields and
 * returned as strings.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlOrder extends XmlResponse {

    @Element(name = "order_id")
    private String orderId = "";

    @Element(name = "uuid")
    private String uuid = "";

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getUuid() {
        return this.uuid;
    }
}
