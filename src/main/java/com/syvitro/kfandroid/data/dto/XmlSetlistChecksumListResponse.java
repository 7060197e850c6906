/*
 * Response holding the status and a required list element of setlist id and checksum pairs; a
 * missing list element fails the parse.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSetlistChecksumListResponse extends XmlResponse {

    @ElementList(name = "list", required = true)
    private List<XmlSetlistChecksum> list = new ArrayList<>();

    public final List<XmlSetlistChecksum> getList() {
        return list;
    }
}
