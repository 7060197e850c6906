package uievents

import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem

/**
 * Posted on the event bus when a song of a setlist is picked: the song as shown, and the setlist
 * entry whose options it is played with.
 */
class SetlistItem(val uiKaraoke: UiKaraoke, val item: SetlistKaraokeItem)
