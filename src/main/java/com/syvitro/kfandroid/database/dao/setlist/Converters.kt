package com.syvitro.kfandroid.database.dao.setlist

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Type converters of the setlists table. Lists are stored as JSON arrays, the form the json_each
 * queries of SetlistDao_Impl expand.
 */
class Converters {
    @TypeConverter
    fun fromListOfStrings(value: List<String>): String =
        Json.encodeToString(ListSerializer(String.serializer()), value)

    @TypeConverter
    fun toListOfStrings(value: String): List<String> =
        Json.decodeFromString(ListSerializer(String.serializer()), value)

    @TypeConverter
    fun fromListOfInts(value: List<Int>): String =
        Json.encodeToString(ListSerializer(Int.serializer()), value)
}
