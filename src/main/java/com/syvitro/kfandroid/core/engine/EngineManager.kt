package com.syvitro.kfandroid.core.engine

import android.text.Html
import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfplayer.KFPlayerInfoscreen
import java.util.regex.Pattern
import org.simpleframework.xml.core.Persister

/**
 * Group 1 captures everything between "ld_" and ".ogg" in a file label.
 */
private val LEAD_PATTERN = Pattern.compile("ld_(.*)\\.ogg")

/**
 * Parses a song XML document and returns the decoded lead labels, in file order.
 */
fun String.parseSong(): List<String> {

    val serializer = Persister()
    val song = serializer.read(XmlSong::class.java, this)


    val lyrics = mutableListOf<String>()

    song.files.file.forEach {
        LEAD_PATTERN.matcher(it.label).let { matcher ->
            if (matcher.matches()) {
                // Labels may contain HTML entities, which are decoded to plain text.
                lyrics.add(Html.fromHtml(matcher.group(1)).toString())
            }
        }
    }

    return lyrics
}

fun QueueEntry.toSongInfo(
    madeFamousBy: String,
    sungBy: String
) = KFPlayerInfoscreen(
    title = kfKaraoke.song.title,
    madeFamousBy = madeFamousBy,
    sungBy = sungBy,
    intStyleOf = this.kfKaraoke.song.artist.name,
    singer = this.singerName.name ?: ""
)
