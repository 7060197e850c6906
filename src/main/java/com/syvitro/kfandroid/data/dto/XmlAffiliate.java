/*
 * Maps an affiliate XML element to an id and a name and converts it into the Affiliate model;
 * unknown children are ignored because the root is non-strict.
 */
package com.syvitro.kfandroid.data.dto;

import kotlin.jvm.internal.Intrinsics;
import com.syvitro.kfandroid.data.model.affiliate.Affiliate;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "affiliate", strict = false)
public final class XmlAffiliate {
    /**
     * Both elements are required by default, so a missing id or name fails parsing.
     */
    @Element
    private int id = 0;
    @Element
    private String name = "";

    public final Affiliate toAffiliate() {
        return new Affiliate(this.id, this.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XmlAffiliate)) {
            return false;
        }
        XmlAffiliate xmlAffiliate = (XmlAffiliate) obj;
        if (this.id != xmlAffiliate.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, xmlAffiliate.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 with an empty name gives 0 + 2 * 31 = 62.
        return this.name.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "XmlAffiliate(id=" + this.id + ", name=" + this.name + ")";
    }
}
