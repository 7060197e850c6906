package unnamed

import com.syvitro.kfandroid.core.playlists.PlaylistManager.PlayListCategoryEnum

/**
 * The link that ends a category row of the catalog: it opens the whole [category].
 */
data class CategoryMore(val category: PlayListCategoryEnum)
