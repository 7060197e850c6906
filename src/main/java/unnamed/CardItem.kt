package unnamed

import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.presentation.model.UIListItem

/**
 * A setlist entry shown as a card: the entry, its UI model (song or quiz) and its rank.
 */
data class CardItem(
    val item: AbstractSetlistItem,
    val content: UIListItem,
    val rank: Int,
) : CardRow
