package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.Presenter
import coil.load
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.base.ImageFormat
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong

/**
 * One catalog card (layout catalog_card): an image, a title and a subtitle. [kind] is the item
 * type it binds: [SONG], [QUIZ], [PLAYLIST], or [MORE] for the link that opens a whole row.
 */
class CatalogCardPresenter(
    private val context: Context,
    private val imageUrlSchema: String?,
    private val favorites: Set<SongId>,
    private val kind: Int,
) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.catalog_card, parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val view = viewHolder.view
        val image = view.findViewById<ImageView>(R.id.card_image)
        val title = view.findViewById<TextView>(R.id.card_title)
        val subtitle = view.findViewById<TextView>(R.id.card_subtitle)
        val favorite = view.findViewById<ImageView>(R.id.card_favorite)
        favorite.visibility = View.GONE
        when {
            kind == SONG && item is UISong -> {
                title.text = item.song.title
                subtitle.text = item.song.subtitle
                image.loadImage(item.song.image)
                if (item.song.songId in favorites) favorite.visibility = View.VISIBLE
            }
            kind == QUIZ && item is UIQuiz -> {
                title.text = item.quiz.title
                subtitle.text = item.quiz.subtitle
                image.loadImage(item.quiz.image)
            }
            kind == PLAYLIST && item is Playlist -> {
                title.text = item.title
                subtitle.text = ""
                image.loadImage(item.image)
            }
            else -> {
                // The row's link: no image, its text says it opens the whole row.
                image.setImageDrawable(null)
                title.text = context.getString(R.string.catalog_see_all)
                subtitle.text = ""
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Clearing the image keeps a recycled card from showing the previous item's picture.
        viewHolder.view.findViewById<ImageView>(R.id.card_image).setImageDrawable(null)
    }

    private fun ImageView.loadImage(image: Image) {
        load(Image.buildUrl(image, imageUrlSchema, ImageFormat.sq500))
    }

    companion object {
        const val SONG = 0
        const val QUIZ = 1
        const val PLAYLIST = 2
        const val MORE = 3
    }
}
