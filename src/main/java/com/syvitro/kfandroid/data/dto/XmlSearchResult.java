/*
 * Base search response: the status from XmlResponse plus a required list element holding the mixed
 * results.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlSearchResult extends XmlResponse {

    @Element
    private XmlSearchListResult list = new XmlSearchListResult();

    public final XmlSearchListResult getList() {
        return list;
    }
}
