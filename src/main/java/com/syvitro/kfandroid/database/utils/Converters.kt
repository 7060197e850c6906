/*
 * Room type converters that store dates as epoch milliseconds, song ids as a format prefix and a
 * number joined by an underscore, enums by name, and volume lists as comma-separated name=level
 * pairs. Each converter turns null into null.
 */
package com.syvitro.kfandroid.database.utils

import androidx.room.TypeConverter
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.OfflineOrigin
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.setlist.KFSetlistKaraokeItem
import logging.Logger
import java.util.ArrayList
import java.util.Date

object Converters {

    @TypeConverter
    @JvmStatic
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun longToDate(time: Long?): Date? {
        return time?.let { Date(it) }
    }

    @TypeConverter
    @JvmStatic
    fun songIdFromString(id: String?): SongId? {
        if (id == null) return null
        // A string "<prefix>_42" yields number 42. An unknown prefix falls back to Format.kit, and
        // a missing or non-numeric second part throws.
        with(id.split("_")) {
            return SongId(
                Format.values().firstOrNull { it.prefix == first() } ?: Format.kit,
                get(1).toLong()
            )
        }
    }

    @TypeConverter
    @JvmStatic
    fun songIdToString(id: SongId?): String? {
        return id?.let { "${id.format.prefix}_${id.number}" }
    }

    @TypeConverter
    @JvmStatic
    fun formatFromString(value: String?): Format? {
        return value?.let { Format.valueOf(it) }
    }

    @TypeConverter
    @JvmStatic
    fun offlineOriginFromString(origin: String?): OfflineOrigin? {
        return origin?.let {
            // Unlike formatFromString, an unknown name is logged and stored as null instead of
            // throwing.
            try {
                OfflineOrigin.valueOf(it)
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        }
    }

    // Entries without both a name and a level are skipped
    @TypeConverter
    @JvmStatic
    fun volumeListFromString(volumeString: String?) = volumeString?.split(",")?.mapNotNull { line ->
        with(line.split("=")) {
            // An entry "lead=80" gives Volume("lead", 80), while a level that is not an integer
            // throws.
            val name = getOrNull(0)
            val level = getOrNull(1)
            if (name != null && level != null) KFSetlistKaraokeItem.Volume(name, level.toInt()) else null
        }
    } as ArrayList<KFSetlistKaraokeItem.Volume>?

    @TypeConverter
    @JvmStatic
    fun volumeListToString(volumes: List<KFSetlistKaraokeItem.Volume>?) =
        volumes?.joinToString(separator = ",") { "${it.track}=${it.value}" }
}
