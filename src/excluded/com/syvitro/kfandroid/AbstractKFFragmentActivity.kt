/*
 * Base activity for the TV screens that ties each screen to the shared session, playback events,
 * media keys, background and error dialogs. On create it starts three independent coroutines: one
 * closes the screen when the session becomes null, one polls the session state holder, and one
 * turns each error emitted by the shared view model into a dialog. The playback subscriber is
 * registered in onResume and removed in onPause, so playback events reach a screen only while it
 * is in the foreground. showErrorDialog maps each error first to a title and redirect, chosen by
 * its type and origin, and then to a message chosen by the origin alone, and shows the result in a
 * KFDialog.
 */
package com.syvitro.kfandroid

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.annotation.ColorRes
import androidx.leanback.app.BackgroundManager
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.argument.FeatureOrigin
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect
import com.syvitro.kfandroid.commons_ui.utils.ShowErrorRequest
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.presentation.viewmodel.TVBaseViewModel
import com.syvitro.kfandroid.search.SearchActivity
import com.syvitro.kfandroid.ui.KFDialog
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import timber.log.Timber
import unnamed.AddFavoriteOrigin
import unnamed.AddToSetlistOrigin
import unnamed.AlreadySubscribedOrigin
import unnamed.AuthenticationRequiredError
import unnamed.CommunityPlanOrigin
import unnamed.ConnectivityError
import unnamed.CreateSetlistOrigin
import unnamed.CustomFormattedMessageOrigin
import unnamed.CustomLogoUnavailableOrigin
import unnamed.CustomMessageOrigin
import unnamed.DataCellularOrigin
import unnamed.DownloadFavoritesOrigin
import unnamed.DownloadLimitError
import unnamed.DownloadQuotaOrigin
import unnamed.DownloadRemovalLockedError
import unnamed.DownloadTopsOrigin
import unnamed.ErrorDialogHost
import unnamed.FallbackError
import unnamed.FavoritesRemovalOrigin
import unnamed.GenericError
import unnamed.GenericErrorOrigin
import unnamed.LimitReachedOrigin
import unnamed.MinimumPlanError
import unnamed.NotEnoughSpaceOrigin
import unnamed.OfflineListOrigin
import unnamed.OfflineModeOrigin
import unnamed.ParentalControlError
import unnamed.ParentalControlSettingsOrigin
import unnamed.PlayCommunityOrigin
import unnamed.PlayQuizOrigin
import unnamed.PlaybackEventSubscriber
import unnamed.PremiumRemoteLimitOrigin
import unnamed.ProAdvancedRemoteOrigin
import unnamed.ProBannerMessageOrigin
import unnamed.ProBannerSongsOrigin
import unnamed.ProDownloadCatalogOrigin
import unnamed.ProLogoOrigin
import unnamed.ProPermanentRemoteOrigin
import unnamed.ProRemoteLimitOrigin
import unnamed.ProRemoteRoleOrigin
import unnamed.ProRequiredError
import unnamed.ProTopDownloadOrigin
import unnamed.ProviderBase
import unnamed.QueueAddCommunityOrigin
import unnamed.QueueAddQuizOrigin
import unnamed.QueueLimitError
import unnamed.QueueLimitOrigin
import unnamed.QuizParentalOrigin
import unnamed.QuizPlanOrigin
import unnamed.RemoteLimitError
import unnamed.ResourceStringFormatCreator
import unnamed.RestrictedSongError
import unnamed.RestrictedSongOrigin
import unnamed.SetlistParentalOrigin
import unnamed.ShowLyricsParentalOrigin
import unnamed.SongParentalOrigin
import unnamed.StandardError
import unnamed.SubscriptionRequiredError
import unnamed.SuggestionListOrigin
import unnamed.SuggestionOrigin
import unnamed.TrialUnavailableError
import unnamed.UnreachableOrigin

/**
 * Subclasses inherit the lifecycle, key and error handling; onKeyUp, onPause and onResume are
 * final, so a screen can change only the background colour, search handling and what it adds in
 * onCreate.
 */
