package com.syvitro.kfandroid.song

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Reporting an issue with a community song, signed in on the backend stand-in. */
class SongReportJobsTest : StartedApp() {

    /**
     * The report dialog, opened over the browse screen as the song info dialog's report action opens it, sends the
     * picked reason to the stand-in and thanks the user with a toast.
     */
    @Test
    fun reportReachesBackend() {
        openSession("singer@example.com", "letmesing")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = CommunityReportIssueDialogFragment().apply {
            arguments = bundleOf("communityReportRequest" to SongId(9001, Format.community))
        }
        dialog.show(main.supportFragmentManager, "communityReportDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val copyright = dialog.requireView().findViewById<TextView>(R.id.tv_copyright)
        assertEquals(main.getString(R.string.community_report_reason_copyright), copyright.text.toString())
        copyright.performClick()

        val end = System.currentTimeMillis() + 20_000
        while ("vote:9001:copyright" !in backend.events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(50)
        }
        assertTrue("events: ${backend.events}", "vote:9001:copyright" in backend.events)
        // The user is thanked with a toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.kfm_community_reported), ShadowToast.getTextOfLatestToast())
    }
}
