/*
 * Holds a song id, an Int position and an optional singer name.
 */
package com.syvitro.kfandroid.core.remote

internal class QueueAddMsg(val songId: Long, val pos: Int, val singer: String?)
