package com.syvitro.kfandroid.core.community

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.dao.song.SongDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The community list of the started application's CommunityManager, on a signed-in account.
 */
class CommunityManagerTest : StartedApp() {

    /** Ordinary songs stored beside the user's own community song stay out of the community list. */
    @Test
    fun communityListHoldsOnlyTheUsersCommunitySongs() = runBlocking {
        openSession("singer@example.com", "letmesing")
        val songDao = get<SongDao>()
        val stored = songDao.observeSongsList().first().first().song
        val own = stored.copy(format = Format.community, songId = SongId(9001, Format.community), isSelfCommunity = true)
        songDao.updateLocalSongs(listOf(stored.copy(isSelfCommunity = false), own))

        val list = withTimeout(10_000) {
            get<CommunityManager>().userCommunityFlow().first { it.isNotEmpty() }
        }
        assertEquals(listOf(own.songId), list.map { it.songId })
    }
}
