/*
 * Collects question metadata entries from a response whose required list wrapper holds them, and
 * compares, hashes and prints responses by that list alone.
 */
package com.syvitro.kfandroid.data.dto;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlQuizQuestionMetaListResponse extends XmlResponse {
    @ElementList(name = "list")
    private List<XmlQuizQuestMeta> list = new ArrayList();

    public final List getList() {
        return this.list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmlQuizQuestionMetaListResponse)) {
            return false;
        }
        // Only the list declared here is compared, and any state inherited from XmlResponse plays
        // no part in equality; hashCode stays consistent by hashing the same list.
        if (!Intrinsics.areEqual(this.list, ((XmlQuizQuestionMetaListResponse) obj).list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "XmlQuizQuestionMetaListResponse(list=" + this.list + ")";
    }
}
