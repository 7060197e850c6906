package uihelpers

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.annotation.ColorRes
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws QR codes as bitmaps: modules in the foreground colour on the background colour; the background colour is given first.
 */
class QrCodeGenerator(
    private val resources: Resources,
    @ColorRes private val backgroundColor: Int,
    @ColorRes private val foregroundColor: Int,
    private val size: Int = 512,
) {
    fun generate(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val foreground = resources.getColor(foregroundColor, null)
        val background = resources.getColor(backgroundColor, null)
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) foreground else background
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
