package com.syvitro.kfandroid.core.errors

/**
 * A download that does not fit in the free disk space.
 */
class NotEnoughDiskSpace : ErrorOrigin
