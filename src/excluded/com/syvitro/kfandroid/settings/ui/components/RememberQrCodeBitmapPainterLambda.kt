package com.syvitro.kfandroid.settings.ui.components

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DefaultDispatchers
import unnamed.NetworkHelper

// Create a coroutine scope to launch the generation of the QR Code
        // Used so that the process won't block the UI
private fun CoroutineScope.rememberQrCodeBitmapPainterLaunch(
                bgContextColor: Context,
                lightColor: Int,
                darkColor: Int,
                content: String,
                bitmapState: MutableState<Bitmap?>
            ) {
                // Runs on the background dispatcher; the state is written from that thread when
                // generation ends.
                launch(DefaultDispatchers.background) {
                    rememberQrCodeBitmapPainterLambda(bgContextColor, lightColor, darkColor, content, bitmapState)
                }
            }

private fun rememberQrCodeBitmapPainterLambda(
                bgContextColor: Context,
                lightColor: Int,
                darkColor: Int,
                content: String,
                bitmapState: MutableState<Bitmap?>
            ) {

                // Get colors as Integers.
                val light = bgContextColor.resources.getColor(lightColor, null)
                val dark = bgContextColor.resources.getColor(darkColor, null)

                // Get our qr code string, in matrix form
                val matrix = NetworkHelper(8).encode(
                    content,
                    BarcodeFormat.QR_CODE
                )
                val width = matrix.width
                val height = matrix.height
                val pixels = IntArray(width * height)

                // Iterate all pixels and assign pixel colors per their position
                for (y in 0..<height) {
                    // Row-major layout: pixel (x, y) sits at y * width + x, e.g. with width 25,
                    // (3, 2) is at index 53.
                    val offset = y * width
                    for (x in 0..<width) {
                        // Set modules take the dark color and unset ones the light color.
                        pixels[offset + x] = if (matrix.get(x, y)) dark else light
                    }
                }

               val bitmap =
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        // Stride equals width because the rows are packed with no padding.
                        setPixels(pixels, 0, width, 0, 0, width, height)
                    }

                // The bitmap is published only once it is fully filled, so readers of the state
                // never see a partly drawn code.
                bitmapState.value = bitmap
            }
