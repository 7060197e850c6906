/*
 * Lists six WebSocket event kinds, Closed, Closing, Error, ReceiveMessage, SendMessage and Open,
 * and exposes them as a Kotlin entries list.
 */
package io.github.teltaza.flocon.plugins.network.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FloconWebSocketEvent$Event {
    Closed,
    Closing,
    Error,
    ReceiveMessage,
    SendMessage,
    Open;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
