/*
 * Turns an incoming URI into a DeepLinkEvent based on its host. A host that matches no
 * DeepLinksEnum value gives null. Each host branch then reads its query parameters and returns
 * null when a required one is missing or is not an integer. origin defaults to "deeplink". resolve
 * only returns the event and does not emit it into events; eventFlow is a read-only view of that
 * flow, which has one extra buffer slot.
 */
package unnamed

import android.net.Uri
import com.syvitro.kfandroid.core.deeplink.DeepLinksEnum
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.playlist.Playlist
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DeepLinkResolver(
    private val appState: EmptySetHolder,
    private val sessionManager: SessionManager,
    private val environment: AccountStore,
) {

    private val events = MutableSharedFlow<DeepLinkEvent>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    fun resolve(uri: Uri): DeepLinkEvent? {
        val host = uri.host ?: return null
        DeepLinksEnum.entries.firstOrNull { it.value == host } ?: return null
        return when (host) {
            DeepLinksEnum.SONG.value -> {
                val songId = uri.getQueryParameter("song")?.toIntOrNull() ?: return null
                val origin = uri.getQueryParameter("origin") ?: "deeplink"
                // A last path segment of "request_with_options.php" gives the options link. Any
                // other path keeps mod_id, which is null when it is absent or not an integer.
                when (uri.lastPathSegment) {
                    "request_with_options.php" -> SongOptionsDeepLink(songId, origin)
                    else -> SongDeepLink(songId, origin, uri.getQueryParameter("mod_id")?.toIntOrNull())
                }
            }

            DeepLinksEnum.COMMUNITY.value -> {
                val songId = uri.getQueryParameter("communitysong")?.toIntOrNull() ?: return null
                val origin = uri.getQueryParameter("origin") ?: "deeplink"
                CommunitySongDeepLink(songId, origin)
            }

            DeepLinksEnum.QUIZ.value -> {
                val quizId = uri.getQueryParameter("quiz")?.toIntOrNull() ?: return null
                val origin = uri.getQueryParameter("origin") ?: "deeplink"
                QuizDeepLink(quizId, origin)
            }

            DeepLinksEnum.STYLE.value -> {
                val id = uri.getQueryParameter("id")?.toIntOrNull() ?: return null
                val name = uri.getQueryParameter("name") ?: return null
                val imageId = uri.getQueryParameter("image_id")
                // The filter is the type's filter string followed by the id; for example, id 42
                // appends "42". If image_id is absent, an empty Image is used.
                val playlist = Playlist(
                    id,
                    name,
                    imageId?.let { Image(it) } ?: Image(),
                    Playlist.PlaylistTypeEnum.STYLE.filter + id,
                    Playlist.PlaylistTypeEnum.STYLE
                )
                PlaylistDeepLink(playlist, name)
            }

            DeepLinksEnum.PLAYLIST.value -> {
                val id = uri.getQueryParameter("id")?.toIntOrNull() ?: return null
                val name = uri.getQueryParameter("name") ?: return null
                val imageId = uri.getQueryParameter("image_id")
                val playlist = Playlist(
                    id,
                    name,
                    imageId?.let { Image(it) } ?: Image(),
                    Playlist.PlaylistTypeEnum.PLAYLIST.filter + id,
                    Playlist.PlaylistTypeEnum.PLAYLIST
                )
                PlaylistDeepLink(playlist, name)
            }

            DeepLinksEnum.PAYWALL.value -> {
                // The paywall link is returned when there is no session or isPlanOne is not true;
                // plan-one sessions get null.
                return if (sessionManager.getSession()?.isPlanOne != true) {
                    PaywallDeepLink
                } else {
                    null

                }
            }

            DeepLinksEnum.STORE.value -> StoreDeepLink
            DeepLinksEnum.WEBVIEW.value -> {
                // Example: link=abc gives "<baseUrl>/l/abc"; if link is missing, the result is
                // null.
                uri.getQueryParameter("link")?.let { WebViewDeepLink(String.format("%s/l/%s", environment.baseUrl, it)) }
            }

            DeepLinksEnum.BATTLES.value -> BattlesDeepLink
            DeepLinksEnum.USER_COMMUNITIES.value -> UserCommunitiesDeepLink
            DeepLinksEnum.SWITCH_DEV.value -> {
                // If name is missing, the result is null.
                uri.getQueryParameter("name")?.let { SwitchDevDeepLink(it) }
            }

            else -> null
        }
    }
}
