/*
 * Reads a remote-control reply into three strings, channel, qrcode and short_url, exposed through
 * getters. All three elements are required, and other elements in the reply are ignored.
 */
package com.syvitro.kfandroid.core.remote;

import com.syvitro.kfandroid.data.dto.XmlResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public final class XmlRemote extends XmlResponse {

    @Element
    private String channel = "";

    @Element
    private String qrcode = "";

    @Element(name = "short_url")
    private String shortURL = "";

    public final String getChannel() {
        return this.channel;
    }

    public final String getQrcode() {
        return this.qrcode;
    }

    public final String getShortURL() {
        return this.shortURL;
    }
}
