/*
 * Maps each kind of session file to the name it is serialized under, with an UNKNOWN constant and
 * a companion object alongside.
 */
package com.syvitro.kfandroid.data.model.session;

import kotlin.enums.EnumEntriesKt;

import unnamed.SessionFileTypeCompanion;
import kotlin.enums.EnumEntries;

public enum SessionFileType {

    WAITING_MUSIC("waitingmusic"),
    QUIZ_NO_ANSWER("quiznoanswer"),
    LOGO("logos"),
    UNKNOWN("");

    /**
     * Java creates the enum constants before any other static field, so the constants already
     * exist when this runs.
     */
    public static final SessionFileTypeCompanion Companion = new SessionFileTypeCompanion();
    private final String serializedName;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SessionFileType(String serializedName) {
        this.serializedName = serializedName;
    }

    public final String getSerializedName() {
        return this.serializedName;
    }
}
