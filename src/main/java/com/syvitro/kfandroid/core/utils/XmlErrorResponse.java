/*
 * Maps a failed reply to an optional error element and an optional message element. The error
 * element carries its reason as text and has an action attribute. The message element has a
 * display attribute.
 */
package com.syvitro.kfandroid.core.utils;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class XmlErrorResponse extends XmlResponse implements Serializable {

    @Element(required = false)
    public XmlError error;

    @Element(required = false)
    public XmlMessage message;

    static public class XmlError implements Serializable {
        @Text
        public String reason;

        /**
         * Required, so an error element without an action attribute fails to parse.
         */
        @Attribute
        public String action;
    }

    static public class XmlMessage implements Serializable {
        @Text
        public String message;

        /**
         * Stays none when the attribute is absent.
         */
        @Attribute(required = false)
        public String display = "none";
    }
}
