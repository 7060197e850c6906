/*
 * Maps an XML response listing file entries, each with a type attribute and name, size, link and
 * md5 elements. Both roots are non-strict, so unknown content is ignored.
 */
package com.syvitro.kfandroid.core.catalog;

import com.syvitro.kfandroid.core.utils.XmlResponse;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlFiles extends XmlResponse {
    /**
     * Inline entries sit directly under the root with no wrapper element. When there are none, the
     * list stays empty rather than null.
     */
    @ElementList(inline = true, required = false)
    List<XmlFile> files = new ArrayList<>();

    @Root(name = "file", strict = false)
    public static class XmlFile {
        @Attribute
        public String type;
        @Element
        public String name;
        @Element
        public int filesize;
        @Element
        public String link;
        @Element
        public String md5;

        public static final String TYPE_CATALOG = "catalog";
        public static final String TYPE_STYLE = "style";
        public static final String TYPE_LOGOS = "logos";
        public static final String TYPE_WAITING = "waitingmusic";
    }
}
