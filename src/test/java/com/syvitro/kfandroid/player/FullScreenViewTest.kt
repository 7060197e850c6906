package com.syvitro.kfandroid.player

import android.app.Activity
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullScreenViewTest {
    /** A user of the view can switch it to full screen, which gives it the full screen params. */
    @Test
    fun setFullScreenExpandsTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = FullScreenView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(10, 10))
        view.setFullScreen(true)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.width)
    }
}
