package unnamed

import com.syvitro.kfandroid.data.model.playlist.Playlist

/**
 * What a deep link resolves to (DeepLinkResolver.resolve): origin is the link's "origin"
 * parameter, "deeplink" when it has none.
 */
sealed interface DeepLinkEvent

/** A kit song; modId selects the play mode, null for the song's default mode. */
data class SongDeepLink(val songId: Int, val origin: String, val modId: Int?) : DeepLinkEvent

/** A kit song whose options are to be chosen before it is queued. */
data class SongOptionsDeepLink(val songId: Int, val origin: String) : DeepLinkEvent

data class CommunitySongDeepLink(val songId: Int, val origin: String) : DeepLinkEvent

data class QuizDeepLink(val quizId: Int, val origin: String) : DeepLinkEvent

/** A playlist or style list, shown under name. */
data class PlaylistDeepLink(val playlist: Playlist, val name: String) : DeepLinkEvent

/** A page of the backend's site (an absolute address), shown in a web view. */
data class WebViewDeepLink(val url: String) : DeepLinkEvent

/** Switches the app to the named backend environment. */
data class SwitchDevDeepLink(val name: String) : DeepLinkEvent

object PaywallDeepLink : DeepLinkEvent

object StoreDeepLink : DeepLinkEvent

object BattlesDeepLink : DeepLinkEvent

object UserCommunitiesDeepLink : DeepLinkEvent
