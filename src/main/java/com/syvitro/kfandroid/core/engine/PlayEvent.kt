/*
 * Pairs a player state with a queue entry that may be null.
 */
package com.syvitro.kfandroid.core.engine

import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfplayer.KFPlayerState

data class PlayEvent(val state: KFPlayerState, val entry: QueueEntry?)
