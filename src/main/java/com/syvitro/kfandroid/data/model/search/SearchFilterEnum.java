/*
 * Names the search filters, each paired with a lowercase string value, and ties the enum to a
 * custom kotlinx serializer and a companion object. The entries list is built once when the class
 * loads.
 */
package com.syvitro.kfandroid.data.model.search;

import java.util.Locale;

import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;
import unnamed.SearchFilterEnumCompanion;
import unnamed.SearchFilterEnumSerializer;
import kotlin.enums.EnumEntries;

@Serializable(with = SearchFilterEnumSerializer.class)
public enum SearchFilterEnum {
    TOPS("top"),
    SONGS("song"),
    COMMUNITIES("community"),
    PLAYLISTS("playlist"),
    ARTISTS("artist"),
    QUIZZES("quiz"),
    BATTLE("battle"),
    UNKNOWN("unknown");

    public static final SearchFilterEnumCompanion Companion;
    private final String value;

    private static final EnumEntries $ENTRIES;


    static {
        Companion = new SearchFilterEnumCompanion();
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    SearchFilterEnum(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Enum
    public String toString() {
        // Locale.ROOT keeps the result free of locale case rules such as the Turkish dotted i;
        // every value here is already lowercase, so SONGS prints song.
        String lowerCase = this.value.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return lowerCase;
    }
}
