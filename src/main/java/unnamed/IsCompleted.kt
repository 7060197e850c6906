package unnamed

import com.syvitro.kfandroid.data.model.offline.DownloadItem

/**
 * True when the item is fully downloaded: its file is known and no download is under way.
 */
fun DownloadItem?.isCompleted(): Boolean = this?.file != null && !downloading()
