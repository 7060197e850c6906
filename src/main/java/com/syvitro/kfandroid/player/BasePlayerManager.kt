/*
 * Holds the context, settings and engine shared by player managers, and sends cover art to the
 * engine. loadImage gets Coil's ImageLoader from the global Koin container on the default
 * dispatcher. It fetches the image's sq300 URL, encodes the bitmap as PNG bytes and passes them to
 * the engine for the given session. Any Exception or OutOfMemoryError is logged and swallowed, so
 * the cover is simply not set.
 */
package com.syvitro.kfandroid.player

import android.content.Context
import android.graphics.Bitmap
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.base.ImageFormat
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.withContext
import unnamed.AppSettings
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import com.syvitro.kfandroid.engine.runtime.getValue
import kotlinx.coroutines.Dispatchers
import coil3.ImageLoader
import coil3.request.ImageRequest.Builder as ImageRequestBuilder
import coil3.Extras
import coil3.request.allowHardware
import org.koin.core.context.GlobalContext
import unnamed.LogSetup
import unnamed.LogUtils
import coil3.toBitmap

/**
 * stores the common fields of the player managers.
 * Use [loadImage] to load image to the engine.
 */
public abstract class BasePlayerManager(
  protected val context: Context,
  protected val settings: AppSettings,
  engineRuntime: EngineRuntime,
) {

  private val engine by engineRuntime

  suspend fun loadImage(image: Image, sessionId: Int) {
    val logger = LogSetup.timberAndReporterLogger
    logger.tag = "SONG_SCOPE_LOG"
    LogUtils.log(logger, "load image(${image.id},$sessionId) ")
    withContext(Dispatchers.Default) {
      try {
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        val imageLoader =
          koin.get<ImageLoader>(ImageLoader::class, null, null)
        val requestBuilder = ImageRequestBuilder(context)
        // Turns off hardware bitmaps so that the decoded result is a software bitmap whose pixels
        // compress can read.
        requestBuilder.extras.set(Extras.Key.allowHardware, false)
        requestBuilder.data(Image.buildUrl(image, settings.imageUrlSchema, ImageFormat.sq300))
        // A failed request, or one with no image, gives null here, and the engine then gets no
        // cover.
        val songCover = imageLoader.execute(requestBuilder.build()).image?.toBitmap()
        songCover?.let { sourceBitmap: Bitmap ->
          ByteArrayOutputStream().use { outputStream ->
            sourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            val byteArray = outputStream.toByteArray()

            engine.playbackSetItemCover(sessionId, byteArray)
          }
        }
      } catch (defect: OutOfMemoryError) {
        val errorLogger = LogSetup.timberAndReporterLogger
        errorLogger.tag = "SONG_SCOPE_LOG"
        errorLogger.logError(defect, "OOM while loading song cover for session $sessionId")
      } catch (error: Exception) {
        val errorLogger = LogSetup.timberAndReporterLogger
        errorLogger.tag = "SONG_SCOPE_LOG"
        errorLogger.logError(error, "Failed to load song cover")
      }
    }
  }
}
