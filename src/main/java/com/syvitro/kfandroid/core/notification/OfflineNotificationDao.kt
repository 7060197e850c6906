/*
 * Stores a list of OfflinePlay records as JSON in one file in the app's private files directory.
 * save writes the list, load reads it back, and clean deletes the file.
 */
package com.syvitro.kfandroid.core.notification

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import timber.log.Timber

internal class OfflineNotificationDao(context: Context) {

    private val gson = GsonBuilder().create()

    private val file = File(context.filesDir, "KFOfflinePlays.json")

    fun save(offlines: List<OfflinePlay>) {
        try {
            // FileOutputStream opened without append truncates the file, so each save replaces the
            // whole stored list. A failed write is only logged.
            FileOutputStream(file).use { stream ->
                val data = gson.toJson(offlines)
                stream.write(data.toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    fun load(): List<OfflinePlay> {
        try {
            if (file.exists()) {
                FileReader(file).use { reader ->
                    val plays: List<OfflinePlay> =
                        gson.fromJson(reader, object : TypeToken<List<OfflinePlay>>() {}.type)
                    return plays
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
        // Reached when the file is missing or when reading or parsing throws, so callers get an
        // empty list instead of an error.
        return emptyList()
    }

    fun clean() {
        file.delete()
    }
}
