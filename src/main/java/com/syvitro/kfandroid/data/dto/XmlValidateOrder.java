/*
 * Maps the order validation reply, keeping the authorized element as raw text with an empty
 * default.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** Order validation API response */
@Root(strict = false)
public final class XmlValidateOrder extends XmlResponse {
    /**
     * The value is stored as a string and never parsed here, so any text the server sends is kept
     * unchanged.
     */
    @Element(name = "authorized")
    private String authorized = "";
}
