/*
 * Reads an affiliation-status response whose optional caption child supplies the offer text;
 * getAffiliationOffer returns null when the caption is absent.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlAffiliationStatusResponse extends XmlResponse {
    @Element(name = "caption", required = false)
    private String affiliationOffer;

    public final String getAffiliationOffer() {
        return this.affiliationOffer;
    }
}
