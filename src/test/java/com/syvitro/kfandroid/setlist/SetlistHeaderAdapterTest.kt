package com.syvitro.kfandroid.setlist

import android.content.Context
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.databinding.LayoutSetlistHeaderBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetlistHeaderAdapterTest {
    /** An empty setlist that gets its first song enables play and sort again on the same header row. */
    @Test
    fun playAndSortEnabledOnceTheEmptySetlistHasASong() {
        val adapter = SetlistHeaderAdapter({}, {})
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext<Context>()), 0)
        adapter.headerCounts = 0 to 0
        adapter.onBindViewHolder(holder, 0)
        adapter.headerCounts = 1 to 1
        adapter.onBindViewHolder(holder, 0)
        val binding = LayoutSetlistHeaderBinding.bind(holder.itemView)
        assertTrue("play enabled", binding.bSetlistPlay.isEnabled)
        assertTrue("sort enabled", binding.bSetlistSort.isEnabled)
    }
}
