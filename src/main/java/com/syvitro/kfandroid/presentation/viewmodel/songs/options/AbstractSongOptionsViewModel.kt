/*
 * Base type declaring a protected enum of three song modes.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs.options

abstract class AbstractSongOptionsViewModel {

    protected enum class SongMode {
        UPDATE,
        INSERT,
        PLAY_NOW
    }
}
