package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.presentation.model.UIArtist
import com.syvitro.kfandroid.presentation.model.UISuggestion

/**
 * The search screen's artist and suggestion cards (layout catalog_card, as the catalog's cards):
 * the name on the card, no image. [kind] is the item type it binds, [ARTIST] or [SUGGESTION]; a
 * suggestion the user voted for carries the mark of the favorite songs.
 */
class SearchCardPresenter(
    private val context: Context,
    private val kind: Int,
) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.catalog_card, parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val view = viewHolder.view
        val title = view.findViewById<TextView>(R.id.card_title)
        val subtitle = view.findViewById<TextView>(R.id.card_subtitle)
        val voted = view.findViewById<ImageView>(R.id.card_favorite)
        view.findViewById<ImageView>(R.id.card_image).setImageDrawable(null)
        voted.visibility = View.GONE
        when {
            kind == ARTIST && item is UIArtist -> {
                title.text = item.artist.name
                subtitle.text = ""
            }
            kind == SUGGESTION && item is UISuggestion -> {
                title.text = item.suggestion.title
                subtitle.text = item.suggestion.artist
                if (item.suggestion.hasVoted) voted.visibility = View.VISIBLE
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    companion object {
        const val ARTIST = 0
        const val SUGGESTION = 1
    }
}
