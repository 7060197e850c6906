package unnamed

/**
 * An entry of a browsable list (song, quiz, artist, playlist, suggestion...), shown by its title.
 */
interface ListItem {
    val title: String
}
