package com.syvitro.android_shared.shared_logger

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.syvitro.android_shared.shared_logger.sink.LogReporter
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LogSetup
import unnamed.LogUtils

@RunWith(RobolectricTestRunner::class)
class LoggerSinksTest {

    @Test
    fun lineLoggedThroughTheAppLoggerReachesTheReportFile() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        LogReporter.init(app)
        LogUtils.log(LogSetup.timberAndReporterLogger, "hello sinks")

        val file = File(app.filesDir, "logs/log.txt")
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !(file.exists() && file.readText().contains("hello sinks"))) {
            Thread.sleep(50)
        }
        val text = if (file.exists()) file.readText() else ""
        assertTrue(text, text.contains(",I,") && text.contains("hello sinks"))
        assertTrue(text, text.contains("Hardware Identity"))
    }
}
