/*
 * Remote session details whose QR code arrives as Base64 text.
 */
package com.syvitro.kfandroid.core.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

data class RemoteResponse(
    val shortURL: String,
    val channel: String,
    val qrCode: String
) {
    /**
     * Recomputed on every read: decodes the flag-0 (Base64.DEFAULT) text into bytes, then into a
     * Bitmap.
     */
    val codeAsBitmap: Bitmap
        get() {
            val imageBytes = Base64.decode(qrCode, 0)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
}
