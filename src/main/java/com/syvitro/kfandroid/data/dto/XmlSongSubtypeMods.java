/*
 * Gives three modes lowercase wire names and hands kotlinx serialization to a custom serializer
 * class named in the annotation.
 */
package com.syvitro.kfandroid.data.dto;


import unnamed.XmlSongSubtypeModsCompanion;
import unnamed.XmlSongSubtypeModsSerializer;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntries;

@Serializable(with = XmlSongSubtypeModsSerializer.class)
public enum XmlSongSubtypeMods {
    FREE_FOR_ALL("free_for_all"),
    VERSUS("versus"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final XmlSongSubtypeModsCompanion Companion = new XmlSongSubtypeModsCompanion();

    /**
     * This is the wire name that toString returns, so FREE_FOR_ALL prints as "free_for_all" rather
     * than its constant name.
     */
    private final String serialName;

    XmlSongSubtypeMods(String serialName) {
        this.serialName = serialName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getSerialName() {
        return serialName;
    }

    /**
     * This is overridden, so string concatenation and logging show the wire name; code that needs
     * the constant name must call name().
     */
    @Override
    public String toString() {
        return serialName;
    }
}
