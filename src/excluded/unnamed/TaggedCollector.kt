/*
 * Receives values from a flow and routes each one to a single handler, chosen by the integer kind
 * fixed at construction. The branches cover deep-link navigation, view-model state updates,
 * audio-device and network reactions, login routing, list and error views, and job cancellation.
 * Each branch casts both the emitted value and target to the types it expects, so a wrong
 * kind/target pairing shows up as a ClassCastException when a branch runs, not when the collector
 * is built. Kinds 0 to 28 have their own branches, and any other kind, including negative ones,
 * falls through to the final branch. The collector keeps no state beyond its two constructor
 * fields.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.window.layout.FoldingFeature
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kcs.Main
import com.syvitro.kcs.activity.EventOuterClass
import com.syvitro.kfandroid.AbstractInfoDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.network.NetworkMonitor
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.devtools.core.viewmodel.DevToolsViewModel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioChannel
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceInfo
import com.syvitro.kfandroid.input_audio.core.data.audio.AudioDeviceType
import com.syvitro.kfandroid.input_audio.core.manager.AudioChannelManager
import com.syvitro.kfandroid.input_audio.core.manager.ChannelColorUpdater
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputAudioViewModel
import com.syvitro.kfandroid.main.AbstractMainFragment
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.main.PlaylistGridFragment
import com.syvitro.kfandroid.main.SongMore
import com.syvitro.kfandroid.presentation.favorites.vm.FavoritesViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.paremeter.LoginEvent
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.display.DisplaySettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.logo.LogoSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.SongsSearchViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.SongsViewModel
import com.syvitro.kfandroid.remote.kcs.handler.activity.event.ActivityEventHandler
import com.syvitro.kfandroid.remotelogin.LoginActivity
import com.syvitro.kfandroid.solo.profile.SoloProfileViewModel
import com.syvitro.kfandroid.song.LyricsDialogFragment
import com.syvitro.kfandroid.subscription.SubscriptionActivity
import com.syvitro.kfandroid.subscription.SubscriptionEvent
import com.syvitro.kfandroid.subscription.SubscriptionParameter
import java.util.concurrent.CancellationException
import kotlin.NotImplementedError
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared flow collector; [kind] selects which handler receives the emitted values and
 * [target] is the object that handler acts on.
 */
class TaggedCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes kind to 8, so every emitted value is forwarded unchanged to the given emitter through
     * branch 8.
     */
    constructor(emitter: SharedFlowEmitter) : this(8, emitter)

    /**
     * Needed because several branches cast the value to generic List types, which cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Kind is a val, so every emission from the same collector takes the same branch.
        when (kind) {
            // Ignores the emitted value. Each emission dismisses the dialog, passing false for
            // both flags.
            0 -> {
                (target as AbstractInfoDialogFragment).dismissInternal(false, false)
            }
            1 -> {
                // The emitted value must be a Uri. The lazily obtained resolver maps it to one
                // deep-link result subtype, and each branch below handles one subtype.
                val data = value as android.net.Uri
                val fragment = target as AbstractMainFragment
                when (val result = (fragment.deepLinkResolverLazy.value as DeepLinkResolver).resolve(data)) {
                    is BattleDeepLink -> {
                        // Opens the battle list in ListItemActivity, passing a SongMore with the
                        // localized battle title, filter and origin under the "song_more" extra
                        // key.
                        val more = SongMore(
                            fragment.getResources().getString(R.string.kfm_battle),
                            SongListFilter.Battle,
                            Origin.Battle
                        )
                        val context = fragment.requireContext()
                        val intent = Intent(context, ListItemActivity::class.java)
                        intent.putExtra("song_more", more)
                        fragment.startActivity(intent)
                    }
                    is CommunitySongDeepLink -> {
                        // Community songs are dispatched as a SongAction with Format.community, no
                        // song options, and the deep link's origin wrapped in Origin.Base.
                        val sessionEngineManager = fragment.mainViewModel()
                        val identity = SongId(result.songId, Format.community)
                        val pendingAction = SongAction(identity, null, Origin.Base(result.origin))
                        sessionEngineManager.dispatch(pendingAction)
                    }
                    is TabDeepLink -> {
                        // The call on the third tab (index 2) is skipped when getTabAt returns
                        // null, for example when the layout has fewer than three tabs.
                        val binding = fragment.binding()
                        val tab = binding.tabLayout.getTabAt(2)
                        if (tab != null) tab.a()
                    }
                    is ListDeepLink -> {
                        val context2 = fragment.requireContext()
                        // QuizMapper builds the launch intent from the list id, and the fragment
                        // starts it directly.
                        val intent2 = QuizMapper.intentFor(context2, result.listId)
                        fragment.startActivity(intent2)
                    }
                    is EntityDeepLink -> {
                        val sessionEngineManager = fragment.mainViewModel()
                        // Entity links dispatch an OpenEntityAction built from the id and the
                        // wrapped origin, through the same view model as the song cases.
                        val script = OpenEntityAction(result.id, Origin.Base(result.origin))
                        sessionEngineManager.dispatch(script)
                    }
                    is KitSongWithOptionsDeepLink -> {
                        val sessionEngineManager = fragment.mainViewModel()
                        // The effects count is optional. When it is null no SongOptions is built
                        // and the action carries null options, as in the plain kit case below.
                        // Example: a count of 3 becomes SongOptions(audioEffectsCount = 3) via
                        // toInt().
                        val effectsCount = result.audioEffectsCount
                        val songOptions = if (effectsCount != null) SongOptions(
                            audioEffectsCount = effectsCount.toInt()
                        ) else null

                        val songIdentity = SongId(result.songId, Format.kit)
                        val queueItem = SongAction(songIdentity, songOptions, Origin.Base(result.origin))
                        sessionEngineManager.dispatch(queueItem)
                    }
                    is KitSongDeepLink -> {
                        // Same as the previous case but always without options.
                        val sessionEngineManager = fragment.mainViewModel()
                        val identity = SongId(result.songId, Format.kit)
                        val script = SongAction(identity, null, Origin.Base(result.origin))
                        sessionEngineManager.dispatch(script)
                    }
                    is StoreDeepLink -> {
                        // Tries the market link first. An ActivityNotFoundException means no app
                        // handles it, so the store link is tried next. The
                        // ActivityNotFoundException clause must come before the generic clause,
                        // because it is a subclass and a later clause would never be reached.
                        try {
                            val marketLink = fragment.getString(R.string.market_lnk)
                            val intentView = Intent(Intent.ACTION_VIEW, Uri.parse(marketLink))
                            fragment.startActivity(intentView)
                        } catch (e: ActivityNotFoundException) {
                            try {
                                val storeLink = fragment.getString(R.string.store_lnk)
                                val intentView2 = Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))
                                fragment.startActivity(intentView2)
                            } catch (e2: Exception) {
                                // Reached only when the fallback store link also fails to launch.
                                // The failure is logged and not rethrown.
                                val logger = AppLoggers.app
                                val url = fragment.getString(R.string.store_lnk)
                                logger.logError(e2, "Could not open store: ${Uri.parse(url)}")
                            }
                        } catch (e3: Exception) {
                            // Any other failure of the first launch skips the fallback and is
                            // logged with the store link.
                            val logger = AppLoggers.app
                            val url = fragment.getString(R.string.store_lnk)
                            logger.logError(e3, "Could not open store: ${Uri.parse(url)}")
                        }
                    }
                    is ExternalUrlDeepLink -> {
                        // Any failure to open the URL is logged with the raw url string and not
                        // rethrown, so the collector keeps running.
                        try {
                            val intentView3 = Intent(Intent.ACTION_VIEW, Uri.parse(result.url))
                            fragment.startActivity(intentView3)
                        } catch (e4: Exception) {
                            AppLoggers.app.logError(e4, "Could not open external URL: ${result.url}")
                        }
                    }
                    else -> {
                        // Result types not matched above cause no navigation. They are only
                        // logged, with a NotImplementedError attached.
                        val logger = AppLoggers.app
                        val errorEx = NotImplementedError()
                        logger.logError(errorEx, "Unknown deeplink result: $result")
                    }
                }
            }
            2 -> {
                // A null song clears the stored song. Otherwise the emitted song goes through
                // Song.copy together with the view model's songOverride and a fixed integer
                // argument, and the result is stored.
                val v = value as Song?
                val vm = target as SongDetailsViewModel
                vm.song.value = if (v != null) Song.copy(v, vm.config.songOverride, 134217727) else null
            }
            3 -> {
                // One profile emission fans out into several separate state holders, which are
                // written in this order.
                val user = value as UserProfile
                val vm = target as AccountViewModel
                vm.profile.value = user
                vm.state.value = AccountState(user)
                vm.username.value = user.username
                vm.email.value = user.email
                vm.avatar.value = user.avatar
                vm.name.value = user.name
                // True if the user has either a subscription or a trial. For example, a trial with
                // no subscription gives true.
                vm.hasPlan.value = user.subscription != null || user.trial != null
            }
            4 -> {
                // EventBlock, built from tag 0 and the emitted list, is applied to the event
                // builder before that builder is attached to the outer message. The outer builder
                // is then passed to the connection's send.
                val list = value as List<Nothing>
                val vm = target as ActivityEventHandler
                val buildBlock = EventBlock(0, list)
                val controller = vm.connection
                val builder = Main.Message.Event.newBuilder()
                val eventBuilder = EventOuterClass.Event.newBuilder()
                buildBlock.invoke(eventBuilder)
                builder.c()
                Main.Message.Event.setEvent(builder.d as Main.Message.Event, eventBuilder.a() as EventOuterClass.Event)
                controller.send(builder)
            }
            5 -> {
                val imeController = target as ImeController
                // startStylusHandwriting exists only from API 34, so on older devices the emission
                // does nothing. The emitted value is never used.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    imeController.inputMethodManager().startStylusHandwriting(imeController.view as View)
                }
            }
            6 -> {
                val deviceType = value as AudioDeviceType
                val manager = target as AudioChannelManager
                // Logs the transition from the current input type to the new one before deciding
                // anything.
                AppLoggers.audio.logInfo("Input type changed: ${manager.currentInputType} -> $deviceType")
                // A manually chosen device takes priority. If its id still appears among the
                // available input devices, the branch returns without restarting.
                val manual = manager._selectedDevice.value
                if (manual != null) {
                    val stillAvailable = manager.deviceRepository.getAvailableInputDevices().value.any {
                        it.id == manual.id
                    }
                    if (stillAvailable) {
                        AppLoggers.audio.logInfo("Manual device ${manual.name} still available, keeping selection")
                        return
                    } else {
                        AppLoggers.audio.logInfo("Manual device ${manual.name} disconnected, falling back to auto")
                        // The manual device is gone, so the selection is cleared and the automatic
                        // choice below applies.
                        manager._selectedDevice.value = null
                    }
                }
                // A Bluetooth type never triggers a Bluetooth restart here. If already on
                // built-in, nothing changes. Otherwise the manager restarts on built-in. Example:
                // current USB, new BLUETOOTH, no manual device, so restart with BUILT_IN.
                if (deviceType == AudioDeviceType.BLUETOOTH) {
                    val isBuiltIn = manager.currentInputType == AudioDeviceType.BUILT_IN
                    if (isBuiltIn) {
                        AppLoggers.audio.logInfo("BT Classic available but SCO requires user action, staying on built-in")
                        return
                    }
                    AppLoggers.audio.logInfo("Current device removed, falling back to built-in (not BT Classic)")
                    manager.restartWithNewInputType(AudioDeviceType.BUILT_IN)
                } else {
                    // Every non-Bluetooth type restarts the manager with that type.
                    manager.restartWithNewInputType(deviceType)
                }
            }
            7 -> {
                val callback = target as Callback
                // Ignores the emitted value. Each emission just invokes the callback.
                callback.invoke()
            }
            8 -> {
                // Passes the caller's raw continuation to the emitter. The emitter can either
                // return a result directly or return COROUTINE_SUSPENDED, which suspends this emit
                // until the emitter resumes it.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (target as SharedFlowEmitter).emit(continuation, value)
                }
            }
            9 -> {
                // Replaces the whole list held by the view model's songLists with the emitted
                // list.
                val list = value as List<Nothing>
                (target as SongsViewModel).songLists.value = list
            }
            10 -> {
                // Only a false value acts. True values are ignored here, so regaining the network
                // is not handled in this branch.
                val isAvailable = value as Boolean
                if (!isAvailable) {
                    (target as NetworkMonitor).handleDisconnected()
                }
            }
            11 -> {
                // Updates only when the UI state currently holds Data. During other states the
                // emitted songs are dropped, not queued.
                val songs = value as List<Nothing>
                val viewModel = (target as DevToolsViewModel).uiState
                val data = viewModel.store.state.value
                if (data is UIStateImpl.Data<*>) {
                    val currentState = data.data as DevToolsState
                    // The current state and the emitted list go into DevToolsState.copy along with
                    // fixed arguments, and the result replaces the state.
                    val newState = DevToolsState.copy(
                        currentState, null, false, songs, false, 0, false, false, false, false,
                        0L, null, 0L, null, null, 1048567
                    )
                    viewModel.update(newState)
                }
            }
            12 -> {
                val songs = value as List<Nothing>
                val viewModel = target as DisplaySettingsViewModel
                // Hands the emitted list straight to the items state holder's update.
                viewModel.itemsState.update(songs)
            }
            13 -> {
                // As in branch 11, the profile is applied only while the state holds Data.
                // applyProfile builds the new state from the current one and the emitted profile.
                val profile = value as ProfileRecord
                val viewModel = target as SoloProfileViewModel
                val viewModel2 = viewModel.uiState
                val data = viewModel2.store.state.value
                if (data is UIStateImpl.Data<*>) {
                    val currentState = data.data as ProfileState
                    val newState = viewModel.applyProfile(currentState, profile)
                    viewModel2.update(newState)
                }
            }
            // The emitted FavoritesState replaces the view model's UI state as a whole.
            14 -> {
                val item = value as FavoritesState
                (target as FavoritesViewModel).uiState.update(item)
            }
            15 -> {
                // Works like branch 8 but forwards to the holder's downstream emitter, handing
                // over the same raw continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (target as EmitterHolderImpl).downstream.emit(continuation, value)
                }
            }
            16 -> {
                // Folding-feature updates are dropped while the observer has no listener.
                val layoutInfo = value as FoldingFeature
                val foldingComponent = (target as FoldingObserver).listener
                if (foldingComponent != null) {
                    // The feature is stored on the listener's SlidingPaneLayout. A ChangeBounds
                    // transition is then begun on the pane before requestLayout is called.
                    val slidingPane = foldingComponent.layout as SlidingPaneLayout
                    slidingPane.C = layoutInfo
                    val changeBounds = ChangeBounds().apply {
                        g = 300L
                        h = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    }
                    DelayedTransitions.begin(slidingPane, changeBounds)
                    slidingPane.requestLayout()
                }
            }
            17 -> {
                val list = value as List<AudioChannel>
                val manager = target as ChannelColorUpdater
                // Only channels whose color is 0 are handled. Each one gets a color from
                // withAssignedColor and is written back through its own updateChannel call.
                // Example: colors 0, 5, 0 lead to two updates, and the channel with color 5 is
                // left untouched.
                val autoChannels = list.filter { it.color == 0 }
                for (channel in autoChannels) {
                    val modifiedChannel = manager.withAssignedColor(channel)
                    manager.channelManager.updateChannel(modifiedChannel)
                }
            }
            18 -> {
                val inputDevices = value as List<AudioDeviceInfo>
                val viewModel = target as InputAudioViewModel
                // Wraps the device list in InputDevicesUpdate and passes that to the UI state's
                // update, which decides how to merge it.
                val function = InputDevicesUpdate(inputDevices)
                viewModel.uiState.update(function)
            }
            19 -> {
                val message = value as KoinMessage
                val viewModel = target as io.ellarix.sdk.core.b
                try {
                    // The message's typeName is parsed into a key, then passed with the scope
                    // name, kind and payload. The call returns the timeline entries to walk below.
                    val messageId = SongMapper2.parseKey(message.typeName)
                    val appended = viewModel.i.h(
                        messageId,
                        message.scopeName,
                        message.kind,
                        message.payload
                    )
                    for (timelineEntry in appended) {
                        val msgEvent = timelineEntry.event
                        // Entries whose event is an InstanceEvent are skipped unless the message
                        // asks to include instances.
                        if (msgEvent is InstanceEvent && !message.includeInstances) {
                            continue
                        }
                        // A remaining entry is passed to y only when k accepts the class reference
                        // of its event.
                        if (viewModel.k(ClassRefs.of(msgEvent))) {
                            viewModel.y(timelineEntry)
                        }
                    }
                } catch (t: Throwable) {
                    // Any Throwable is caught. Fatal ones are rethrown first, and everything else
                    // is logged, so one bad message does not stop collection.
                    ErrorHandling.rethrowIfFatal(t)
                    viewModel.a_2.b(t, "[EllarixService] Koin message processing failure: $t")
                }
            }
            20 -> {
                // Stores the emitted page state as the observer's current value.
                val page = value as PageState
                (target as PageStateObserver).state.value = page
            }
            21 -> {
                val event = value as LoginNavigation
                val activity = target as LoginActivity
                when (event) {
                    is LoginSucceeded -> {
                        // The activity's own extras are copied into the result intent, so the
                        // caller gets back what it passed in. The result code -1 is
                        // Activity.RESULT_OK.
                        val intent = Intent()
                        val extras = activity.getIntent().getExtras()
                        if (extras != null) {
                            intent.putExtras(extras)
                        }
                        activity.setResult(-1, intent)
                        activity.finish()
                    }
                    is OpenSubscription -> {
                        // Swaps the login screen for the subscription screen. Finishing it removes
                        // login from the back stack.
                        val nextIntent = Intent(activity, SubscriptionActivity::class.java)
                        activity.startActivity(nextIntent)
                        activity.finish()
                    }
                    is AlreadySubscribed -> {
                        // Same as OpenSubscription, but the subscription screen receives a
                        // SubscriptionParameter carrying ALREADY_SUBSCRIBED under the "PARAMETER"
                        // key.
                        val errorEvent = SubscriptionEvent.ALREADY_SUBSCRIBED
                        val parameter = SubscriptionParameter(errorEvent)
                        val errorIntent = Intent(activity, SubscriptionActivity::class.java).apply {
                            putExtra("PARAMETER", parameter)
                        }
                        activity.startActivity(errorIntent)
                        activity.finish()
                    }
                }
            }
            22 -> {
                val session = value as KFSession
                val viewModel = target as LoginViewModel
                // A session with an empty user login sends nothing. The three possible outcomes
                // are the same navigation events that branch 21 turns into activity actions.
                if (!session.isUserLoginEmpty()) {
                    if (session.isPlanOne()) {
                        val loginParameter = viewModel.parameter
                        // For plan-one sessions the login parameter's event decides the outcome:
                        // ONE opens subscription, TWO reports already subscribed. Any other event,
                        // or a null parameter, counts as success.
                        when (loginParameter?.event) {
                            LoginEvent.ONE -> ViewModelEvents.send(viewModel, OpenSubscription)
                            LoginEvent.TWO -> ViewModelEvents.send(viewModel, AlreadySubscribed)
                            else -> ViewModelEvents.send(viewModel, LoginSucceeded)
                        }
                    } else if (viewModel.openSubscriptionAfterLogin) {
                        ViewModelEvents.send(viewModel, OpenSubscription)
                    } else {
                        ViewModelEvents.send(viewModel, LoginSucceeded)
                    }
                }
            }
            23 -> {
                val session = value as KFSession
                val viewModel = target as LogoSettingsViewModel
                // Wraps the session with a fixed 0 in SessionStateUpdate and sets that as the view
                // model's state.
                val result = SessionStateUpdate(session, 0)
                ViewModelEvents.setState(viewModel, result)
            }
            24 -> {
                // A null value changes nothing, so the dialog keeps showing its loading view.
                val info = value as LyricsInfo?
                if (info != null) {
                    val dialogFragment = target as LyricsDialogFragment
                    // The title comes from the fragment's lazily held song, not from the lyrics
                    // info.
                    dialogFragment.binding().title.text = (dialogFragment.songLazy.value as Song).title
                    dialogFragment.binding().lyrics.text = info.lyrics

                    val creditsView = dialogFragment.binding().credits

                    // Artists are split on commas without trimming. All but the last two get a
                    // trailing "/", and the last goes on a new line. Example: "A,B,C" becomes
                    // "A/B\nC", "A,B" becomes "A\nB", and "A" becomes "\nA". Null artists give an
                    // empty string.
                    val credits = info.details.artists?.let { artistString ->
                        val artists = artistString.split(",")
                        artists.mapIndexed { index, artistName ->
                            if (index == artists.size - 1) {
                                "\n$artistName"
                            } else {
                                artistName + if (index < artists.size - 2) "/" else ""
                            }
                        }.joinToString("")
                    } ?: ""

                    creditsView.text = credits

                    // Content is made visible and loading hidden only after every text field is
                    // filled.
                    dialogFragment.binding().content.visibility = View.VISIBLE
                    dialogFragment.binding().loading.visibility = View.GONE
                }
            }
            25 -> {
                // Accepts any Number and converts it to Float before passing it on.
                val progress = (value as Number).toFloat()
                (target as androidx.compose.ui.platform.p).g.k(progress)
            }
            26 -> {
                // Only an explicit false acts. True and null are ignored.
                if (value as Boolean? == false) {
                    val viewModel = target as SongsSearchViewModel
                    if (viewModel.pendingRefresh) {
                        // The flag is cleared before refresh, so one pending request triggers
                        // exactly one refresh.
                        viewModel.pendingRefresh = false
                        viewModel.refresh()
                    }
                }
            }
            27 -> {
                val state = value as LoadState
                val fragment = target as PlaylistGridFragment

                // A loaded state fills the adapter using ItemDiff(0) and starts the entrance
                // transition. It then shows only the empty view's root when there are no items,
                // and otherwise only the grid container.
                if (state is Loaded) {
                    val items = state.data as List<*>
                    val adapter = fragment.mAdapter
                    adapter.setItems(items, ItemDiff(0))
                    fragment.startEntranceTransition()

                    if (items.isEmpty()) {
                        val emptyView = fragment.emptyView
                        val container = emptyView?.root
                        ViewStates.showOnly(container, fragment.allViews)
                    } else {
                        val gridContainer = fragment.gridContainer
                        ViewStates.showOnly(gridContainer, fragment.allViews)
                    }
                } else {
                    // Any state other than Loaded or Failed is passed to
                    // StateErrors.unexpectedState, and the branch returns without changing the
                    // views.
                    if (state !is Failed) {
                        StateErrors.unexpectedState()
                        return
                    }

                    val obj = state.error
                    // The entrance transition also runs on failure, so the error view appears
                    // through the same transition as loaded content.
                    fragment.startEntranceTransition()

                    val errorView = fragment.errorView
                    if (errorView != null) {
                        val animation = errorView.animation
                        val image = errorView.icon
                        val title = errorView.title
                        val description = errorView.message

                        // Offline errors show and play the unreachable animation with the
                        // unreachable texts. Every other error hides and cancels the animation and
                        // shows the static image with the generic texts.
                        if (obj is OfflineException) {
                            AnimationViews.setRawAnimation(animation, R.raw.placeholder_unreachable)
                            animation.visibility = View.VISIBLE
                            animation.playAnimation()
                            image.visibility = View.GONE
                            title.setText(R.string.apps_alert_unreachable_title)
                            description.setText(R.string.apps_alert_unreachable_message)
                        } else {
                            animation.visibility = View.INVISIBLE
                            animation.cancelAnimation()
                            image.visibility = View.VISIBLE
                            image.setImageResource(2131231209)
                            title.setText(R.string.apps_alert_generic_error_title)
                            description.setText(R.string.apps_alert_generic_error_message)
                        }
                    }

                    // The error root is shown even when errorView is null. In that case showOnly
                    // receives null and the texts above are skipped.
                    val errorView2 = fragment.errorView
                    val linearLayout = errorView2?.root
                    ViewStates.showOnly(linearLayout, fragment.allViews)
                }
            }
            28 -> {
                val queue = value as List<AbstractQueueItem>
                val viewModel = target as QueueSettingsViewModel
                // hasLockedItems becomes true when any song or quiz item is locked. Other item
                // types count as unlocked, and an empty queue gives false.
                if (queue.isEmpty().not()) {
                    val noneLocked = !queue.any { item ->
                        when (item) {
                            is QueueSongItem -> item.song.isLocked
                            is QueueQuizItem -> item.quiz.isLocked
                            else -> false
                        }
                    }
                    viewModel.hasLockedItems = !noneLocked
                } else {
                    viewModel.hasLockedItems = false
                }
            }
            else -> {
                // Reached for every kind not listed above. The job is cancelled when the quiz has
                // no download, or when its download is not downloading, queued or paused and has
                // no pending files. For example, a paused download keeps the job running.
                val song = value as Quiz
                try {
                    val downloadItem = song.download
                    if (downloadItem == null || !(downloadItem.isDownloading || downloadItem.isQueued || downloadItem.isPaused || downloadItem.pendingFiles.isNotEmpty())) {
                        val job = target as CancellableJob
                        job.cancel(CancellationException("Cancelled job"))
                    }
                } catch (err: Exception) {
                    // ignore
                }
            }
        }
    }
}
