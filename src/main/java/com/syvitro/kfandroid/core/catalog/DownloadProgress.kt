/*
 * Holds one download progress snapshot; finished defaults to false, and progress must always be
 * given.
 */
package com.syvitro.kfandroid.core.catalog

data class DownloadProgress(
    val finished: Boolean = false,
    val progress: Int
)
