/*
 * Message payload pairing a filename with an integer volume.
 */
package com.syvitro.kfandroid.core.remote

internal class VolumeMsg(
    val filename: String,
    val volume: Int
)
