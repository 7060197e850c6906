/*
 * Loads artwork through Coil's shared image loader and writes it to the given file as a PNG. Every
 * failure is only logged, and a failed load returns before the output file is opened.
 */
package com.syvitro.kfandroid.core.mediasession

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import timber.log.Timber
import coil3.Extras
import coil3.Image
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.allowHardware
import coil3.toBitmap

suspend fun preloadAndGetUri(context: Context, artworkUri: Uri, outputFile: File): Unit {
    val bitmap: Bitmap? = try {
        val requestBuilder = ImageRequest.Builder(Objects.requireNonNull(context.applicationContext))
        requestBuilder.data(artworkUri)
        // Asks for a software bitmap rather than a hardware one, so its pixels are in memory for
        // the PNG encoder below.
        requestBuilder.extras.set(Extras.Key.allowHardware, false)
        val request: ImageRequest = requestBuilder.build()
        val imageResult: ImageResult = SingletonImageLoader.get(context.applicationContext).execute(request)
        // A result with no image gives a null bitmap, which takes the warning path below instead
        // of the catch.
        val loadedBitmap: Bitmap? = imageResult.image?.let { image: Image ->
            image.toBitmap()
        }
        loadedBitmap
    } catch (exception: Exception) {
        Timber.e(exception, "Exception while loading or saving artwork for url: $artworkUri")
        return
    }
    if (bitmap == null) {
        Timber.w("Failed to load or convert image for artworkUrl: $artworkUri")
        return
    }
    try {
        val fileOutputStream: FileOutputStream = FileOutputStream(outputFile)
        fileOutputStream.use {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    } catch (exception: Exception) {
        Timber.e(exception, "Exception while loading or saving artwork for url: $artworkUri")
    }

}
