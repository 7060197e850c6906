/*
 * Response holding the status and one required setlist element; an answer without that element
 * fails to parse.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSetlistResponse extends XmlResponse {

    @Element(name = "setlist", required = true)
    private XmlSetlist setlist = new XmlSetlist(0);

    public final XmlSetlist getSetlist() {
        return setlist;
    }
}
