package com.syvitro.kfandroid.data.dto;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Download metadata of a quiz interlude: the question and song it belongs to (both optional), the
 * stream it is fetched from, its size, md5 and the time at which the play is notified.
 */
@Root(name = "interlude", strict = false)
public final class XmlQuizInterludeMeta {
    @Element(required = false)
    private int question = 0;
    @Element(required = false)
    private int song = 0;
    @Element
    private String stream = "";
    @Element(name = "filesize")
    private int fileSize = 0;
    @Element
    private String md5 = "";
    @Element(name = "notifyplay")
    private short notifyTime = 0;

    public final int getQuestion() {
        return this.question;
    }

    public final int getSong() {
        return this.song;
    }

    public final String getStream() {
        return this.stream;
    }

    public final int getFileSize() {
        return this.fileSize;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final short getNotifyTime() {
        return this.notifyTime;
    }
}
