/*
 * Checked exception whose message is "Not supported : ", then the code, then the message.
 */
package com.syvitro.kfandroid.remote.kcs.models;

public final class NotSupportedException extends Exception {
    public final Long code;

    public NotSupportedException(String message, Long code) {
        super("Not supported : " + code + " " + message);
        this.code = code;
    }
}
