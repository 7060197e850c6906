/*
 * Gives two modes lowercase wire names and hands kotlinx serialization to a custom serializer
 * class.
 */
package com.syvitro.kfandroid.data.dto;


import unnamed.XmlSongTypeModsCompanion;
import unnamed.XmlSongTypeModsSerializer;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntries;

@Serializable(with = XmlSongTypeModsSerializer.class)
public enum XmlSongTypeMods {
    BATTLE("battle"),
    KARAOKE("karaoke");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final XmlSongTypeModsCompanion Companion = new XmlSongTypeModsCompanion();

    /**
     * Both getSerialName and toString return this, so BATTLE prints as "battle".
     */
    private final String serialName;

    XmlSongTypeMods(String serialName) {
        this.serialName = serialName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getSerialName() {
        return serialName;
    }

    /**
     * This is overridden, so any string use shows the wire name; call name() to get "BATTLE" or
     * "KARAOKE".
     */
    @Override
    public String toString() {
        return serialName;
    }
}
