/*
 * Deep link kinds, each paired with the lowercase string returned by getValue. USER_COMMUNITIES
 * maps to usercommunities and SWITCH_DEV to switch-dev, unlike their constant names. getEntries
 * gives all eleven in declaration order.
 */
package com.syvitro.kfandroid.core.deeplink;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeepLinksEnum {
    SONG("song"),
    COMMUNITY("community"),
    QUIZ("quiz"),
    STYLE("style"),
    PLAYLIST("playlist"),
    PAYWALL("paywall"),
    STORE("store"),
    WEBVIEW("webview"),
    BATTLES("battles"),
    USER_COMMUNITIES("usercommunities"),
    SWITCH_DEV("switch-dev");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DeepLinksEnum(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
