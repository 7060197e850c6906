package unnamed

import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter

/**
 * A titled row of cards; [kind] tells the row types apart (1: a playlist category, 2: songs or
 * quizzes).
 */
class ListRowItem(val kind: Int, header: HeaderItem, adapter: ObjectAdapter) :
    ListRow(kind.toLong(), header, adapter)
