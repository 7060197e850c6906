package unnamed

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import java.util.Date

/**
 * Type conversions of the 24-table database, as its DAOs and adapters read and write columns:
 * dates as epoch milliseconds, song ids as their "prefix_number" text, enums by name.
 */
object Converters {
    @JvmStatic
    fun dateToMillis(date: Date?): Long? = date?.time

    @JvmStatic
    fun millisToDate(millis: Long?): Date? = if (millis != null) Date(millis) else null

    @JvmStatic
    fun songIdToString(id: SongId?): String? = id?.toString()

    /**
     * Reads the "prefix_number" text songIdToString writes. A prefix no Format knows falls back
     * to kit; a missing or non-numeric number throws.
     */
    @JvmStatic
    fun parseSongId(value: String?): SongId? {
        if (value == null) return null
        val parts = value.split("_")
        val format = Format.entries.firstOrNull { parts[0] == it.prefix } ?: Format.kit
        return SongId(parts[1].toInt(), format)
    }

    // valueOf throws on an unknown name; only null maps to null.
    @JvmStatic
    fun parseFormat(value: String?): Format? = if (value != null) Format.valueOf(value) else null

    @JvmStatic
    fun parseSortDirection(value: String?): SortDirectionEnum? = if (value != null) SortDirectionEnum.valueOf(value) else null

    @JvmStatic
    fun parseSortType(value: String?): SortTypeEnum? = if (value != null) SortTypeEnum.valueOf(value) else null
}
