/*
 * Room entity that keeps one row of preview timing, file URL and file size for each id.
 */
package com.syvitro.kfandroid.core.karaoke

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class KfMetaData(
    @PrimaryKey var id: Long = 0,
    var notifyTime: Int = 0,
    var previewLen: Int = 0,
    var previewStart: Int = 0,
    var isPreview: Boolean = false,
    var url: String = "",
    var filesize: Int = 0
)
