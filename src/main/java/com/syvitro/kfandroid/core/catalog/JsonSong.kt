/*
 * Holds one catalog song record with its ids, flags, duration, year, and translatable title and
 * artist name.
 */
package com.syvitro.kfandroid.core.catalog

import com.google.gson.JsonElement
import com.syvitro.kfandroid.core.karaoke.Format

data class JsonSong(
    val id: Long,
    val artist: JsonArtist,
    val duration: Int,
    val explicit: Boolean,
    val format: Format,
    val free: Boolean,
    val full: Boolean,
    val online: Boolean,
    val keys: JsonElement,
    val peoples: JsonElement,
    val title: JsonTranslatable,
    val tracks: JsonElement,
    val year: Int
)
