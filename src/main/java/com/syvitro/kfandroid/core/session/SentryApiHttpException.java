/*
 * IOException whose message carries the HTTP status code, for example HTTP 404.
 */
package com.syvitro.kfandroid.core.session;

import java.io.IOException;

public final class SentryApiHttpException extends IOException {
    public SentryApiHttpException(int httpCode) {
        super("Api Exception : HTTP " + httpCode);
    }
}
