/*
 * Fills a song card's views from a queue entry, quiz, restricted song or setlist entry. Each title
 * or content line hides its view when its text is null. Queue and setlist items first run setSong,
 * then add their own lines or the options icon on top. Because later calls overwrite what earlier
 * ones wrote, the order of the calls inside each setter decides what the card shows.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.RestrictedSong
import com.syvitro.kfandroid.data.model.song.Song

/**
 * Implementers provide the views; the default methods hold all the filling logic.
 */
interface SongCardView {
    val premiumIcon: ImageView
    val titleText: TextView
    val contentTitle: TextView
    val contentText: TextView
    val songOptionsView: ImageView
    val mediaImage: CardPosterBinding

    /**
     * Only null hides the view; an empty string leaves it visible but blank.
     */
    fun setTitleText(text: CharSequence?) {
        titleText.text = text
        titleText.setVisible(text != null)
    }

    fun setContentTitle(text: String?) {
        contentTitle.text = text
        contentTitle.setVisible(text != null)
    }

    fun setContentText(text: CharSequence?) {
        contentText.text = text
        contentText.setVisible(text != null)
    }

    /**
     * setSong runs first and sets the content text to the song's author line. If sungBy is
     * non-empty, that text stays and a "sung by" title is added above it. Otherwise the content
     * text is replaced with the karaoke song's artist name.
     */
    fun setQueueKaraokeEntryItem(context: Context, item: UIQueueSongEntryItem, imageOptions: ImageOptions, background: String?) {
        val queueEntryItem = item.queueEntryItem
        setSong(context, queueEntryItem.song, imageOptions, background)
        val sungBy = queueEntryItem.songOptions.sungBy
        if (sungBy != null && sungBy.isNotEmpty()) {
            setContentTitle(
                context.getResources().getString(R.string.kfm_sungby) + " " + sungBy,
            )
        } else {
            setContentText(item.karaoke.song.artist.name)
        }
        val songOptionsVector = queueEntryItem.song.songOptionsIcon(queueEntryItem.songOptions)
        songOptionsView.setImageResource(songOptionsVector)
    }

    /**
     * The premium icon shows only for non-free quizzes when imageOptions.visible is true. Both
     * content lines are cleared. The buzzer icon is set only for buzzer games; otherwise
     * songOptionsView keeps its current image.
     */
    fun setQuiz(context: Context, quiz: Quiz, imageOptions: ImageOptions, background: String?, isBuzzerGame: Boolean) {
        val isFree = quiz.isFree
        val title = quiz.title
        val isPremium = !isFree && imageOptions.visible
        premiumIcon.setVisible(isPremium)

        setTitleText(if (imageOptions.checked && quiz.explicit) context.createFontSpannable(title) else title)
        setContentText(null)
        setContentTitle(null)
        mediaImage.loadQuizImage(quiz, background)
        if (isBuzzerGame) {
            songOptionsView.setImageResource(R.drawable.ic_buzzer_filled)
        }
    }

    /**
     * premiumIcon and songOptionsView are not changed here.
     */
    fun setRestricted(context: Context, song: RestrictedSong, imageOptions: ImageOptions, background: String?) {
        setTitleText(song.title)
        mediaImage.loadRestrictedSongImage(song, background)
        setContentTitle(null)
        setContentText(song.artist)
    }

    /**
     * The card's text and image come from item.karaoke.song, while the options icon comes from
     * setlistSongItem.
     */
    fun setSetlistKaraokeItem(context: Context, item: SetlistKaraokeEntry, imageOptions: ImageOptions, background: String?) {
        setSong(context, item.karaoke.song, imageOptions, background)
        val queueEntryItem = item.setlistSongItem
        val songOptionsVector = queueEntryItem.song.songOptionsIcon(queueEntryItem.songOptions)
        songOptionsView.setImageResource(songOptionsVector)
    }

    fun setSong(context: Context, song: Song, imageOptions: ImageOptions, background: String?) {
        val isFree = song.free
        val artist = song.artist
        val songName = song.title
        val isPremium = !isFree && imageOptions.visible
        premiumIcon.setVisible(isPremium)
        // An explicit song is styled with createFontSpannable only when imageOptions.checked is
        // true.
        setTitleText(if (imageOptions.checked && song.explicit) context.createFontSpannable(songName) else songName)
        mediaImage.loadSongImage(song, background)
        setContentTitle(null)
        // For a community-format song, the artist name and "Community (author)" are joined through
        // the media_type_separator resource. For example, artist "X" with author "Y" yields X plus
        // "Community (Y)". Other formats show only the artist name.
        val authorText = if (song.format == Format.community) context.getString(
            R.string.media_type_separator,
            artist.name,
            String.format("%s (%s)", context.getString(R.string.word_community), song.author),
        ) else artist.name
        setContentText(authorText)
    }
}
