package uievents

import com.syvitro.kfandroid.data.model.karaoke.Karaoke

/**
 * Posted on the event bus when a song is picked in a list, to play it.
 */
class UiKaraoke(val karaoke: Karaoke)
