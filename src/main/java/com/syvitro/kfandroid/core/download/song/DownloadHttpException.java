/*
 * An IOException that keeps an HTTP status code and message as fields. Its message joins HTTP, the
 * code and the text with spaces, so 404 with Not Found gives HTTP 404 Not Found.
 */
package com.syvitro.kfandroid.core.download.song;

import java.io.IOException;

public final class DownloadHttpException extends IOException {
    public final int statusCode;
    public final String statusMessage;

    public DownloadHttpException(int statusCode, String statusMessage) {
        super(messageOf(statusCode, statusMessage));
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    private static final String messageOf(int statusCode, String statusMessage) {
        return "HTTP " + statusCode + " " + statusMessage;
    }
}
