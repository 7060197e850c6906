/*
 * Reads a lyrics reply. The required lyrics child is bound to XmlLyric, whose element text holds
 * the lyrics content. A reply without that child fails to parse.
 */
package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public final class XmlLyrics extends XmlResponse {

    @Element
    private XmlLyric lyrics = new XmlLyric();

    @Root(name = "lyric", strict = false)
    public static final class XmlLyric {

        @Text
        private String content = "";

        public final String getContent() {
            return this.content;
        }
    }

    public final XmlLyric getLyrics() {
        return this.lyrics;
    }
}
