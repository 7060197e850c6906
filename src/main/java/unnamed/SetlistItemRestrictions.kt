@file:JvmName("SetlistItemRestrictions")

package unnamed

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem

/**
 * True when explicit content is not [allowed] and one of the items is an explicit song or quiz.
 */
fun List<AbstractSetlistItem>.containsExplicit(allowed: Boolean): Boolean =
    !allowed && any { item ->
        when (item) {
            is SetlistSongItem -> item.song.explicit
            is SetlistQuizItem -> item.quiz.explicit
            else -> false
        }
    }

/**
 * True when the session lacks the premium plan ([restricted]) and one of the items is a song or
 * quiz that is not free.
 */
fun List<AbstractSetlistItem>.containsPremium(restricted: Boolean): Boolean =
    restricted && any { item ->
        when (item) {
            is SetlistSongItem -> !item.song.free
            is SetlistQuizItem -> !item.quiz.isFree
            else -> false
        }
    }
