package com.syvitro.android_shared.shared_ui.data

import android.os.Bundle
import android.os.Parcel
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorUITest {
    /** A Compose color kept in a bundle, as saved state keeps it, comes back as the same color. */
    @Test
    fun composeColorSurvivesParcelling() {
        val color = ColorUI.ComposeColor(Color(0xFF336699))
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("color", color) }.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val bundle = parcel.readBundle(ColorUI::class.java.classLoader)!!
            @Suppress("DEPRECATION")
            assertEquals(color, bundle.getParcelable<ColorUI>("color"))
        } finally {
            parcel.recycle()
        }
    }
}
