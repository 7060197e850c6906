/*
 * Reads the required authorized element of an XML reply as raw text, ignoring other elements.
 */
package com.syvitro.kfandroid.core.playstore;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlValidateRequest {

    @Element(name = "authorized")
    String authorized;
}
