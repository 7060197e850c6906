package com.syvitro.kfandroid.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmptyViewTest {
    /** The error state shows its image even after a message without one hid it. */
    @Test
    fun errorAfterMessageWithoutImageShowsItsImage() {
        val view = EmptyView(ApplicationProvider.getApplicationContext<Context>())
        view.setCustomMessage(null, "title", "message")
        view.setError()
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.empty_image).visibility)
    }
}
