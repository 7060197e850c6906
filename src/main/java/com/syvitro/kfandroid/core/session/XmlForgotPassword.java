/*
 * Maps a password-reset reply to the shared status attribute plus a required message element.
 */
package com.syvitro.kfandroid.core.session;

import com.syvitro.kfandroid.core.utils.XmlResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlForgotPassword extends XmlResponse {

    @Element
    String message;
}
