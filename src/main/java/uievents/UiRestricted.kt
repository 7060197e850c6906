package uievents

import com.syvitro.kfandroid.data.model.song.RestrictedSong

/**
 * Posted on the event bus when a song that cannot be played here is picked.
 */
class UiRestricted(val song: RestrictedSong)
