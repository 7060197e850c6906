/*
 * Reads a forgot-password reply whose single required message element is exposed as a string.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlForgotPassword extends XmlResponse {

    @Element
    private String message = "";

    public final String getMessage() {
        return this.message;
    }
}
