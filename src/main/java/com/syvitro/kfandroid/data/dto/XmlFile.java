/*
 * Binds a file element of a session reply and converts it to a SessionFile. toFileInfo resolves
 * the type attribute against SessionFileType entries, then copies name, link, filesize and md5
 * unchanged. equals, hashCode and toString all cover the same five fields, so equal objects hash
 * alike.
 */
package com.syvitro.kfandroid.data.dto;

import kotlin.jvm.internal.Intrinsics;

import com.syvitro.kfandroid.data.model.session.SessionFileType;

import unnamed.SessionFile;

import java.util.Iterator;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "file", strict = false)
public final class XmlFile {

    @Attribute
    private String type = "";

    @Element
    private String name = "";

    @Element
    private String link = "";

    @Element
    private int filesize = 0;

    @Element
    private String md5 = "";

    /**
     * Scans the entries in declaration order and stops at the first whose serialized name equals
     * the type exactly. Matching is case-sensitive, so a type that differs only in letter case
     * finds no entry. An empty type string matches only if some entry's serialized name is also
     * empty.
     */
    public final SessionFile toFileInfo() {
        // Unrecognised type values fall back to UNKNOWN.
        SessionFileType fileType = null;
        Iterator iterator = SessionFileType.getEntries().iterator();
        while (iterator.hasNext()) {
            SessionFileType candidate = (SessionFileType) iterator.next();
            if (Intrinsics.areEqual(candidate.getSerializedName(), this.type)) {
                fileType = candidate;
                break;
            }
        }
        if (fileType == null) {
            fileType = SessionFileType.UNKNOWN;
        }
        return new SessionFile(fileType, this.name, this.link, this.filesize, this.md5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmlFile)) {
            return false;
        }
        XmlFile xmlFile = (XmlFile) obj;
        if (!Intrinsics.areEqual(this.type, xmlFile.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, xmlFile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, xmlFile.link)) {
            return false;
        }
        if (this.filesize != xmlFile.filesize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, xmlFile.md5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based chain in the order type, name, link, filesize, md5. It expands
        // to ((((type*31 + name)*31 + link)*31 + filesize)*31) + md5, with each string
        // contributing its hashCode.
        return this.md5.hashCode() + (((((this.type.hashCode() * 31) + this.name.hashCode()) * 31 + this.link.hashCode()) * 31) + Integer.hashCode(this.filesize)) * 31;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String name = this.name;
        String link = this.link;
        int filesize = this.filesize;
        String md5 = this.md5;
        StringBuilder sb = new StringBuilder("XmlFile(type=").append(type).append(", name=").append(name).append(", link=").append(link).append(", filesize=").append(filesize).append(", md5=");
        return sb.append(md5).append(")").toString();
    }
}
