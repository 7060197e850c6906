/*
 * Holds one page of community songs: count and total are required attributes, and the song entries
 * sit directly under the root.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlCommunityList {
    @Attribute
    private int count = 0;
    @Attribute
    private int total = 0;
    /**
     * Optional, so a page with no songs keeps the empty default list; getList returns this same
     * list object.
     */
    @ElementList(inline = true, name = "song", entry = "song", required = false)
    private List<XmlCommunitySong> list = new ArrayList();

    public final List getList() {
        return this.list;
    }
}
