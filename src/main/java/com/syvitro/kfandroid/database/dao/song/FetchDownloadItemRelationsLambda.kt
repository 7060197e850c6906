/*
 * Wraps SongDao.loadDownloadItems as a function of the map alone, with the DAO and connection
 * fixed at construction.
 */
package com.syvitro.kfandroid.database.dao.song

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import unnamed.DownloadInfo

internal class FetchDownloadItemRelationsLambda(private val dao: SongDao, private val connection: SQLiteConnection) : (ArrayMap<String, DownloadInfo?>) -> Unit {
    override fun invoke(map: ArrayMap<String, DownloadInfo?>) = dao.loadDownloadItems(connection, map)
}
