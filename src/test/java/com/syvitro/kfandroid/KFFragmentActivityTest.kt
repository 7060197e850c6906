package com.syvitro.kfandroid

import android.os.Looper
import com.syvitro.kfandroid.data.model.base.ApiError
import com.syvitro.kfandroid.data.model.base.ErrorActionEnum
import com.syvitro.kfandroid.data.model.base.ErrorDisplayEnum
import com.syvitro.kfandroid.data.model.base.ErrorType
import com.syvitro.kfandroid.setlist.SetlistInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ApiErrorEvent
import unnamed.EventEmitter

/** What every screen of the app does, on a screen of its own (the setlist info screen, opened without a request). */
class KFFragmentActivityTest : StartedApp() {

    /** A screen that went to the back and came to the front again shows an API error's modal once. */
    @Test
    fun apiErrorShowsOneDialogAfterReturns() {
        val controller = Robolectric.buildActivity(SetlistInfoActivity::class.java).setup()
        repeat(2) { controller.pause().stop().restart().start().resume() }

        get<EventEmitter>().emit(ApiErrorEvent(ApiError(
            ApiError.Error(ErrorActionEnum.FAIL, ErrorType.SERVICE_UNAVAILABLE),
            ApiError.Message(ErrorDisplayEnum.MODAL, ApiError.AbstractMessage.TextMessageType("Try again later")),
        )))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.tag == "api_error" })
    }
}
