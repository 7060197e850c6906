package unnamed

import com.syvitro.kfandroid.data.model.offline.DownloadItem

/**
 * True while the item has a download under way: a progress is known and has not reached 100.
 */
fun DownloadItem?.downloading(): Boolean {
    val progress = this?.progress ?: return false
    return progress < 100
}
