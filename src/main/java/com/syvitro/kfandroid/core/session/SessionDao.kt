/*
 * Keeps one KFSession as JSON in KFSessionCache.json in the app's files directory. Saving
 * overwrites the whole file, and deleting it makes the next load return null.
 */
package com.syvitro.kfandroid.core.session

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import java.io.File
import java.io.FileReader
import java.io.PrintStream

class SessionDao(val context: Context) {
    // cache file: KFSessionCache.json in app files directory
    val sessionFile: File =
        File(context.filesDir, "KFSessionCache.json")

    // create GSON
    private val gson: Gson = GsonBuilder().create()

    fun deleteSession() {
        sessionFile.delete()
    }

    fun saveSession(session: KFSession) {
        PrintStream(sessionFile).use { p -> p.print(gson.toJson(session)) }
    }

    fun loadSession(): KFSession? {
        if (!sessionFile.exists()) {
            return null
        }
        // A read or parse error is logged as a warning and turns into null, while errors in
        // saveSession reach the caller.
        return try {
            FileReader(sessionFile).use { reader ->
                val typeToken =
                    object : TypeToken<KFSession>() {}.type
                val session = gson.fromJson<KFSession>(reader, typeToken)
                session
            }
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
