package uievents

import com.syvitro.kfandroid.data.model.karaoke.KFArtist

/**
 * Posted on the event bus when an artist is picked, to open the artist's song list.
 */
class UiArtist(val artist: KFArtist)
