/*
 * Routes each emitted value to one of eleven handlers chosen by caseId, casting both the value and
 * the stored target to the types that handler expects. Cases 0 and 4 turn quiz and sing states
 * into outgoing events. Cases 1, 2, 3, 6 and 7 update screens: a QR code and user counter, a
 * search loading view, a dialog dismissal, song details and subscription offers. Case 5 replaces
 * the songs in a view model's data state, case 8 launches an offers update, case 9 forwards the
 * value to a callback, and any other id saves the UI state. A caseId paired with the wrong value
 * or target type throws at the cast.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.BarcodeFormat
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kcs.Main
import com.syvitro.kcs.models.EmptyOuterClass
import com.syvitro.kcs.quiz.EventOuterClass
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.utils.GoLinkEnum
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongMod
import com.syvitro.kfandroid.onboarding.remote.RemoteOnboardingActivity
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.viewmodel.onboarding.remote.RemoteOnboardingViewModel
import com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewState
import com.syvitro.kfandroid.search.SearchFragment
import com.syvitro.kfandroid.setlist.SetlistChooseFragment
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import com.syvitro.kfandroid.subscription.SubscriptionFragment
import com.syvitro.kfandroid.utils.LoadingDialog
import com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewModel
import com.syvitro.kfandroid.solo.core.ui.SoloRecommendedViewModel
import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider
import com.syvitro.kfandroid.remote.kcs.handler.quiz.event.QuizEventSender
import com.syvitro.kfandroid.remote.kcs.handler.sing.event.SingEventSender
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable
import timber.log.Timber

/**
 * Flow collector shared by several screens; [caseId] selects which handler runs against [target].
 */
