/*
 * Reads a setlist's id and checksum attributes, both required, and gives value equality over that
 * pair. Two entries with the same id and checksum therefore compare equal and hash alike.
 */
package com.syvitro.kfandroid.data.dto;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlSetlistChecksum {

    @Attribute
    private int id = 0;

    @Attribute
    private String checksum = "";

    public final String getChecksum() {
        return checksum;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XmlSetlistChecksum)) return false;

        XmlSetlistChecksum that = (XmlSetlistChecksum) other;

        if (this.id != that.id) return false;
        return Intrinsics.areEqual(this.checksum, that.checksum);
    }

    @Override
    public final int hashCode() {
        // Example: id 2 with checksum "a" gives 2 * 31 + 97 = 159.
        int result = Integer.hashCode(id);
        result = 31 * result + checksum.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "XmlSetlistChecksum(id=" + id + ", checksum=" + checksum + ")";
    }
}
