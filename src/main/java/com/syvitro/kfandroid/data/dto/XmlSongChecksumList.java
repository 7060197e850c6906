/*
 * Response holding the status and a required list element of song checksums; without that element
 * the parse fails.
 */
package com.syvitro.kfandroid.data.dto;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSongChecksumList extends XmlResponse {

    @ElementList(name = "list", required = true)
    private List<XmlSongChecksum> list = new ArrayList<>();

}
