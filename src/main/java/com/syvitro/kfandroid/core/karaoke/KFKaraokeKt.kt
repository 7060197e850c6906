/*
 * Shared placeholder karaoke: id 0, empty title and artist, kit format.
 */
@file:JvmName("KFKaraokeKt")

package com.syvitro.kfandroid.core.karaoke

val EMPTY_KARAOKE = KFKaraoke(
        song = Song(
                id = 0,
                title = "",
                duration = 0,
                artist = KFArtist(0, ""),
                format = Format.kit
        )
)
