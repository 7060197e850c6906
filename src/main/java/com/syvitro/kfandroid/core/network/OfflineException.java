/*
 * An IOException carrying an offline flag, which also appears in its message. The int and
 * no-argument constructors always set the flag false.
 */
package com.syvitro.kfandroid.core.network;

import java.io.IOException;

public final class OfflineException extends IOException {
    public final boolean offline;

    public OfflineException(boolean offline2) {
        super("Offline Exception mode " + offline2);
        this.offline = offline2;
    }

    public OfflineException(int i) {
        this(false);
    }

    public OfflineException() {
        this(false);
    }
}
