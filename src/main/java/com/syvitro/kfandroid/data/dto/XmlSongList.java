/*
 * Response whose XmlSong entries sit directly under the root element rather than inside a wrapper,
 * because the list is inline.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSongList extends XmlResponse {

    @ElementList(inline = true, required = true)
    private List<XmlSong> list = new ArrayList<>();

    public final List<XmlSong> getList() {
        return list;
    }
}
