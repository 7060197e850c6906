package com.syvitro.kfandroid.database.dao.session

import androidx.room.TypeConverter
import com.syvitro.kfandroid.data.model.session.SessionFileType

/**
 * Type converters of the Session_file table: the file type is stored by its enum name, the form
 * that its reads turn back with SessionFileType.valueOf.
 */
class Converters {
    @TypeConverter
    fun fromSessionFileType(type: SessionFileType): String = type.name
}
