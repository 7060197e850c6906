/*
 * Wraps a response whose required list child carries the mixed item results parsed by
 * XmlItemListResult; a missing list fails parsing.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlListItemResult extends XmlResponse {
    @Element(name = "list", required = true)
    private XmlItemListResult list = new XmlItemListResult();

    public final XmlItemListResult getList() {
        return this.list;
    }
}
