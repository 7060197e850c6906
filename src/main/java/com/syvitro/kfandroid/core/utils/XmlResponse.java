/*
 * Base mapping every reply shares: a required status attribute on the root, with its two known
 * values kept as constants.
 */
package com.syvitro.kfandroid.core.utils;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlResponse {

    public static final String STATUS_ERROR = "Error";
    public static final String STATUS_SUCCESS = "OK";

    @Attribute
    public String status;
}
