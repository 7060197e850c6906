/*
 * Serves as one zero-argument function for many lazy values: the index picks a branch, and the
 * receiver is cast to the type that branch expects. The branches do one of four things. Some fetch
 * a dependency from Koin, using either the receiver's own scope or the root scope. Some return the
 * receiver itself. Some read a required intent extra or fragment argument and report it through
 * ArgumentErrors.missing when it is absent. The rest build something, such as a view model, a
 * colour, a key-grouping map or a view binding. invoke keeps no state and recomputes on every
 * call, and a receiver of the wrong type for its index fails with ClassCastException.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentContainerView

import com.syvitro.android_shared.shared_animation.KaraFunAnimationView
import com.syvitro.kfandroid.AbstractInfoDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.content.IContentScreen
import com.syvitro.kfandroid.content.ContentActivity
import com.syvitro.kfandroid.device.DeviceChoiceDialog
import com.syvitro.kfandroid.devtools.DevToolsDialogFragment
import com.syvitro.kfandroid.engine.player.PlayerView
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioActivity
import com.syvitro.kfandroid.library.CommunityFragment
import com.syvitro.kfandroid.library.LibraryFragment
import com.syvitro.kfandroid.main.QuizListFragment
import com.syvitro.kfandroid.presentation.viewmodel.songs.KaraokeWithOptions
import com.syvitro.kfandroid.ranking.RankingsActivity
import com.syvitro.kfandroid.remotelogin.AbstractLoginFragment
import com.syvitro.kfandroid.remotelogin.ManualCreateAccountFragment
import com.syvitro.kfandroid.remotelogin.ManualLoginFragment
import com.syvitro.kfandroid.search.SearchProvider
import com.syvitro.kfandroid.setlist.SetlistChooseFragment
import com.syvitro.kfandroid.settings.SettingsDialog
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import com.syvitro.kfandroid.song.SongOptionsDialog
import com.syvitro.kfandroid.subscription.SubscriptionActivity
import com.syvitro.kfandroid.subscription.SubscriptionFragment

// Lazily produces the value selected by [index] from [receiver].
class ClosureLambda(
    val index: Int,
    val receiver: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Indexes 0 to 22 have their own branch, and any other value, including negative ones,
        // falls to the final else, which returns the receiver as a SubscriptionFragment.
        when (index) {
            // Resolves AppSettings from the dialog's own Koin scope, with no qualifier and no
            // parameters.
            0 ->
                return AndroidExtensions.koinScope(receiver as AbstractInfoDialogFragment)
                    .get(AppSettings::class, null, null)
            1 ->
                return AndroidExtensions.koinScope(receiver as AbstractLoginFragment)
                    .get(HttpConfig::class, null, null)
            // Unlike the component-scoped branches, this one reads from the Koin instance's root
            // scope, so the monitor is not tied to the receiver's lifetime.
            2 ->
                return ((receiver as NetworkStateReactor).getKoin().scopeRegistry.rootScope as KoinScope)
                    .get(com.syvitro.kfandroid.core.network.NetworkStateMonitor::class, null, null)
            // Returns the receiver unchanged, for lazy values whose result is simply their owner.
            3 ->
                return receiver as CommunityFragment
            4 -> {
                val activity = receiver as ComplexAudioActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = AndroidExtensions.koinScope(activity)
                // Resolves ComplexAudioViewModel through the activity's ViewModelStore and default
                // creation extras, so it lives in that store rather than being rebuilt per call
                // site, with the activity's Koin scope passed as the resolving scope.
                return AndroidExtensions.resolveViewModel(
                    com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel::class,
                    viewModelStore,
                    defaultViewModelCreationExtras,
                    null,
                    scope,
                    null,
                )
            }
            5 -> {
                val activity: Activity = receiver as ContentActivity
                // On API 33 and later the typed helper reads page_args. Older versions use the
                // deprecated untyped getParcelable with a safe cast, so a parcelable of another
                // type counts as missing.
                val screen: Any? = if (Build.VERSION.SDK_INT >= 33) {
                    val extras: Bundle? = activity.intent.extras
                    if (extras != null) BundleApi33.getContentScreen(extras) else null
                } else {
                    val extras: Bundle? = activity.intent.extras
                    @Suppress("DEPRECATION")
                    val parcelable: Parcelable? = extras?.getParcelable("page_args")
                    parcelable as? IContentScreen
                }
                if (screen != null) {
                    return screen
                }
                // A missing extras bundle and a missing or mistyped key both end here, and null is
                // returned only if missing() returns normally.
                ArgumentErrors.missing("Intent Argument page_args is missing")
                return null
            }
            6 -> {
                val colors = (receiver as WeatherForecastLayout).colors
                // Takes the colour at easing fraction 0.0f between colors.start and colors.end, so
                // the initial value depends on how the standard easing maps zero.
                val color = ColorMath.lerp(colors.start, colors.end, Easings.standard.transform(0.0f))
                return ColorValue(color)
            }
            7 ->
                return receiver as DevToolsDialogFragment
            8 -> {
                val arguments: Bundle? = (receiver as DeviceChoiceDialog).arguments
                if (arguments != null) {
                    // Asks for Boolean's object type, java.lang.Boolean, because a Bundle stores
                    // booleans boxed and the primitive class would not match.
                    val cancellable = AndroidExtensions.getSerializableCompat(
                        arguments,
                        "cancellable",
                        Boolean::class.javaObjectType,
                    )
                    // Only null counts as absent, so a stored false is returned normally.
                    if (cancellable != null) {
                        return cancellable
                    }
                }
                ArgumentErrors.missing("Intent Argument cancellable is missing")
                return null
            }
            9 -> {
                // Groups the key infos by their key, collecting duplicates into a list.
                val keyInfos = (receiver as PendingGroups).keyInfos
                // The map is sized to the number of key infos, which is the most distinct keys it
                // can receive.
                val map = ObjectHashMap(keyInfos.size)
                val count = keyInfos.size
                for (i in 0 until count) {
                    val keyInfo = keyInfos[i] as GroupKeyInfo
                    var value: Any = keyInfo
                    // When objectKey is set, the key is a CompositeKey, so entries that share an
                    // int key but differ in objectKey land in separate buckets.
                    val key: Any = if (keyInfo.objectKey != null) {
                        CompositeKey(keyInfo.key, keyInfo.objectKey)
                    } else {
                        keyInfo.key
                    }
                    // A non-negative slot means the key is already present. A negative slot
                    // encodes the free insert position as its bitwise complement.
                    val slot = map.findInsertIndex(key)
                    val isNew = slot < 0
                    val existing: Any? = if (isNew) null else map.values[slot]
                    // The first occurrence of a key stays a bare GroupKeyInfo. The second replaces
                    // it with a two-slot ObjectListBuffer holding the old entry then the new one,
                    // and later ones append, so duplicates keep their input order.
                    if (existing != null) {
                        if (existing is ObjectListBuffer) {
                            existing.add(value)
                            value = existing
                        } else {
                            @Suppress("UNUSED_VARIABLE")
                            val emptyObjects = EmptyArrays.objects
                            val list = ObjectListBuffer(2)
                            list.add(existing)
                            list.add(value)
                            value = list
                        }
                    }
                    if (isNew) {
                        // Decodes the insert position: a slot of -5 gives insertAt 4.
                        val insertAt = slot.inv()
                        map.keys[insertAt] = key
                        map.values[insertAt] = value
                    } else {
                        // Rewrites the slot with the value, which for a third or later duplicate
                        // is the same list that was just appended to.
                        map.values[slot] = value
                    }
                }
                return KeyedMultiMap(map)
            }
            10 ->
                return ((receiver as KaraFunAnimationView).getKoin().scopeRegistry.rootScope as KoinScope)
                    .get(AnimationLoader::class, null, null)
            11 -> {
                // Reads the current session's id from the tracker's SDK and wraps it in
                // ScreenSessionId.
                val sessionId = (receiver as io.ellarix.sdk.compose.AndroidScreenTracker).sdk.session().id()
                return ScreenSessionId(sessionId)
            }
            12 ->
                return receiver as LibraryFragment
            13 ->
                return receiver as ManualCreateAccountFragment
            14 ->
                return receiver as ManualLoginFragment
            15 ->
                return ((receiver as PlayerView).getKoin().scopeRegistry.rootScope as KoinScope)
                    .get(PagedReader::class, null, null)
            16 ->
                return receiver as QuizListFragment
            17 -> {
                val activity: Activity = receiver as RankingsActivity
                // The older path reads historyId with the deprecated getSerializable and keeps it
                // only if it is an Int.
                val historyId: Any? = if (Build.VERSION.SDK_INT >= 33) {
                    val extras: Bundle? = activity.intent.extras
                    if (extras != null) BundleApi33.getHistoryId(extras) else null
                } else {
                    val extras: Bundle? = activity.intent.extras
                    @Suppress("DEPRECATION")
                    val serializable = extras?.getSerializable("historyId")
                    serializable as? Int
                }
                if (historyId != null) {
                    return historyId
                }
                ArgumentErrors.missing("Intent Argument historyId is missing")
                return null
            }
            18 ->
                return AndroidExtensions.koinScope(receiver as SearchProvider)
                    .get(com.syvitro.kfandroid.core.search.SearchManager::class, null, null)
            19 ->
                return AndroidExtensions.koinScope(receiver as SetlistChooseFragment)
                    .get(AppSettings::class, null, null)
            20 -> {
                val arguments: Bundle? = (receiver as SettingsDialog).arguments
                if (arguments != null) {
                    // The root SettingsRoute is required, so a null arguments bundle or a missing
                    // parcelable both fall through to the error below.
                    val root = AndroidExtensions.getParcelableCompat(arguments, "root", SettingsRoute::class.java)
                    if (root != null) {
                        return root
                    }
                }
                ArgumentErrors.missing("Intent Argument root is missing")
                return null
            }
            21 -> {
                val arguments: Bundle? = (receiver as SongOptionsDialog).arguments
                if (arguments != null) {
                    val songOptions = AndroidExtensions.getParcelableCompat(
                        arguments,
                        "arg_song_options",
                        KaraokeWithOptions::class.java,
                    )
                    if (songOptions != null) {
                        return songOptions
                    }
                }
                ArgumentErrors.missing("Intent Argument arg_song_options is missing")
                return null
            }
            22 -> {
                val layoutInflater: LayoutInflater = (receiver as SubscriptionActivity).layoutInflater
                // Inflates with no parent and without attaching, so the binding owns a detached
                // view tree.
                val view: View = layoutInflater.inflate(R.layout.activity_subscription, null, false)
                // The binding is built only when the fcv_subscription container is found, and the
                // root view must be a FrameLayout for the cast to succeed.
                if (ViewBindingUtils.findChildViewById(R.id.fcv_subscription, view) as FragmentContainerView? != null) {
                    return ActivitySubscriptionBinding(view as FrameLayout)
                }
                // Reports the missing container by its resource name rather than its numeric id.
                io.sentry.ExceptionUtils.throwNullPointer(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.fcv_subscription)
                )
                return null
            }
            else -> return receiver as SubscriptionFragment
        }
    }
}