abstract class AbstractKFFragmentActivity : ResourceStringFormatCreator(), ErrorDialogHost {

    /**
     * Both lazy properties cast the application to PlayerManagerManager on first access, so the
     * application class must implement it or the first lifecycle call that reads them throws
     * ClassCastException.
     */
    private val eventBus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { (application as PlayerManagerManager).playbackEventBus() }
    /**
     * Read for the first time in onCreate, where its session flow is collected and its poll is
     * started.
     */
    private val stateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { (application as PlayerManagerManager).sessionStateHolder }
    protected val handleMediaKeys = true
    /**
     * Assigned in every onResume; reading it before the first resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBackgroundManager: BackgroundManager
    @ColorRes
    val defaultBackground = R.color.neutral12
    /**
     * Colour resource id that onResume loads as the window background; override it to give a
     * screen its own colour, otherwise defaultBackground is used.
     */
    @get:ColorRes
    open val backgroundColor : Int
        get() = defaultBackground
    /**
     * Uses LazyThreadSafetyMode.NONE, so it has no locking and is meant to be first read from the
     * main thread, as onCreate and the key handler do; the application must be a
     * TVBaseApplication.
     */
    val viewModel : TVBaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (application as TVBaseApplication).viewModel
    }

    /**
     * Created once per activity so that onPause passes the same instance to unsubscribe that
     * onResume passed to subscribe.
     */
    private val playbackListener = PlaybackEventSubscriber(this)

    /**
     * Each collector runs in its own launch because collect suspends for as long as the flow runs,
     * so collectors placed in one coroutine would never let the next one start; lifecycleScope
     * cancels all three when the activity is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any screen based on this class closes itself as soon as the session state becomes null,
        // for example after the session ends.
        lifecycleScope.launch {
            stateHolder.session.collect {
                if (it == null) finish()
            }
        }
        // Runs the poll in parallel with the session collector above, so updates it triggers reach
        // that collector while this screen is alive.
        lifecycleScope.launch {
            stateHolder.poll()
        }
        // Errors from the shared view model are shown as dialogs by this activity; showErrorDialog
        // uses supportFragmentManager, so it runs on the main thread inside lifecycleScope.
        lifecycleScope.launch {
            viewModel.errors.collect { showErrorDialog(it) }
        }
    }

    /**
     * Returning true marks the key as consumed; keys not listed here go to the default handling.
     */
    final override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return if (handleMediaKeys) {
            when (keyCode) {
                // Fast forward and next both skip to the following item through the view model
                // instead of seeking forward.
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_NEXT -> {
                    viewModel.playNext()
                    true
                }
                // Rewind does not step back a little; it restarts the current item from position
                // zero.
                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    // The cast requires the player to be a PlayerManagerImpl; any other player
                    // type throws ClassCastException here.
                    val playerManager = viewModel.player as PlayerManagerImpl
                    // The seek is made as a start, move and end sequence, in this order, so the
                    // move runs between startSeek and endSeek like a user seek.
                    playerManager.startSeek()
                    playerManager.seekTo(0f)
                    playerManager.endSeek()
                    true
                }
                else -> super.onKeyUp(keyCode, event)
            }
        } else super.onKeyUp(keyCode,event)


    }

    /**
     * Unsubscribing on pause means a screen stops receiving playback events as soon as another
     * activity covers it.
     */
    final override fun onPause() {
        super.onPause()
        Timber.i("${this::class.simpleName} onPause")
        eventBus.unsubscribe(playbackListener)
    }

    /**
     * Runs on every resume, so the background and the playback subscription are set up again each
     * time the screen returns to the foreground.
     */
    final override fun onResume() {
        super.onResume()
        // BackgroundManager.getInstance returns the manager bound to this activity, so the
        // lateinit field is refreshed on each resume.
        mBackgroundManager = BackgroundManager.getInstance(this)
        try {
            // Attaching is skipped when the manager is already attached, because attaching twice
            // throws; any other failure is logged and setup continues with setting the drawable.
            if (!mBackgroundManager.isAttached) mBackgroundManager.attach(window)
        } catch (e : Exception) {
            Timber.e(e)
        }
        // getDrawable with a colour resource id gives a colour drawable, so backgroundColor must
        // name a colour resource, as its @ColorRes annotation requires.
        mBackgroundManager.drawable = resources.getDrawable(backgroundColor, null)

        Timber.i("${this::class.simpleName} onResume")
        // Pairs with the unsubscribe in onPause; the listener stays registered only between resume
        // and pause.
        eventBus.subscribe(playbackListener)
    }

    /**
     * The search key opens SearchActivity on top of the current screen, and returning true reports
     * the request as handled.
     */
    override fun onSearchRequested(): Boolean {
        startActivity(Intent(this, SearchActivity::class.java))
        return true
    }

    /**
     * Builds the dialog in three steps: title and redirect from the error's type and origin,
     * message from the origin alone, then a ShowErrorRequest handed to KFDialog. Every when here
     * is used as a value and has no else branch except one, so each new error subtype or origin
     * must get a branch in both tables. Example: an AuthenticationRequiredError with
     * AddFavoriteOrigin gets the anonymous favourite title, redirect
     * Account(FeatureOrigin.FavoriteAdd), and a message made of the favourite text, a blank line
     * and the authentication required text.
     */
    fun showErrorDialog(error : ProviderBase) {
        // with(resources) puts getString in scope for the whole table; each branch yields a Pair
        // of title and redirect that is destructured into title and redirect.
        val (title, redirect) = with(resources) {
            when (error) {
                is GenericError -> {
                    Pair(
                        getString(R.string.apps_alert_generic_error_title),
                        ErrorRedirect.None
                    )
                }
                is DownloadLimitError -> {
                    // Both download limit origins lead to the same title and a plans redirect
                    // tagged DownloadLimit; they differ only in the message built further down.
                    when (error.origin) {
                        is DownloadQuotaOrigin, LimitReachedOrigin -> {
                            Pair(
                                getString(R.string.kfm_alert_download_limit_reached_title),
                                ErrorRedirect.Plans(FeatureOrigin.DownloadLimit)
                            )
                        }
                    }
                }
                is SubscriptionRequiredError -> {
                    // The community and quiz origins share a title per feature but carry different
                    // FeatureOrigin values, so the plans screen can tell playing from adding to
                    // the queue.
                    when (error.origin) {
                        QueueAddCommunityOrigin -> getString(R.string.kfm_popup_subscribe_community_title) to
                                ErrorRedirect.Plans(FeatureOrigin.CommunityQueueAdd)
                        PlayCommunityOrigin -> getString(R.string.kfm_popup_subscribe_community_title) to
                                ErrorRedirect.Plans(FeatureOrigin.CommunityPlay)
                        DownloadFavoritesOrigin, OfflineListOrigin, DownloadTopsOrigin -> getString(R.string.apps_alert_subscribe_to_download_title) to
                                ErrorRedirect.Plans(FeatureOrigin.Download)

                        PlayQuizOrigin -> getString(R.string.kfm_popup_subscribe_quiz_title) to
                                ErrorRedirect.Plans(FeatureOrigin.QuizPlay)
                        QueueAddQuizOrigin -> getString(R.string.kfm_popup_subscribe_quiz_title) to
                                ErrorRedirect.Plans(FeatureOrigin.QuizQueueAdd)
                    }
                }
                is DownloadRemovalLockedError -> {
                    // The title is fixed for this error, and only the redirect depends on the
                    // origin.
                    getString(R.string.apps_alert_list_download_removal_locked_title) to when (error.origin) {
                        FavoritesRemovalOrigin -> ErrorRedirect.Favorites
                    }
                }
                is AuthenticationRequiredError -> {
                    // Creating a setlist and adding to one both send the user to the account
                    // screen with FeatureOrigin.Setlist and use the same title.
                    when (error.origin) {
                        AddFavoriteOrigin -> {
                            getString(R.string.apps_anonymous_favorite_title) to
                                    ErrorRedirect.Account(FeatureOrigin.FavoriteAdd)
                        }
                        CreateSetlistOrigin -> {
                            getString(R.string.kfm_no_setlists_title) to
                                    ErrorRedirect.Account(FeatureOrigin.Setlist)
                        }
                        AddToSetlistOrigin -> {
                            getString(R.string.kfm_no_setlists_title) to
                            ErrorRedirect.Account(FeatureOrigin.Setlist)
                        }
                        ParentalControlSettingsOrigin -> {
                            getString(R.string.kfm_popup_auth_enable_parental_control_title) to
                                    ErrorRedirect.Account(FeatureOrigin.ParentalControl)
                        }
                        SuggestionListOrigin, SuggestionOrigin -> {
                            getString(R.string.apps_popup_auth_suggestion_title) to
                                    ErrorRedirect.Account(FeatureOrigin.Suggestion)
                        }
                    }
                }

                is ParentalControlError -> {
                    Pair(
                        getString(R.string.kfm_parental_control_activated_title),
                        ErrorRedirect.None
                    )
                }
                is ConnectivityError -> {
                    // Binding origin to a val lets the DataCellularOrigin branch read
                    // isFromOfflineSetting through a smart cast.
                    when (val origin = error.origin) {
                        is DataCellularOrigin -> {
                            // When the cellular data origin is flagged isFromOfflineSetting the
                            // redirect is None; otherwise it points to the offline settings
                            // screen.
                            getString(R.string.apps_alert_download_using_cellular_data_title) to
                                    (if (origin.isFromOfflineSetting) ErrorRedirect.None else ErrorRedirect.OfflineSettings)
                        }
                        UnreachableOrigin -> {
                            getString(R.string.apps_alert_unreachable_title) to
                                    ErrorRedirect.None

                        }
                        OfflineModeOrigin -> {
                            getString(R.string.apps_alert_offline_mode_title) to
                                    ErrorRedirect.OfflineSettings
                        }
                    }
                }
                is QueueLimitError -> {
                    getString(R.string.kfm_queue_limit_reach_title) to ErrorRedirect.None
                }
                is RestrictedSongError -> {
                    // The redirect carries the restricted song's id, so the similar songs screen
                    // receives the song in question.
                    Pair(
                        getString(R.string.kfm_popup_restricted_song_title),
                        ErrorRedirect.Similars(error.origin.songId)
                    )
                }
                is StandardError -> {
                    Pair(
                        getString(R.string.kfm_error_title),
                        ErrorRedirect.None
                    )
                }
                is FallbackError -> {
                    Pair(getString(R.string.kfm_error_title), ErrorRedirect.None)
                }
                is MinimumPlanError -> {
                    // isQuestion is false for community and true for quiz; both redirect to
                    // PlayNext with the matching FeatureOrigin.
                    when (error.origin) {
                        CommunityPlanOrigin -> {
                            getString(R.string.kfm_alert_playing_community_without_minimum_plan_title) to
                                    ErrorRedirect.PlayNext(isQuestion = false, FeatureOrigin.CommunityPlay)
                        }
                        QuizPlanOrigin -> {
                            getString(R.string.kfm_alert_playing_quiz_without_minimum_plan_title) to
                                    ErrorRedirect.PlayNext(isQuestion = true, FeatureOrigin.QuizPlay)
                        }
                    }
                }
                is ProRequiredError -> {
                    // Every pro origin redirects to plans, each with its own FeatureOrigin; the
                    // two banner origins share one title, as do the two download origins.
                    when (error.origin) {
                        is ProBannerMessageOrigin, is ProBannerSongsOrigin -> {
                            Pair(
                                getString(R.string.kfm_popup_pro_banner_message_title),
                                ErrorRedirect.Plans(FeatureOrigin.ScrollingBanner)
                            )
                        }
                        is ProLogoOrigin -> {
                            Pair(
                                getString(R.string.kfm_popup_pro_user_logo_title),
                                ErrorRedirect.Plans(FeatureOrigin.Logo)
                            )
                        }
                        is ProDownloadCatalogOrigin, is ProTopDownloadOrigin -> {
                            Pair(
                                getString(R.string.apps_alert_subscribe_to_download_title),
                                ErrorRedirect.Plans(FeatureOrigin.OfflineTops)
                            )
                        }
                        is ProPermanentRemoteOrigin -> {
                            Pair(
                                getString(R.string.kfm_popup_pro_permanent_remote_title),
                                ErrorRedirect.Plans(FeatureOrigin.PermanentRemote)
                            )
                        }
                        is ProAdvancedRemoteOrigin -> {
                            Pair(
                                getString(R.string.kfm_alert_pro_advanced_remote_title),
                                ErrorRedirect.Plans(FeatureOrigin.RemotePermissions)
                            )
                        }
                        is ProRemoteRoleOrigin -> {
                            Pair(
                                getString(R.string.kfm_popup_pro_remote_role_title),
                                ErrorRedirect.Plans(FeatureOrigin.RemoteRole)
                            )
                        }
                    }
                }
                is RemoteLimitError -> {
                    // Only the pro remote limit origin has its own title and no redirect; any
                    // other origin of this error falls into the else branch and redirects to plans
                    // with RemoteParticipantsLimit.
                    when (error.origin) {
                        is ProRemoteLimitOrigin -> {
                            Pair(
                                getString(R.string.kfm_alert_max_remote_reached_title),
                                ErrorRedirect.None
                            )

                        }
                        else -> {
                            Pair("", ErrorRedirect.Plans(FeatureOrigin.RemoteParticipantsLimit))
                        }
                    }
                }
                is TrialUnavailableError -> {
                    Pair(getString(R.string.apps_trial_unavailable), ErrorRedirect.None)
                }
            }
        }

        // The message is chosen by the origin returned by provide(), without looking at the error
        // type, so an origin shared by several error types always gets the same message.
        val message = with(resources) {
            when (val origin = error.provide()) {
                // The two texts are joined with a blank line between them; the setlist origins
                // below are joined the same way.
                AddFavoriteOrigin -> getString(R.string.apps_anonymous_favorite_message) + "\n\n" + getString(
                    R.string.apps_alert_authentification_required_message
                )
                SuggestionListOrigin, SuggestionOrigin -> getString(R.string.apps_popup_auth_suggestion_desc)
                AddToSetlistOrigin, CreateSetlistOrigin -> getString(R.string.kfm_no_setlists_desc) + "\n\n" + getString(
                    R.string.apps_alert_authentification_required_message
                )
                LimitReachedOrigin -> getString(R.string.kfm_alert_download_limit_reached_message)
                is DownloadQuotaOrigin -> {
                    // The remaining count fills the format argument of the string, so a
                    // remainingCount of 3 produces that text with 3 inserted.
                    val count = (error.provide() as DownloadQuotaOrigin).remainingCount
                    getString(
                        R.string.kfm_warning_too_many_songs_offline_remaining_count_desc,
                        count
                    )
                }
                ParentalControlSettingsOrigin -> getString(R.string.kfm_popup_auth_enable_parental_control_desc)
                ShowLyricsParentalOrigin -> getString(R.string.kfm_parental_control_activated_show_lyrics_desc)
                QuizParentalOrigin -> getString(R.string.kfm_parental_control_activated_desc_quiz)
                SetlistParentalOrigin -> getString(R.string.kfm_parental_control_activated_desc_setlist)
                SongParentalOrigin -> getString(R.string.kfm_parental_control_activated_desc_song)
                is ProBannerSongsOrigin -> getString(R.string.kfm_popup_pro_banner_songs_desc)
                is ProBannerMessageOrigin -> getString(R.string.kfm_popup_pro_banner_message_desc, getString(R.string.apps_pro))
                is ProTopDownloadOrigin -> getString(R.string.kfm_popup_pro_top_download_desc, getString(R.string.apps_pro))
                is ProDownloadCatalogOrigin -> getString(R.string.kfm_popup_pro_download_catalog_desc, getString(R.string.apps_pro))
                is ProPermanentRemoteOrigin -> getString(R.string.kfm_popup_pro_permanent_remote_desc, getString(R.string.apps_pro))
                is ProRemoteRoleOrigin -> getString(R.string.kfm_popup_pro_remote_role_desc, getString(R.string.apps_pro))
                is ProAdvancedRemoteOrigin -> getString(R.string.kfm_alert_pro_advanced_remote_desc, getString(R.string.apps_pro))
                is ProLogoOrigin -> getString(R.string.kfm_popup_pro_user_logo_desc, getString(R.string.apps_pro))
                PlayCommunityOrigin -> getString(R.string.kfm_popup_subscribe_community_desc)
                QueueAddCommunityOrigin, DownloadFavoritesOrigin, -> getString(R.string.apps_alert_subscribe_to_sync_favorites_message)
                OfflineListOrigin -> getString(R.string.kfm_offline_list_freemium_empty_desc)
                DownloadTopsOrigin -> getString(R.string.kfm_popup_subscribe_top_download_desc)
                PlayQuizOrigin, QueueAddQuizOrigin -> getString(R.string.kfm_popup_subscribe_quiz_desc)
                is PremiumRemoteLimitOrigin -> getString(R.string.kfm_alert_max_remote_reached_premium_message)
                is ProRemoteLimitOrigin -> getString(R.string.kfm_alert_max_remote_reached_pro_message)
                is RestrictedSongOrigin -> getString(R.string.kfm_popup_restricted_song_desc)
                is UnreachableOrigin -> {
                    getString(R.string.apps_alert_unreachable_message)
                }
                is CustomMessageOrigin -> (error.provide() as CustomMessageOrigin).let { getString(it.messageRes) }
                FavoritesRemovalOrigin -> getString(R.string.apps_alert_list_download_removal_locked_favorites_message)
                is NotEnoughSpaceOrigin -> {
                    // requiredSpace is passed unchanged as the format argument of the not enough
                    // space message.
                    val spaceRequired = origin.requiredSpace
                    getString(R.string.apps_alert_not_enough_free_disk_space_to_download_songlist_message, spaceRequired)
                }
                CommunityPlanOrigin -> getString(R.string.kfm_alert_playing_community_without_minimum_plan_desc)
                QuizPlanOrigin -> getString(R.string.kfm_alert_playing_quiz_without_minimum_plan_desc)
                GenericErrorOrigin -> getString(R.string.apps_alert_generic_error_message)
                is DataCellularOrigin -> getString(R.string.apps_alert_download_using_cellular_data_message)
                is OfflineModeOrigin -> getString(R.string.apps_alert_offline_mode_message)
                is AlreadySubscribedOrigin -> getString(R.string.apps_trial_unavailable_already_subscribed_desc)
                is CustomFormattedMessageOrigin -> (error.provide() as CustomFormattedMessageOrigin).let { getString(it.messageRes) }
                is QueueLimitOrigin -> getString(R.string.kfm_queue_limit_reach_desc, 999)
                is CustomLogoUnavailableOrigin -> getString(R.string.kfm_alert_desc_tv_custom_logo_unavailable)
            }
        }
        // Title, message and redirect are gathered into one request object, which is what the
        // dialog receives.
        val errorRequest = ShowErrorRequest(
            title = title,
            message = message,
            errorRedirect = redirect
        )
        // The request travels in the fragment arguments under this key, which is why
        // ShowErrorRequest has to be Parcelable.
        KFDialog().apply {
            arguments = Bundle().apply {
                putParcelable("arg_error_request", errorRequest)
            }
            // The redirect the user picks in the dialog is passed back to handleErrorRedirect on
            // this activity.
            errorMapper = { selected -> handleErrorRedirect(selected) }
        }.show(supportFragmentManager, "error")
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
