/*
 * Reads an XML reply whose order_id element must be present; unrecognised elements are skipped.
 */
package com.syvitro.kfandroid.core.playstore;

import com.syvitro.kfandroid.core.utils.XmlResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlRequest extends XmlResponse {

    @Element(name = "order_id")
    String orderId;
}
