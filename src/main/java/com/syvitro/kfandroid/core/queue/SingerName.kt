package com.syvitro.kfandroid.core.queue

import java.io.Serializable

/**
 * Represents a singer in the queue.
 */
data class SingerName(
    var name: String? = null,
    var pitch: Int = 0,
    var tempo: Int = 0
) : Serializable
