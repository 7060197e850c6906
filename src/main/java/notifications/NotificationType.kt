package notifications

/**
 * The kind of a [NotificationEvent], with the values its toast text is formatted with.
 */
sealed class NotificationType {
    class FavoriteAdded(val title: String) : NotificationType()
    class FavoriteRemoved(val title: String) : NotificationType()
    object SyncOffline : NotificationType()
    object UnsyncOffline : NotificationType()
    class AddedToQueue(val title: String) : NotificationType()
    class RemovedFromQueue(val title: String) : NotificationType()
    class AddedToSetlist(val songTitle: String, val setlistName: String) : NotificationType()
    class RemovedFromSetlist(val songTitle: String, val setlistName: String) : NotificationType()
    class AddedSongsToQueue(val count: Int) : NotificationType()
    object PasswordUpdated : NotificationType()
    object Downloading : NotificationType()
    object SuggestionVoteSent : NotificationType()
    object SuggestionUnvoteSent : NotificationType()
}
