/*
 * Keeps the engine's logo component in step with the session's logo mode, and stores that choice
 * in preferences. When the object is built, the init block restores the last stored mode. For the
 * custom mode it reads the "small" and "large" files from the app files directory. downloadLogo
 * later reads the session and then hides the logo, shows the engine defaults, or downloads the
 * listed files and applies them only when both named files arrived. Failures are caught and
 * logged.
 */
package com.syvitro.kfandroid.core.engine

import android.content.Context
import com.syvitro.kfandroid.core.catalog.CatalogService
import com.syvitro.kfandroid.core.catalog.XmlFiles
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.data.model.session.LogoMode
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfplayer.KFComponent
import com.syvitro.kfplayer.KFEngine
import com.syvitro.kfplayer.KFRule
import okio.sink
import timber.log.Timber
import java.io.File

class LogoManager(
    val context: Context,
    val sessionManager: SessionManager,
    val preferencesManager: PreferencesManager,
    val catalogService: CatalogService,
    val engine: KFEngine,
) {
    init {
        try {
            // A stored value other than none or custom, including null, falls through to the
            // default logos.
            when (preferencesManager.previousLogo) {
                NONE -> engine.setComponentRules(KFComponent.Logo, KFRule.hidden)
                CUSTOM -> {
                    // Throws if either file is missing; the catch below then logs it and no logo
                    // rule is set.
                    val small = context.filesDir.resolve("small").readBytes()
                    val large = context.filesDir.resolve("large").readBytes()
                    engine.setLogos(small, large)
                    engine.setComponentRules(KFComponent.Logo, KFRule.visible)
                }
                else -> {
                    engine.setDefaultLogos()
                    engine.setComponentRules(KFComponent.Logo, KFRule.visible)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    suspend fun downloadLogo(files: List<XmlFiles.XmlFile>) {
        try {
            // A null session, or any mode other than none or custom, shows the default logos.
            when (sessionManager.getSession()?.logoMode) {
                LogoMode.none -> {
                    engine.setComponentRules(KFComponent.Logo, KFRule.hidden)
                    preferencesManager.previousLogo = NONE
                }
                LogoMode.custom -> downloadCustomLogo(files)
                else -> {
                    engine.setDefaultLogos()
                    engine.setComponentRules(KFComponent.Logo, KFRule.visible)
                    preferencesManager.previousLogo = DEFAULT
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    private suspend fun downloadCustomLogo(logos: List<XmlFiles.XmlFile>) {
        // Downloads run one after another, each suspending on await; a failed response or a path
        // outside the files directory maps to null.
        val files = logos.map {
            // save the file if the download succeeded, else null
            val response = catalogService.download(it.link).await()
            val file = context.filesDir.resolve(it.name)
            // The body is only written when the file's canonical path lies inside the files
            // directory, so a name such as ../x is skipped.
            if (response.isSuccessful && isInsideFilesDir(file)) {
                response.body()?.source()?.use { source ->
                    file.sink().use { sink ->
                        source.readAll(sink)
                    }
                }
                file
            } else null
        }

        // Applies the logos only when both "small" and "large" were written by this download.
        if (files.contains(context.filesDir.resolve("small")) &&
            files.contains(context.filesDir.resolve("large"))
        ) {
            val small = context.filesDir.resolve("small").readBytes()
            val large = context.filesDir.resolve("large").readBytes()
            engine.setLogos(small, large)
            engine.setComponentRules(KFComponent.Logo, KFRule.visible)
            preferencesManager.previousLogo = CUSTOM
        }
    }

    private fun isInsideFilesDir(file: File): Boolean {
        val basePath = context.filesDir.canonicalPath
        val targetPath = file.canonicalPath
        // Appending the separator keeps a sibling directory whose name merely begins with the same
        // path, such as files2, from matching.
        return targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }

    companion object {
        private const val NONE = "none"
        private const val CUSTOM = "custom"
        private const val DEFAULT = "default"
    }
}
