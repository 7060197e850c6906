/*
 * Maps a document rooted at root with a required files element listing file entries, each with a
 * required integer index and an optional label.
 */
package com.syvitro.kfandroid.core.engine;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class XmlSong {
    @Element
    XmlFiles files;

    @Root(name = "files", strict = false)
    public static class XmlFiles {
        @ElementList(inline = true, name = "file", required = false)
        List<XmlFile> file = new ArrayList<>();
    }

    @Root(name = "file", strict = false)
    public static class XmlFile {
        @Attribute
        public int index;
        /**
         * Stays null when the label attribute is absent.
         */
        @Nullable
        @Attribute(required = false)
        public String label;
    }

}