class MultiCaseCollector(val caseId: Int, val target: Any) : FlowCollector<Any?> {
    /**
     * Runs once per collected value; the collector keeps no state of its own between emissions, so
     * everything that persists lives on the target.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // A null scene reaches the null branch and sends nothing, while a scene type not
                // listed below throws NoWhenBranchMatchedException.
                val scene = value as QuizScene?
                val self = target as QuizEventSender
                val connection = self.connection
                when (scene) {
                    is QuizQuestionScene -> self.sendEvent(QuizQuestionEventMapper(3, scene.answers, scene.question))
                    is QuizRightAnswerScene -> self.sendEvent(RightAnswerEventMapper(scene.answerIndex, scene.question, scene.isLast))
                    is QuizRankingScene -> self.sendEvent(QuizRankingEvent(scene.ranking, scene.isFinal, 3))
                    is QuizEndScene -> self.sendEvent(QuizEndEvent(2, scene.ranking))
                    is QuizReadyScene -> {
                        // The connection takes the unbuilt message builder
                        val message = Main.Message.Event.newBuilder()
                        // The ready and interlude scenes skip sendEvent and put an event carrying
                        // an empty onReady or onEvaluation payload straight on the connection.
                        message.setEvent(
                            EventOuterClass.Event.newBuilder()
                                .setOnReady(EmptyOuterClass.Empty.newBuilder().build())
                                .build()
                        )
                        connection.send(message)
                    }
                    is QuizInterludeScene -> {
                        // This has the same shape as the ready branch but sets onEvaluation
                        // instead of onReady.
                        val message = Main.Message.Event.newBuilder()
                        message.setEvent(
                            EventOuterClass.Event.newBuilder()
                                .setOnEvaluation(EmptyOuterClass.Empty.newBuilder().build())
                                .build()
                        )
                        connection.send(message)
                    }
                    null -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // The QR image and its text are refreshed only when state.remote is non-null,
                // whereas the counter and its animations below run for every state.
                val state = value as RemoteOnboardingViewModel.RemoteOnboardingState
                val self = target as RemoteOnboardingActivity
                state.remote?.let { remote ->
                    val barCodeText = remote.content
                    val qrBarCode = QrCodeGenerator(8).encode(barCodeText, BarcodeFormat.QR_CODE)
                    val width = qrBarCode.width
                    val height = qrBarCode.height
                    val res = self.resources
                    val bgColor = res.getColor(R.color.neutral01, null)
                    val fgColor = res.getColor(R.color.neutral12, null)
                    // This builds one ARGB int per matrix cell in row-major order, so cell (x, y)
                    // lands at y * width + x; in a 25-wide matrix, cell (3, 2) goes to index 53.
                    val pixels = IntArray(width * height)
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            pixels[offset + x] = if (qrBarCode.get(x, y)) fgColor else bgColor
                        }
                    }
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // The stride equals width because the rows in pixels are packed without
                    // padding.
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                    (self.qrCodeBinding.rcNewLyricsQrCode as AppCompatImageView).setImageBitmap(bitmap)
                    (self.lyricsBinding.newLyricsQrIv as AppCompatImageView).setImageBitmap(bitmap)
                    (self.qrCodeBinding.rcNewLyricsTv as TextView).text = barCodeText
                }
                val count = state.userCount

                // The color animation fires only when the count crosses between zero and non-zero:
                // text "0" with count 3 triggers it, "2" to 5 does not, and "4" to 0 does. The old
                // text must be read here, before the next line overwrites it.
                val triggerDestinationAnimation =
                    (count == 0 && self.counterBinding.tvCounter.text != "0") || (count != 0 && self.counterBinding.tvCounter.text == "0")

                self.counterBinding.tvCounter.text = count.toString()

                if (triggerDestinationAnimation) {

                    // On a rise from zero, the background goes from neutral10 to brand02 and the
                    // text from neutral01 to neutral12; a drop to zero plays both in reverse.
                    val rise = count > 0

                    val colorBgFrom = self.getColor(R.color.brand02)
                    val colorBgTo = self.getColor(R.color.neutral10)
                    val bgAnimator =
                        ValueAnimator.ofObject(
                            ArgbEvaluator(),
                            if (rise) colorBgTo else colorBgFrom, if (rise) colorBgFrom else colorBgTo,
                        ).apply {
                            duration = 250
                            addUpdateListener(ColorUpdateListener(self, 1))
                        }

                    val colorTextFrom = self.getColor(R.color.neutral12)
                    val colorTextTo = self.getColor(R.color.neutral01)
                    val textAnimator =
                        ValueAnimator.ofObject(
                            ArgbEvaluator(),
                            if (rise) colorTextTo else colorTextFrom, if (rise) colorTextFrom else colorTextTo,
                        ).apply {
                            duration = 250
                            addUpdateListener(ColorUpdateListener(self, 2))
                        }
                    // Both color animators run in parallel, each for 250 ms.
                    AnimatorSet().apply {
                        playTogether(bgAnimator, textAnimator)
                        start()
                    }
                }

                // The plural form is chosen from the same count, so 1 and 2 can pick different
                // strings.
                self.counterBinding.tvCounterDesc.text =
                    self.resources.getQuantityString(R.plurals.x_users_connected, count)

                // This pulse runs on every state, even when the count is unchanged: the value goes
                // from 1 to 1.2 in 250 ms, then reverses once, so it ends back at 1 after 500 ms.
                ValueAnimator.ofFloat(1f, 1.2f).apply {
                    duration = 250
                    addUpdateListener(ColorUpdateListener(self, 0))
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = 1

                }.start()
            }
            2 -> {
                // Only true acts here: it hides the results and empty views, shows loading and
                // clears the adapter, while false leaves the views untouched.
                val isEmpty = value as Boolean
                val self = target as SearchFragment

                if (isEmpty) {
                    self.resultsFrame?.visibility = View.GONE
                    self.emptySearchBinding?.root?.visibility = View.GONE
                    self.loadingBinding?.root?.visibility = View.VISIBLE
                    self.mRowsAdapter.clear()
                }
            }
            3 -> {
                // The emitted value is ignored, so any emission dismisses the fragment.
                val self = target as SetlistChooseFragment

                self.dismiss()
            }
            4 -> {
                // The class name of every state is logged, null included; a start state maps to
                // SongEvent with 0, an end state to SongEvent with 1, and anything else sends
                // nothing.
                val state = value as KcsSingState?
                val self = target as SingEventSender
                Timber.a.a("SingEventSenderImpl event ${state?.javaClass?.name}")

                when (state) {
                    is KcsSingStartState -> self.sendEvent(SongEvent(state, 0))
                    is KcsSingEndState -> self.sendEvent(SongEvent(state, 1))
                    else -> {}
                }
            }
            5 -> {
                val list = value as List<*>
                val self = target as SoloRecommendedViewModel

                val provider = self.uiStateProvider
                // Only a Data state gets its songs replaced by the emitted list; under any other
                // state the list is dropped. The cast throws if the current value is not a
                // UIStateImpl.
                val current = provider.uiState.stateFlow.value as UIStateImpl<*>
                if (current is UIStateImpl.Data<*>) {
                    val data = current.data as SoloRecommendedState
                    provider.updateState(data.copy(songs = list))
                }
            }
            6 -> {
                val song = value as Song?
                val self = target as SongInfoDialogFragment

                // A null song changes nothing, and a non-null one is stored on the fragment before
                // the views are filled.
                song?.let {
                    self.song = it
                    with(self.binding) {
                        // The extra title is used only when the song is explicit and the explicit
                        // filter setting is on.
                        tvSongTitle.text = if (song.explicit && self.viewModel.settings.isExplicitFilterEnabled()) {
                            self.requireContext().getExtraTitle(song.title)
                        } else {
                            song.title
                        }
                        tvSongTitle.isSelected = true

                        tvSongArtist.text = song.artist.name
                        ivSongCover.loadSongImageUrl(song, self.imageConfig.imageUrlSchema)
                        tvSongVocalistCount.text = song.vocalistCount.toString()
                        tvSongReleaseYear.text = song.releaseYear

                        // The duration is formatted as minutes and seconds, so 245 gives "04:05";
                        // minutes above 99 print with three digits.
                        tvSongDuration.text = String.format("%02d:%02d", song.duration / 60, song.duration % 60)

                        // This is called again at the end, after the kit, free and battle views
                        // have changed.
                        self.updateVisibility()

                        if (song.isKit) {
                            val vm = self.viewModel
                            // The kit icon shows if any of the queue, setlist or history items is
                            // downloaded, and a queue item also must not be the player's current
                            // item. A null item counts as false through the == true checks.
                            val inCachedQueue = vm.queueItem?.let {
                                it.songOptions.isDownloaded() && (vm.playerManager as PlayerManagerImpl).currentItemFlow.value != it
                            } == true || vm.setlistItem?.let {
                                it.songOptions.isDownloaded()
                            } == true || vm.historyItem?.let {
                                it.songOptions.isDownloaded()
                            } == true
                            tvSongKitIcon.setVisible(inCachedQueue)
                        } else {
                            // Songs that are not kits hide the start button, the kit icon and the
                            // detail fields, and instead show the clickable app-only label.
                            if (song.free) {
                                tvSongFreeIcon.visibility = View.VISIBLE
                            } else {
                                tvSongFreeIcon.visibility = View.GONE
                            }
                            cvStartSingButton.visibility = View.GONE
                            tvSongKitIcon.visibility = View.GONE
                            tvSongAndroidAppOnly.visibility = View.VISIBLE
                            tvSongVocalistCount.visibility = View.GONE
                            tvSongDuration.visibility = View.GONE
                            tvSongReleaseYear.visibility = View.GONE

                            tvSongAndroidAppOnly.setOnClickListener(SongInfoClickListener(self, 0))
                        }

                        if (song.defaultMod is SongMod.Battle) {
                            tvSongBattleRule.text =
                                self.getString(R.string.kfm_battle_rules)
                            tvSongBattleRule.visibility = View.VISIBLE
                        } else {
                            tvSongBattleRule.visibility = View.GONE
                        }

                        // These icon containers copy the visibility of the views they group, so
                        // they must be set after those views.
                        cvDurationIcon.setVisible(tvSongKitIcon.visible)
                        cvVoiceIcon.setVisible(
                            tvSongVoiceX1.visible || tvSongVoiceX2.visible || tvSongVoiceX3.visible || tvSongVoiceX4.visible
                        )
                        cvMicIcon.setVisible(
                            tvSongMicX1.visible || tvSongMicX2.visible || tvSongMicX3.visible || tvSongMicX4.visible
                        )
                        cvTvIcon.setVisible(tvSongcloudSyncIcon.visible)

                        self.updateVisibility()
                    }
                }
            }
            7 -> { // start of SubscriptionViewState tree
                val state = value as SubscriptionViewState
                val self = target as SubscriptionFragment

                val contentState = state.state
                val session = state.session
                // Loading shows at most one dialog, kept in loadingDialog so that repeated Loading
                // states do not stack dialogs. Base or Error dismisses it and clears the field,
                // and any other type throws.
                when (contentState) {
                    is ContentState.Loading -> {
                        if (self.loadingDialog == null) {
                            LoadingDialog().also {
                                it.show(self.childFragmentManager, "loading")
                                self.loadingDialog = it
                            }
                        }
                    }
                    is ContentState.Base, is ContentState.Error -> {
                        // dismissAllowingStateLoss lets the dismissal go through even after the
                        // fragment's state has been saved.
                        self.loadingDialog?.dismissAllowingStateLoss()
                        self.loadingDialog = null

                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                with(self.binding) {
                    // The three token views are shown only when the session has account data and a
                    // user.
                    tvToken.setVisibleOrInvisible(!session.isNullAccountDataOrUserEmpty)
                    tvTokenDesc.setVisibleOrInvisible(!session.isNullAccountDataOrUserEmpty)
                    tvTokenTitle.setVisibleOrInvisible(!session.isNullAccountDataOrUserEmpty)


                    // Affiliate UI takes priority over everything else: it hides the cards, gifts
                    // and QR, then shows either a big link or a warning message built from a URL
                    // and a resolved description.
                    state.affiliateUi?.let { ui ->
                        llCards.visibility = View.GONE
                        llGifts.visibility = View.GONE
                        ivCodeQr.visibility = View.GONE

                        when (ui) {
                            is AffiliateUiLink -> {
                                clBigLink.visibility = View.VISIBLE
                                tvBigLink.text = ui.urlLabel
                            }
                            is AffiliateUiText -> {
                                val url = ui.url
                                val description = ui.description.resolveText(self.requireContext())
                                self.setupWarningMessage(url, description)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } ?: run {
                        // With no account data, a warning points to a secure subscribe link built
                        // from the session key and the language; session may be null here, hence
                        // session?.key.
                        if (session.isNullAccountDataOrUserEmpty) {
                            val linkDestination =
                                GoLinkEnum.SUBSCRIBELNK.createSecureLink(
                                    session?.key, self.viewModel.lang
                                ).toString()
                            self.setupWarningMessage(
                                linkDestination,
                                self.getString(R.string.kfm_tv_activate_biz_device)
                            )
                        } else {
                            val cards = state.subscriptions
                            llCards.visibility = View.VISIBLE
                            llGifts.visibility = View.VISIBLE
                            clBigLink.visibility = View.GONE
                            rvOffersList.isFocusable = true
                            ivCodeQr.visibility = View.GONE
                            // The map is used only to fill the cards as a side effect, and its
                            // result is empty only when there are no subscriptions, which triggers
                            // the discover-offers message.
                            if (cards.map {
                                    rvOffersList.isFocusable = true
                                    val (c, p) = it
                                    when (c) {
                                        is SubscriptionCardLarge -> cardLarge.setSubscription(
                                            c,
                                            p
                                        )
                                        is SubscriptionCardSmall -> cardSmall.setSubscription(
                                            c,
                                            p
                                        )
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }.isEmpty()) {
                                val shortUrl = self.resources.getString(R.string.short_url)
                                val fullString = self.resources.getString(R.string.apps_discover_offers, shortUrl)
                                // The colored span covers exactly the short URL inside the
                                // formatted string: if shortUrl is 6 chars and starts at index 10,
                                // the span covers 10 to 16.
                                val index = fullString.indexOf(shortUrl)
                                val spanString = SpannableString(fullString)
                                val colored = ForegroundColorSpan(self.requireContext().accentColor())
                                spanString.setSpan(colored, index, index + shortUrl.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                                val accountUrl = self.resources.getString(R.string.account_url)
                                self.setupWarningMessage(accountUrl, spanString)
                            }
                        }
                    }

                    // The login row shows for a null session or a guest session.
                    llLogin.setVisible(session == null || session.isGuest())

                }
            }
            8 -> { //reload Subscriptions
                val offers = value as List<*>
                val self = target as SubscriptionViewModel

                // The offers and the view model are passed to launchUpdate wrapped in a
                // QuizQuestionEventMapper built with 17.
                self.launchUpdate(QuizQuestionEventMapper(17, offers, self))
            }
            9 -> {
                // The target is a callback that is called with each emitted value unchanged.
                val self = target as (Any?) -> Unit
                self.invoke(value)
            }
            else -> {
                val ui = value as UIStateImpl<Any?>?
                val self = target as ViewUIStateProvider<Any?>
                // Non-null states are saved unless they are Data with a payload that is not
                // Serializable. A non-Data state or Serializable data is saved, non-serializable
                // data is skipped, and null saves nothing.
                if (ui != null && (ui !is UIStateImpl.Data || ui.data is Serializable)) {
                    self.savedStateHandle.saveState(ui, self.stateKey)
                }
            }
        }
    }
}
