/*
 * Room type converters that store Date as epoch milliseconds and the OfflineOrigin and Format
 * enums by their constant names; null passes through unchanged in each direction.
 */
package com.syvitro.kfandroid.core.utils

import androidx.room.TypeConverter
import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.OfflineOrigin
import java.util.Date
import timber.log.Timber

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun offlineFromString(value: String?): OfflineOrigin? {
        // An unrecognized name is logged and read as null instead of failing the row.
        return value?.let {
            try {
                OfflineOrigin.valueOf(value)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    @TypeConverter
    fun toString(offline: OfflineOrigin?): String? = offline?.name

    @TypeConverter
    fun formatFromString(value: String?): Format? {
        // Unlike offlineFromString, an unrecognized name here lets valueOf throw
        // IllegalArgumentException.
        return value?.let { Format.valueOf(value) }
    }

    @TypeConverter
    fun toString(format: Format?): String? = format?.name
}
