/*
 * Binds an element with a required id attribute, which is kept as a string rather than a number.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlImage {

    @Attribute
    private String id = "";

    public final String getId() {
        return this.id;
    }
}
