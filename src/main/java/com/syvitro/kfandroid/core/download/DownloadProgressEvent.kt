/*
 * Holds an identifier and an integer progress value, both read-only.
 */
package com.syvitro.kfandroid.core.download

class DownloadProgressEvent(val id: Long, val progress: Int)
