package com.syvitro.kfandroid.core.search

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Each saved query gets its own row, so repeating a search adds a duplicate entry.
 */
@Entity
data class SearchHistory (@PrimaryKey(autoGenerate = true) var id: Int = 0, val query: String, val date: Date = Date())
