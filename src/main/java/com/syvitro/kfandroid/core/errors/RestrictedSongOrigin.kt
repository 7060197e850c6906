package com.syvitro.kfandroid.core.errors

import com.syvitro.kfandroid.data.model.song.RestrictedSong

/**
 * A song that cannot be played here; the dialog offers similar songs to it.
 */
class RestrictedSongOrigin(val restrictedSong: RestrictedSong) : ErrorOrigin
