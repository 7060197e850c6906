package com.syvitro.kfandroid.core.karaoke

import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import model.SongRef

// Orders karaokes by the position of their song in the page
internal class KaraokeIndexComparator(private val page: List<SongRef>) : Comparator<Karaoke> {
    override fun compare(o1: Karaoke, o2: Karaoke): Int {
        // A song missing from the page gets -1 and sorts first; each comparison scans the page
        // linearly.
        var index1 = page.indexOfFirst { it.songId == o1.song.id }
        var index2 = page.indexOfFirst { it.songId == o2.song.id }
        return compareValues(index1, index2)
    }
}
