/*
 * Response holding the status and a required list element of full setlists, each parsed as an
 * XmlSetlist.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSetlistListResponse extends XmlResponse {
    
    @ElementList(name = "list", required = true)
    private List<XmlSetlist> list = new ArrayList<>();

    public final List<XmlSetlist> getList() {
        return list;
    }
}
