package unnamed

import coil3.decode.DataSource

/**
 * @param image The loaded image.
 * @param isSampled Whether the image was sampled.
 * @param dataSource The [DataSource] of the image.
 * @param diskCacheKey The disk cache key for the loaded data, if any.
 */
data class ExecuteResult(
    @JvmField val image: LoadedImage,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataSource,
    @JvmField val diskCacheKey: String?
)
