package com.syvitro.kfandroid.core.list

import android.os.Parcel
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SongListFilterParcelTest {
    /** Filters written back to back into one marshalled parcel come back with the same keys, ids and singletons. */
    @Test
    fun filtersSurviveParcelRoundTrip() {
        val ids = listOf(SongId(3, Format.kit), SongId(7, Format.community))
        val written = listOf(
            SongListFilter.Artist(12), SongListFilter.Ids(ids), SongListFilter.Featured.INSTANCE,
            SongListFilter.Similar(SongId(42, Format.community)), SongListFilter.Favorites.INSTANCE, SongListFilter.Style(8),
        )
        val out = Parcel.obtain()
        written.forEach { out.writeParcelable(it, 0) }
        val bytes = out.marshall()
        out.recycle()
        val inp = Parcel.obtain()
        inp.unmarshall(bytes, 0, bytes.size)
        inp.setDataPosition(0)
        val read = written.map { inp.readParcelable<SongListFilter>(javaClass.classLoader)!! }
        inp.recycle()

        assertEquals(listOf("ar_12", "3,7", "featured", "si_42", "favorites", "st_8"), read.map { it.filterValue })
        assertEquals(listOf(false, false, true, false, false, false), read.map { it.isRemote })
        assertEquals(ids, (read[1] as SongListFilter.Ids).songIds)
        assertEquals(SongId(42, Format.community), (read[3] as SongListFilter.Similar).song)
        assertSame(SongListFilter.Featured.INSTANCE, read[2])
        assertSame(SongListFilter.Favorites.INSTANCE, read[4])
    }
}
