/*
 * Carries progress as two counts: items downloaded and items to download.
 */
package com.syvitro.kfandroid.core.offline

data class DownloadTaskProgressEvent(val downloaded: Int,
                                     val toDownload: Int)
