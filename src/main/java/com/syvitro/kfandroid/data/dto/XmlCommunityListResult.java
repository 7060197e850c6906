/*
 * Wraps a response whose required list child is parsed into an XmlCommunityList, replacing the
 * empty default.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlCommunityListResult extends XmlResponse {
    @Element
    private XmlCommunityList list = new XmlCommunityList();

    public final XmlCommunityList getList() {
        return this.list;
    }
}
