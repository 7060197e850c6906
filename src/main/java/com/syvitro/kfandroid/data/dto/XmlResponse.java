/*
 * Base class for the response DTOs; it holds the required status attribute of the root element.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlResponse {

    @Attribute
    private String status = "";

    public final String getStatus() {
        return status;
    }
}
