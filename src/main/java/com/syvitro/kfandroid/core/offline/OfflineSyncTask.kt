package com.syvitro.kfandroid.core.offline

/**
 * Number of rows handled per page in the offline sync.
 */
private const val PAGE_SIZE = 200
