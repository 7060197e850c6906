/*
 * Reads a reply whose list element is required and bound to XmlMediaItemListResult; parsing fails
 * without it.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlMediaItemResult extends XmlResponse {

    @Element(name = "list", required = true)
    private XmlMediaItemListResult list = new XmlMediaItemListResult();

    public final XmlMediaItemListResult getList() {
        return this.list;
    }
}
