/*
 * Simple XML converter that turns a volume node into an XmlSetlist.XmlVolume holding the element's
 * name and an integer value, and writes one back the same way.
 */
package com.syvitro.kfandroid.data.dto.utils;

import com.syvitro.kfandroid.data.dto.XmlSetlist;

import kotlin.text.StringsKt;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlVolumeConverter implements Converter {
    
    @Override
    public final Object read(final InputNode node) throws XmlPullParserException, Exception {
        // A null node or a node with no name yields an empty name rather than null.
        String name = node != null ? node.getName() : null;
        if (name == null) {
            name = "";
        }
        String value;
        Integer parsed;
        int volume;
        // toIntOrNull does not trim, so a value of "7" gives 7 while " 7", "loud", an empty value
        // or a missing value all give 0, and read never throws on bad text.
        if (node != null && (value = node.getValue()) != null && (parsed = StringsKt.toIntOrNull(value)) != null) {
            volume = parsed;
        } else {
            volume = 0;
        }
        return new XmlSetlist.XmlVolume(name, volume);
    }
    
    @Override
    public final void write(final OutputNode node, final Object value) {
        // The cast throws ClassCastException if the value is not an XmlVolume, while a null value
        // writes null for both name and value.
        XmlSetlist.XmlVolume volume = (XmlSetlist.XmlVolume) value;
        if (node != null) {
            node.setName(volume != null ? volume.name : null);
        }
        if (node != null) {
            node.setValue(volume != null ? String.valueOf(volume.value) : null);
        }
    }
}
