/*
 * Room entity holding one waiting-music row keyed by name; the defaults let the DAO create a row
 * from a name alone.
 */
package com.syvitro.kfandroid.core.waitingMusic

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WaitingMusic(
    @PrimaryKey
    var name: String = "",

    var file: String? = null,
    var md5: String? = null,
    var size: Int = 0,
    var selected: Boolean = false,
)
