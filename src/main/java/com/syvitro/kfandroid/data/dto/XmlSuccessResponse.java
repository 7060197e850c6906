/*
 * Maps the API's standard reply that carries a single boolean success element.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** Standard "success" API response */
@Root(strict = false)
public final class XmlSuccessResponse extends XmlResponse {
    /**
     * The field is private and has no getter here, so only the parser reads or writes it.
     */
    @Element(name = "success")
    private boolean success;
}
