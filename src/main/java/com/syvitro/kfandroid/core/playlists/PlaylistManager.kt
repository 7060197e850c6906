package com.syvitro.kfandroid.core.playlists

import android.content.Context
import android.os.Parcelable
import android.util.LruCache
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.utils.Data
import com.syvitro.kfandroid.core.utils.Format
import com.syvitro.kfandroid.core.utils.asData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import timber.log.Timber

class PlaylistManager internal constructor(
    private val context: Context,
    private val playlistApi: PlaylistsService,
    private val networkMonitor: NetworkStateMonitor
) {
    
    /**
     * Sized to the number of categories, so every category's list fits and none is ever evicted;
     * entries live for the lifetime of this manager.
     */
    private val cache = LruCache<PlayListCategoryEnum, List<Any>>(PlayListCategoryEnum.entries.size)

    /**
     * The catalog's playlist categories. category is the value the playlist list is asked with:
     * THEME's as cat, POPULARITY's and NEWS's as type; STYLE reads the style list instead.
     */
    @Parcelize
    enum class PlayListCategoryEnum(val category: String) : Parcelable {
        THEME("home"), POPULARITY("top"), NEWS("news"), STYLE("style")
    }


    /**
     * Drops every cached category list, so the next read fetches it again (the cleanup worker's
     * cache clear).
     */
    fun clearCache() {
        cache.evictAll()
    }

    internal suspend fun getAllPlaylistsByType() =
        withContext(Dispatchers.IO) {

            // The four categories are fetched concurrently on IO; results keep the fixed order
            // theme, popularity, news, style.
            val list_themes_d = async { getPlaylistByType(PlayListCategoryEnum.THEME) }
            val list_populars_d = async { getPlaylistByType(PlayListCategoryEnum.POPULARITY) }
            val list_news_d = async { getPlaylistByType(PlayListCategoryEnum.NEWS) }
            val list_styles_d = async { getPlaylistByType(PlayListCategoryEnum.STYLE) }


            arrayListOf(
                list_themes_d.await(), list_populars_d.await(),
                list_news_d.await(), list_styles_d.await()
            )
        }

    internal suspend fun getPlaylistByType(category: PlayListCategoryEnum) = asData {
        getPlaylists(category)?: listOf()
    }

    /**
     * Every category's list keyed by its category, as the catalog screens read them; the fetches
     * run concurrently on IO, and a category whose fetch failed is left out.
     */
    suspend fun getPlaylists(): Map<PlayListCategoryEnum, List<Any>> =
        withContext(Dispatchers.IO) {
            PlayListCategoryEnum.entries.map { type -> type to async { getPlaylistByType(type) } }
                .mapNotNull { (type, data) -> (data.await() as? Data.Success)?.data?.let { type to it } }.toMap()
        }

    suspend fun getPlaylists(type: PlayListCategoryEnum): List<Any>? {
            // A cache hit skips the network entirely; there is no expiry, so a cached list is
            // reused until this manager is discarded.
            cache.get(type)?.also { return it }
            Timber.d("PlaylistManager -> Fetched ${type.name} from network")
            val list = when (type) {
                PlayListCategoryEnum.THEME -> downloadPlaylist(category = PlayListCategoryEnum.THEME.category)
                // Popularity and news pass their category value as styleId, while theme passes it
                // as category.
                PlayListCategoryEnum.POPULARITY -> downloadPlaylist(styleId = PlayListCategoryEnum.POPULARITY.category)
                PlayListCategoryEnum.NEWS -> downloadPlaylist(styleId = PlayListCategoryEnum.NEWS.category)
                PlayListCategoryEnum.STYLE -> downloadStyles()
            }
            // Only successful downloads are cached; a thrown error propagates before this point
            // and leaves the entry empty.
            cache.put(type,list)
            return list
        }

    suspend fun downloadPlaylist(styleId: String? = null, category: String? = null): List<Any> {
        val desired_size =
            if (context.resources.displayMetrics.density >= 2.0) {
                Format.sq500
            } else {
                Format.sq300
            }

        return playlistApi.getPlaylists(category, styleId, desired_size).await().playlists.list.map { it.toModel() }
    }

    suspend fun downloadStyles(): List<Any> {
        return playlistApi.getStyles(1).await().styles.list.map { it.toModel() }
    }
}
