package com.syvitro.android_shared.shared_ui.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextFormatUITest {
    /** Format arguments: strings kept, resource ids resolved (unknown ids kept as numbers), nested texts resolved, nulls dropped. */
    @Test
    fun formatArgumentsAreResolvedBeforeFormatting() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val text = TextFormatUI.ResourceStringFormat(
            "%s|%s|%s|%s",
            listOf("a", R.string.kfm_about, null, TextFormatUI.Resource(R.string.kfm_my_account), 7),
        )
        assertEquals("a|About|My account|7", text.resolveText(context))
        val plural = TextFormatUI.Plural(R.plurals.x_kfm_tracks, 2, arrayListOf<Any?>(2))
        assertEquals("2 tracks", plural.resolveText(context))
        assertEquals("", TextFormatUI.Empty.resolveText(context))
    }

    /** Number arguments other than Int (a Long count, a Double score) are passed on to the format. */
    @Test
    fun nonIntNumberArgumentsAreKept() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val text = TextFormatUI.ResourceStringFormat("%d songs, %.1f", listOf(12L, 7.5))
        assertEquals("12 songs, 7.5", text.resolveText(context))
    }
}
