/*
 * Collects quiz checksums from a response whose entries sit inside a required list wrapper
 * element; getList returns the parsed list itself.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlQuizListResponse extends XmlResponse {
    @ElementList(name = "list", required = true)
    private List<XmlQuizChecksum> list = new ArrayList();

    public final List<XmlQuizChecksum> getList() {
        return this.list;
    }
}
