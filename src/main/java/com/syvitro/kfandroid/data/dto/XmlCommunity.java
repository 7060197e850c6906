/*
 * Binds a strict song element: the len and id attributes plus title, artist and author children,
 * all required. Any unexpected child or attribute is rejected.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "song")
public final class XmlCommunity {
    @Attribute(name = "len")
    private long duration = 0;
    @Attribute
    private long id = 0;
    @Element
    private String title = "";
    @Element
    private String artist = "";
    @Element
    private String author = "";
}
