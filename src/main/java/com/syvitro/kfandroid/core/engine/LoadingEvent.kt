/*
 * Carries one download's byte progress, keyed by id.
 */
package com.syvitro.kfandroid.core.engine

data class LoadingEvent(val id: Long, val downloadedSize: Long, val totalSize: Long)
