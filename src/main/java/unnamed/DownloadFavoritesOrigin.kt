package unnamed

/**
 * Origin of a subscription prompt raised when a free plan turns on offline favorites.
 */
object DownloadFavoritesOrigin
