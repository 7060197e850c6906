/*
 * Message payload pairing a login with a link.
 */
package com.syvitro.kfandroid.core.remote

internal class SnapshotMsg(
    val login: String,
    val link: String
)
