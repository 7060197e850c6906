/*
 * In-memory queue item that pairs a karaoke with a singer name that can be changed.
 */
package com.syvitro.kfandroid.core.queue

import com.syvitro.kfandroid.core.karaoke.KFKaraoke

data class QueueEntry(
    val kfKaraoke: KFKaraoke,
    var singerName: SingerName = SingerName()
)
