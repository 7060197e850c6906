/*
 * Binds a question element that carries an id attribute plus stream, filesize and md5 children,
 * all required, and exposes them through getters. equals and hashCode treat it as a value over
 * those four fields in the same order, and toString prints them as name=value pairs.
 */
package com.syvitro.kfandroid.data.dto;

import util.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "question", strict = false)
public final class XmlQuizQuestMeta {
    @Attribute
    private int id = 0;
    @Element
    private String stream = "";
    /**
     * Parsed as an int from the filesize element, which limits sizes to at most 2147483647.
     */
    @Element(name = "filesize")
    private int fileSize = 0;
    /**
     * Stored as the element's text, exactly as received.
     */
    @Element
    private String md5 = "";

    public final int getFileSize() {
        return this.fileSize;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final String getStream() {
        return this.stream;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmlQuizQuestMeta)) {
            return false;
        }
        XmlQuizQuestMeta xmlQuizQuestMeta = (XmlQuizQuestMeta) obj;
        // Compares the fields in declaration order and stops at the first difference.
        if (this.id != xmlQuizQuestMeta.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stream, xmlQuizQuestMeta.stream)) {
            return false;
        }
        if (this.fileSize != xmlQuizQuestMeta.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, xmlQuizQuestMeta.md5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31, folds in stream and then fileSize, and adds md5 last, following the
        // field order that equals uses.
        return this.md5.hashCode() + DataClassSupport.hashInt(this.fileSize, DataClassSupport.hashString(this.stream, Integer.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        String stream = this.stream;
        int fileSize = this.fileSize;
        String md5 = this.md5;
        StringBuilder sb = new StringBuilder("XmlQuizQuestMeta(id=");
        sb.append(id);
        sb.append(", stream=");
        sb.append(stream);
        sb.append(", fileSize=");
        sb.append(fileSize);
        sb.append(", md5=");
        sb.append(md5);
        sb.append(")");
        return sb.toString();
    }
}
