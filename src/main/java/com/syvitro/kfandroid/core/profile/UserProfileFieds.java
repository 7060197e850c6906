/*
 * Profile fields, each with an optional alternate name. getName returns the alternate when one is
 * set and otherwise the constant's own name. For example, lastname yields "name" and email yields
 * "email".
 */
package com.syvitro.kfandroid.core.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UserProfileFieds {
    login(null, 1, null),
    email(null, 1, null),
    firstname(null, 1, null),
    lastname("name"),
    birthday(null, 1, null),
    parental_control(null, 1, null),
    password(null, 1, null),
    extended_catalog(null, 1, null),
    permanent_remote(null, 1, null);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String realName;

    UserProfileFieds(String realName) {
        this.realName = realName;
    }

    /**
     * Default-argument constructor. When bit 0 of defaultsMask is set, the realName argument is
     * ignored and null is stored. Every constant except lastname passes mask 1, so only lastname
     * keeps a non-null realName.
     */
    UserProfileFieds(String realName, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : realName);
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Field name sent to the server, defaulting to the constant's own name.
    public final String getName() {
        String realName = this.realName;
        return realName == null ? name() : realName;
    }

    public final String getRealName() {
        return this.realName;
    }
}
