/*
 * Serves as the base for the app's leanback activities, turning events from the EventBus and from
 * the injected notification hub into navigation, playback, toasts and error dialogs. While resumed
 * it registers with the EventBus, sets the leanback background and starts the engine. It
 * unregisters in onPause, so the @Subscribe handlers run only for the activity in front. Three
 * coroutines read the hub: Pro refusals and general notices are collected only while RESUMED, API
 * errors while at least STARTED. Hub notices are mapped to NotificationType or ErrorType values
 * and passed to onShowNotification or onShowErrorRequest, the same handlers EventBus posts reach,
 * so both sources end in the same toast or KFDialog.
 */
package com.syvitro.kfandroid

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.BackgroundManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import apierrors.handleApiError

import com.syvitro.kfandroid.argument.FeatureOrigin
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect
import com.syvitro.kfandroid.commons_ui.utils.ShowErrorRequest
import com.syvitro.kfandroid.engine.EngineManager
import com.syvitro.kfandroid.core.errors.AuthOrigin
import com.syvitro.kfandroid.core.errors.ErrorType
import com.syvitro.kfandroid.core.errors.NotEnoughDiskSpace
import com.syvitro.kfandroid.core.errors.OfflineOrigin
import com.syvitro.kfandroid.core.errors.ParentalControlOrigin
import com.syvitro.kfandroid.core.errors.RestrictedSongOrigin
import com.syvitro.kfandroid.core.errors.SubscriptionOrigin
import com.syvitro.kfandroid.data.model.history.HistoryKaraoke
import com.syvitro.kfandroid.data.model.karaoke.RestrictedSong
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions
import com.syvitro.kfandroid.main.SongListActivity
import com.syvitro.kfandroid.player.PlayerActivity
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.remotelogin.LoginActivity
import com.syvitro.kfandroid.search.SearchActivity
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import com.syvitro.kfandroid.subscription.SubscriptionActivity
import com.syvitro.kfandroid.ui.KFDialog
import com.syvitro.kfandroid.data.model.engine.EngineState

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

import logging.Logger

import notifications.NotificationEvent
import notifications.NotificationType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import toasts.KFToast

import unnamed.ApiErrorEvent
import unnamed.DownloadFavoritesOrigin
import unnamed.DownloadTopsOrigin
import unnamed.ErrorMessage
import unnamed.EventWrapper
import unnamed.LimitReached
import unnamed.LimitReachedOrigin
import unnamed.LoginRequiredEvent
import unnamed.QueuedItemTitle
import unnamed.Messages
import unnamed.NoSpaceEvent
import unnamed.ParentalControlLimitReached
import unnamed.Plurals
import unnamed.QueueAddCommunityOrigin
import unnamed.QueuePlayNowOrigin
import unnamed.RemovedMessage
import unnamed.AddedToSetlistMessage
import unnamed.SetlistLoginReason
import unnamed.SetlistParentalOrigin
import unnamed.ShowMessage
import unnamed.SongParentalOrigin
import unnamed.SubmittedForBroadcast
import unnamed.EventEmitter
import unnamed.ProDownloadCatalogOrigin
import unnamed.ProOnlyEvent
import unnamed.ProTopDownloadOrigin

import uievents.SetlistItem
import uievents.UiArtist
import uievents.UiKaraoke
import uievents.UiRestricted

import viewmodels.KFActivityViewModel
import viewmodels.canStartKaraoke
import viewmodels.playKaraoke
import viewmodels.playQueueEntry

abstract class KFFragmentActivity : FragmentActivity() {
    private lateinit var mBackgroundManager: BackgroundManager
    /**
     * Injected lazily by Koin on first use; registration is paired, added in onResume and removed
     * in onPause.
     */
    private val eventBus: EventBus by inject()
    /**
     * Its events flow is read by three separate collectors, so one emitted event can reach
     * onProOnly or handleApiError and also onHubEvent.
     */
    internal val notificationHub: EventEmitter by inject()

    val engineManager: EngineManager by inject()
    /**
     * Subclasses can override this, but in this class it is read only by onKeyUp, where false
     * sends every key to the default handling. The background in onResume is set up whatever its
     * value.
     */
    open val backgroundEnabled: Boolean = true
    /**
     * A color or drawable resource id, turned into a Drawable through the Int.drawable extension
     * on each resume.
     */
    open val backgroundColor: Int = R.color.neutral12

