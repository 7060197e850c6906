package com.syvitro.kfandroid.core.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefDelegateTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("test", Context.MODE_PRIVATE)

    private var flag: Boolean by BooleanPrefDelegate(prefs, "flag", true)

    @Test
    fun missingKeyGivesDefaultWithoutStoringIt() {
        assertEquals(true, flag)
        assertFalse(prefs.contains("flag"))
    }

    @Test
    fun writtenValueIsReadBack() {
        flag = false
        assertEquals(false, flag)
        assertEquals(false, prefs.getBoolean("flag", true))
    }
}
