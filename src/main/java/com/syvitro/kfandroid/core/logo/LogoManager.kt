/*
 * Keeps the engine's logo preference in step with the saved setting and with logo files supplied
 * by a session. init restores the saved choice on an IO coroutine, loading the custom image from
 * the "large" file in filesDir. downloadLogo applies a session's mode and writes it back to
 * settings. logoFlow keeps the latest custom-logo outcome for new collectors, and errors are
 * logged rather than thrown.
 */
package com.syvitro.kfandroid.core.logo

import android.content.Context
import com.syvitro.kfandroid.data.model.session.LogoMode
import com.syvitro.kfandroid.data.model.setting.LogoPreferenceEnum
import com.syvitro.kfengine.KFELogoPreference
import com.syvitro.kfengine.KFEngine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okio.sink
import unnamed.AppSettings
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import com.syvitro.kfandroid.core.utils.Data
import com.syvitro.kfandroid.core.utils.Data.Failure
import com.syvitro.kfandroid.core.utils.Data.Success
import unnamed.Initializable
import unnamed.LogoPreferenceCompanion
import unnamed.QuizSongApi
import unnamed.SessionFile
import kotlin.io.readBytes
import unnamed.LogSetup.timberAndReporterLogger

@Suppress("TooGenericExceptionCaught")
class LogoManager(
  private val context: Context,
  private val settings: AppSettings,
  private val downloader: QuizSongApi,
  private val engineProvider: EngineRuntime
) : Initializable {

    private val engine: KFEngine by engineProvider
    /**
     * Replay of 1 keeps only the most recent Success or Failure.
     */
    private val logoFlow = MutableSharedFlow<Data<File>>(1)

    override fun init() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Any parsed value other than NONE or CUSTOM lands in the else branch and selects
                // Default.
                when (LogoPreferenceCompanion.parseLogoPreference(settings.propertyLogo)) {
                    LogoPreferenceEnum.NONE -> engine.settingsSetLogoPreference(KFELogoPreference.Hidden)
                    LogoPreferenceEnum.CUSTOM -> {
                        // If "large" is missing, readBytes throws before the preference is set, so
                        // nothing is emitted and the error is only logged.
                        engine.settingsSetLogoCustomData(context.filesDir.resolve("large").readBytes())
                        engine.settingsSetLogoPreference(KFELogoPreference.Custom)
                        logoFlow.emit(Success(context.filesDir.resolve("large")))
                    }
                    else -> engine.settingsSetLogoPreference(KFELogoPreference.Default)
                }
            } catch (e: Exception) {
                timberAndReporterLogger.logError(e, "LogoManager init failed")
            }
        }
    }

    /**
     * Canonicalising both paths rejects names that escape filesDir, such as "../x", and names that
     * resolve to filesDir itself; "small" yields filesDir/small.
     */
    private fun resolveInFilesDir(name: String): File? {
        val base = context.filesDir.canonicalFile
        val target = File(base, name).canonicalFile
        return target.takeIf { it != base && it.toPath().startsWith(base.toPath()) }
    }

    private suspend fun downloadCustomLogo(files: List<SessionFile>) {
        // Each entry is null when the request fails, the name is rejected or the body is absent;
        // otherwise the body is streamed into the file and the file is kept.
        val logoFiles = files.map {
            downloader.requestUrl(it.link).takeIf { response -> response.isSuccessful }?.let { response ->
                val logoFile = resolveInFilesDir(it.name) ?: return@let null
                response.body()?.source()?.use { source ->
                    logoFile.sink().use { sink -> source.readAll(sink) }
                    logoFile
                }
            }
        }

        // Custom is applied only when both "small" and "large" were written by this download;
        // otherwise the engine's preference is left as it was.
        val file = if (logoFiles.contains(resolveInFilesDir("small")) && logoFiles.contains(resolveInFilesDir("large"))) {
            engine.settingsSetLogoPreference(KFELogoPreference.Custom)
            engine.settingsSetLogoCustomData(context.filesDir.resolve("large").readBytes())

            // Persisting CUSTOM lets init restore the custom logo on the next start.
            settings.propertyLogo = LogoPreferenceEnum.CUSTOM.value

            context.filesDir.resolve("large").also { file ->
                logoFlow.emit(Success(file))
            }
        } else null

        // A Failure is emitted when either file is absent from the downloaded set.
        if (file == null) logoFlow.emit(Failure(Exception()))
    }

    suspend fun downloadLogo(type: LogoMode?, files: List<SessionFile>) {
        try {
            // A null mode falls into the else branch and selects Default.
            when (type) {
                LogoMode.none -> {
                    engine.settingsSetLogoPreference(KFELogoPreference.Hidden)
                    settings.propertyLogo = LogoPreferenceEnum.NONE.value
                }
                LogoMode.custom -> downloadCustomLogo(files)
                else -> {
                    engine.settingsSetLogoPreference(KFELogoPreference.Default)
                    settings.propertyLogo = LogoPreferenceEnum.DEFAULT.value
                }
            }
        } catch (e: Exception) {
            timberAndReporterLogger.logError(e, "downloadLogo failed")
        }
    }

}
