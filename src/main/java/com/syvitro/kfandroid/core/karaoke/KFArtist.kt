/*
 * Serializable artist record pairing a numeric id with a display name.
 */
package com.syvitro.kfandroid.core.karaoke

import java.io.Serializable

data class KFArtist(
        val id: Long,
        val name: String,
): Serializable