    /**
     * Scoped by Koin to this activity. It supplies the player, the queue and the canStartKaraoke
     * check used by the handlers below.
     */
    val viewModel: KFActivityViewModel by viewModel()

    /**
     * Holds the API-error collector so that later resumes can see it is still active and do not
     * launch a duplicate.
     */
    private var apiErrorJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A feature refused below Pro is offered as the plans while the activity is in front.
        lifecycleScope.launch {
            notificationHub.events
                .filterIsInstance<ProOnlyEvent>()
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect { event -> onProOnly(event) }
        }
        // The hub's notices of the queue, the favorites and the refusals, while the activity is in front.
        lifecycleScope.launch {
            // This collector receives every hub event, including ProOnlyEvent and ApiErrorEvent.
            // onHubEvent maps only the types it lists and returns null for the rest, so those
            // events are handled only by their own collectors.
            notificationHub.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect { event -> onHubEvent(event) }
        }
    }

    // Media keys drive playback while enabled; other keys fall through to the default handling
    final override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (backgroundEnabled) {
            when (keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    // The cast exposes playStateFlow, play and pause. It throws ClassCastException
                    // if the player is another implementation.
                    val engine = viewModel.player as PlayerManagerImpl
                    // Any state other than Playing, Paused or Ready does nothing, yet the key
                    // still counts as handled because the method then returns true.
                    when (engine.playStateFlow.value) {
                        EngineState.Playing -> {
                            engine.pause()
                        }
                        EngineState.Paused, EngineState.Ready -> {
                            engine.play()
                        }
                        else -> {}
                    }
                }
                // Next and fast-forward both move to the next queue entry; there is no seeking
                // forward within a song.
                KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> viewModel.playNext()
                // Rewind restarts the current song: the engine seeks to the beginning with
                // progress at zero between startSeek and endSeek.
                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    val engine = viewModel.player as PlayerManagerImpl
                    engine.startSeek()
                    engine.seekTo(0f)
                    engine.endSeek()
                }
                else -> return super.onKeyUp(keyCode, event)
            }
        } else {
            return super.onKeyUp(keyCode, event)
        }
        // Returning true for the handled media keys stops the system from processing them further.
        return true
    }

    override fun onPause() {
        super.onPause()
        Logger.debug("${this::class.simpleName} onPause")
        eventBus.unregister(this)
        // The engine is started per app and stops with it, so leaving an activity does not stop it.
    }

    override fun onResume() {
        super.onResume()

        // The instance is fetched again on every resume, so the lateinit field is always set
        // before it is read below.
        mBackgroundManager = BackgroundManager.getInstance(this)
        try {
            // Attaching is checked first so a second resume does not attach again. Any exception
            // from attach is only logged, and the drawable is still assigned.
            if (!mBackgroundManager.isAttached) {
                mBackgroundManager.attach(window)
            }
        } catch (exception: Exception) {
            Logger.error(exception)
        }
        mBackgroundManager.drawable = backgroundColor.drawable

        // The collector is launched on the first resume only; flowWithLifecycle pauses collection below
        // STARTED, and the collector ends with lifecycleScope when the activity is destroyed.
        if (apiErrorJob?.isActive != true) apiErrorJob = lifecycleScope.launch {
            notificationHub.events
                .filterIsInstance<ApiErrorEvent>()
                .flowWithLifecycle(lifecycle)
                .collect { event ->
                    handleApiError(event, this@KFFragmentActivity)
                }
        }

        Logger.debug("${this::class.simpleName} onResume")
        // Registering on resume pairs with unregistering on pause. Events posted while another
        // activity is in front go to that activity's handlers instead.
        eventBus.register(this)
        // Called on each resume, so coming back from another activity reaches it again.
        engineManager.startEngine()
    }

    // region event handling
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryKaraoke(history: HistoryKaraoke) {
        // When canStartKaraoke returns false, this handler neither queues the song nor opens the
        // player.
        if (viewModel.canStartKaraoke(history.karaoke)) {
            // The history entry's stored options are passed on, unlike onKaraoke, which plays with
            // null options.
            viewModel.queue.playKaraoke(history.karaoke, history.entryOptions)
            startActivity(Intent(this, PlayerActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKaraoke(uiKaraoke: UiKaraoke) {
        if (viewModel.canStartKaraoke(uiKaraoke.karaoke)) {
            viewModel.queue.playKaraoke(uiKaraoke.karaoke, null)
            startActivity(Intent(this, PlayerActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlaylist(playlist: Playlist) {
        // The list screen gets the playlist under the "playlist" extra key; onArtist and the
        // restricted redirect use the other keys of the same screen.
        val listActivity = Intent(applicationContext, SongListActivity::class.java).apply {
            putExtra("playlist", playlist)
        }
        startActivity(listActivity)
    }

    /**
     * Play a song from a setlist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetlistKaraokeItem(uiSetlistKaraokeItem: SetlistItem) {
        // The check is made on the UI karaoke, while the queue receives the setlist item's karaoke
        // with options built from that item.
        if (viewModel.canStartKaraoke(uiSetlistKaraokeItem.uiKaraoke.karaoke)) {
            val setlistItem = uiSetlistKaraokeItem.item
            val options = QueueEntryOptions.fromSetlistKaraokeItem(setlistItem)
            viewModel.queue.playKaraoke(setlistItem.karaoke, options)
            startActivity(Intent(this, PlayerActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQueueEntry(entry: QueueEntryAndKaraoke) {
        if (viewModel.canStartKaraoke(entry.karaoke)) {
            // The existing queue entry is played as it is, rather than a new entry being built
            // from the karaoke.
            viewModel.queue.playQueueEntry(entry)
            startActivity(Intent(this, PlayerActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestricted(restricted: UiRestricted) {
        // Re-posted on the same bus as an ErrorType, so onShowErrorRequest shows the
        // restricted-song dialog with its similar-songs redirect.
        eventBus.post(ErrorType.Restricted(RestrictedSongOrigin(restricted.song)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowNotification(event: NotificationEvent) {
        // A null type leaves message null, and the toast then uses event.message. For example, the
        // report-sent notice built in onHubEvent has no type and shows its own text.
        val message = when (val data = event.type) {
            null -> null
            is NotificationType.FavoriteAdded ->
                getString(R.string.kfm_favorite_added_title, data.title)
            is NotificationType.FavoriteRemoved ->
                getString(R.string.kfm_favorite_removed_title, data.title)
            is NotificationType.SyncOffline ->
                getString(R.string.kfm_sync_offline_title, null)
            is NotificationType.UnsyncOffline ->
                getString(R.string.kfm_unsync_offline_title, null)
            is NotificationType.AddedToQueue ->
                getString(R.string.kfm_added_to_queue_title, data.title)
            is NotificationType.RemovedFromQueue ->
                getString(R.string.kfm_removed_from_queue_title, data.title)
            is NotificationType.AddedToSetlist ->
                getString(R.string.kfm_added_to_setlist, data.songTitle, data.setlistName)
            is NotificationType.RemovedFromSetlist ->
                getString(R.string.kfm_removed_from_setlist, data.songTitle, data.setlistName)
            is NotificationType.AddedSongsToQueue ->
                getString(R.string.kfm_added_songs_to_queue_title_plural, data.count)
            // These two cases are singleton objects, so they are matched by equality rather than
            // by type.
            NotificationType.PasswordUpdated ->
                getString(R.string.kfm_password_updated)
            NotificationType.Downloading -> getString(R.string.word_downloading)
            is NotificationType.SuggestionVoteSent -> getString(R.string.kfm_suggestion_vote_sent)
            is NotificationType.SuggestionUnvoteSent -> getString(R.string.kfm_suggestion_unvote_sent)
        }
        KFToast.make(this, message ?: event.message, true).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorRequest(req: ErrorType) {
        // Each case gives a title resource and the redirect offered by the dialog. The description
        // is chosen separately from req.origin below.
        val (title, redirect) = when (req) {
            is ErrorType.AuthRequired ->
                R.string.apps_alert_authentification_required_title to ErrorRedirect.Account(req.origin.featureOrigin)
            is ErrorType.Restricted ->
                R.string.kfm_popup_restricted_song_title to
                    ErrorRedirect.Similars((req.source as RestrictedSongOrigin).restrictedSong)
            is ErrorType.Custom ->
                throw NullPointerException()
            is ErrorType.Generic ->
                R.string.kfm_error_title to ErrorRedirect.None.INSTANCE
            is ErrorType.ParentalControl ->
                R.string.kfm_parental_control_activated_title to ErrorRedirect.None.INSTANCE
        }
        // This when has no else, so it must cover every origin type; adding an origin needs a
        // branch here. For example, ErrorType.Generic(SubscriptionOrigin.TopDownload) from
        // onHubEvent gets kfm_error_title with kfm_popup_subscribe_top_download_desc and
        // ErrorRedirect.None.
        val desc = when (req.origin) {
            AuthOrigin.AddFavorite -> R.string.kfm_popup_auth_add_favorite_desc
            AuthOrigin.AddSetlist -> R.string.kfm_popup_auth_add_setlist_desc
            AuthOrigin.CreateSetlist -> R.string.kfm_popup_auth_create_setlist_desc
            AuthOrigin.Suggestion, AuthOrigin.SuggestionVote -> R.string.kfm_popup_auth_suggestion_desc
            AuthOrigin.EnableParentalControl -> R.string.kfm_popup_auth_enable_parental_control
            OfflineOrigin.TooManySongs -> R.string.warning_too_many_songs_offline_desc
            ParentalControlOrigin.ShowLyrics -> R.string.kfm_parental_control_activated_show_lyrics_desc
            ParentalControlOrigin.Song -> R.string.kfm_parental_control_activated_desc_song
            ParentalControlOrigin.Setlist -> R.string.kfm_parental_control_activated_desc_setlist
            SubscriptionOrigin.Community -> R.string.kfm_popup_subscribe_community_desc
            SubscriptionOrigin.FavoritesDownload -> R.string.kfm_popup_subscribe_favorites_download_desc
            SubscriptionOrigin.Download -> R.string.apps_alert_premium_feature_download_message
            SubscriptionOrigin.TopDownload -> R.string.kfm_popup_subscribe_top_download_desc
            SubscriptionOrigin.ParentalControl -> R.string.kfm_popup_subscribe_parental_control_desc
            SubscriptionOrigin.Remote -> R.string.kfm_popup_subscribe_remote_desc
            is RestrictedSongOrigin -> R.string.kfm_popup_restricted_song_desc
            is NotEnoughDiskSpace -> R.string.kfm_not_enough_free_disk_space_desc_for_song_list
        }

        // Both strings are resolved now and sent to KFDialog as a parcelable argument under
        // "arg_error_request", the same key onProOnly uses.
        val request = ShowErrorRequest(getString(title), getString(desc), redirect)
        val dialog = KFDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("arg_error_request", request)
        }
        // The callback is set on this dialog instance and tells apart only the Similars, Account
        // and Plans redirects. None and any other redirect close without navigating.
        dialog.onRedirect = { redirect ->
            when (redirect) {
                is ErrorRedirect.Similars -> {
                    startActivity(
                        Intent(this, SongListActivity::class.java).apply {
                            // The UI song is copied into a RestrictedSong with its id widened to
                            // Long, for the list screen's "restricted" extra.
                            putExtra("restricted", redirect.song.let { RestrictedSong(it.id.toLong(), it.title, it.artist, it.image) })
                        }
                    )
                }
                is ErrorRedirect.Account -> {
                    startActivity(
                        Intent(this, LoginActivity::class.java)
                    )
                }
                is ErrorRedirect.Plans -> {
                    // The FeatureOrigin carried by Plans is not put into the intent.
                    startActivity(Intent(this, SubscriptionActivity::class.java))
                }
                else -> {
                }
            }
        }
        // Every call shows a new dialog under the tag "error", so two errors in quick succession
        // give two dialogs.
        dialog.show(supportFragmentManager, "error")
    }

    /**
     * The Pro prompt of a refused feature (the banner's message or songs, a large offline download):
     * its "see plans" button opens the subscription screen. Other origins show nothing.
     */
    private fun onProOnly(event: ProOnlyEvent) {
        // The localized Pro name is inserted into each description.
        val pro = getString(R.string.apps_pro)
        // The FeatureOrigin goes into the Plans redirect. The callback below opens the
        // subscription screen whatever redirect it receives.
        val (title, message, origin) = when (event.origin) {
            is SettingsRoute.Banner -> Triple(
                getString(R.string.kfm_popup_pro_banner_message_title),
                getString(R.string.kfm_popup_pro_banner_message_desc, pro),
                FeatureOrigin.ScrollingBanner.INSTANCE
            )
            is ProDownloadCatalogOrigin -> Triple(
                getString(R.string.apps_alert_subscribe_to_download_title),
                getString(R.string.kfm_popup_pro_download_catalog_desc, pro),
                FeatureOrigin.OfflineTops.INSTANCE
            )
            is ProTopDownloadOrigin -> Triple(
                getString(R.string.apps_alert_subscribe_to_download_title),
                getString(R.string.kfm_popup_pro_top_download_desc, pro),
                FeatureOrigin.OfflineTops.INSTANCE
            )
            else -> return
        }
        val dialog = KFDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("arg_error_request", ShowErrorRequest(title, message, ErrorRedirect.Plans(origin)))
        }
        dialog.onRedirect = { startActivity(Intent(this, SubscriptionActivity::class.java)) }
        dialog.show(supportFragmentManager, "error")
    }

    /**
     * A notice of the hub: songs queued, a favorite changed, an item added to a setlist or a song reported show their
     * toast, a refusal of the plan, of the offline limit or space or of parental control its error dialog, a signed-out
     * "add to setlist" its sign-in request. Other events are left to their own collectors.
     */
    private fun onHubEvent(event: Any?) {
        // Toast-type notices yield a NotificationType that is shown at the end. Refusals open
        // their dialog directly and yield null, so they show no toast.
        val type = when (event) {
            is SubmittedForBroadcast -> when (val message = event.message) {
                is QueuedItemTitle -> NotificationType.AddedToQueue(message.message)
                is Plurals -> NotificationType.AddedSongsToQueue(message.count)
                else -> null
            }
            is ShowMessage -> {
                // A sent report is toasted right away from its text. The same ShowMessage also
                // yields a toast type only if its message is an AddedToSetlistMessage.
                if (event.message == Messages.REPORT_SENT) {
                    onShowNotification(NotificationEvent(getString(R.string.kfm_community_reported)))
                }
                (event.message as? AddedToSetlistMessage)?.let { NotificationType.AddedToSetlist(it.title, it.setlistName) }
            }
            is EventWrapper -> when (val data = event.data) {
                is ErrorMessage -> NotificationType.FavoriteAdded(data.message)
                is RemovedMessage -> NotificationType.FavoriteRemoved(data.title)
                else -> null
            }
            is LimitReached -> {
                // The specific origins are tested before LimitReachedOrigin, so any of them that
                // is also a LimitReachedOrigin gets its own description. For example,
                // DownloadTopsOrigin leads to Generic(SubscriptionOrigin.TopDownload), which uses
                // the general error title.
                when (event.origin) {
                    is DownloadTopsOrigin -> SubscriptionOrigin.TopDownload
                    is DownloadFavoritesOrigin -> SubscriptionOrigin.FavoritesDownload
                    is QueueAddCommunityOrigin, is QueuePlayNowOrigin -> SubscriptionOrigin.Community
                    is LimitReachedOrigin -> OfflineOrigin.TooManySongs
                    else -> null
                }?.let { onShowErrorRequest(ErrorType.Generic(it)) }
                null
            }
            is LoginRequiredEvent -> {
                // Only the setlist reason opens the sign-in dialog; other login reasons are
                // ignored here.
                if (event.reason == SetlistLoginReason) onShowErrorRequest(ErrorType.AuthRequired(AuthOrigin.AddSetlist))
                null
            }
            is NoSpaceEvent -> {
                // Generic gives the general error title and no redirect, with the song-list
                // disk-space description.
                onShowErrorRequest(ErrorType.Generic(NotEnoughDiskSpace()))
                null
            }
            is ParentalControlLimitReached -> {
                // Parental origins other than song and setlist show nothing.
                when (event.origin) {
                    is SongParentalOrigin -> ParentalControlOrigin.Song
                    is SetlistParentalOrigin -> ParentalControlOrigin.Setlist
                    else -> null
                }?.let { onShowErrorRequest(ErrorType.ParentalControl(it)) }
                null
            }
            else -> null
        }
        // The type alone decides the toast text, through the when in onShowNotification.
        type?.let { onShowNotification(NotificationEvent("", it)) }
    }
    // endregion

    override fun onSearchRequested(): Boolean {
        // Replaces the default search handling with the app's search screen, and reports the
        // request as handled.
        startActivity(Intent(this, SearchActivity::class.java))
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArtist(uiArtist: UiArtist) {
        val intent = Intent(applicationContext, SongListActivity::class.java)
        // The artist reaches the same list screen as playlists, under the "artist" key.
        intent.putExtra("artist", uiArtist.artist)
        startActivity(intent)
    }

    /**
     * Turns a color or drawable resource id into a Drawable for the current theme-less resources;
     * used for the background.
     */
    // Named apart on the JVM: the getter would otherwise clash with Context.getDrawable(int).
    @get:JvmName("resourceDrawable")
    private val Int.drawable: Drawable?
        get() = ResourcesCompat.getDrawable(
            this@KFFragmentActivity.resources,
            this,
            null
        )
}
