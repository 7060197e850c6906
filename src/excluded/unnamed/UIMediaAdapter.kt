/*
 * Adapts a list of queue entries to a RecyclerView, showing song and quiz entries as two view
 * types. getItemViewType maps each item class to 1 or 2, onCreateViewHolder builds the matching
 * holder from the same inflated binding, and onBindViewHolder casts both holder and item by that
 * type. Binding needs the RecyclerView saved in onAttachedToRecyclerView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class UIMediaAdapter(
    private val actionHandler: ImageOptions,
    val source: String,
    val clickHandler: AdapterCallback,
    val longClickHandler: AdapterCallback
) : BaseListAdapter<QueueEntryItem, QueueEntryViewHolder>(
    QueueEntryItemDiffCallback.instance
), ItemViewBinder {
    /**
     * Set only on attach; binding before attach fails because this lateinit field is still unset.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onPositionChanged(position: Int?) {}

    /**
     * The when has no else branch, so these two subtypes cover every entry type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UIQueueQuizEntryItem -> 2
            is UIQueueSongEntryItem -> 1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: QueueEntryViewHolder, position: Int) {
        val entryItem = getItem(position)
        when (holder.itemViewType) {
            1 -> {
                val songHolder = holder as QueueSongViewHolder
                val item = entryItem as UIQueueSongEntryItem
                songHolder.setQueueKaraokeEntryItem(holder.itemView.context, item, actionHandler, source)
            }

            2 -> {
                val quizHolder = holder as QueueQuizViewHolder
                val item = entryItem as UIQueueQuizEntryItem
                quizHolder.setQuiz(holder.itemView.context, item.entry.quiz, actionHandler, source, true)
            }
        }

        // Each click or long click passes a list holding just this entry to its handler, and the
        // animation callback keeps the icon's alpha equal to the item view's alpha.
        holder.itemView.bindItemView(
            recyclerView = recyclerView,
            clickHandler = { view -> clickHandler.handleClick(listOf(entryItem), view) },
            longClickHandler = { view -> longClickHandler.handleClick(listOf(entryItem), view) },
            animationCallback = {
                holder.iconView?.alpha = holder.itemView.alpha
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueEntryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding = QueueEntryItemBinding.inflate(layoutInflater, parent, false)

        // Any view type other than 1 or 2 throws.
        return when (viewType) {
            1 -> QueueSongViewHolder(viewBinding)
            2 -> QueueQuizViewHolder(viewBinding)
            else -> throw (Exception("Unknown view type in UIMediaAdapter $viewType"))

        }
    }
}
