package unnamed

import androidx.compose.ui.platform.ComposeView

import com.syvitro.android_shared.shared_ui.data.ActionUI
import com.syvitro.android_shared.shared_ui.data.ColorUI
import com.syvitro.android_shared.shared_ui.data.EventCollector
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.content.IContentScreen
import com.syvitro.kfandroid.content.ContentActivity
import com.syvitro.kfandroid.content.ContentScreen
import com.syvitro.kfandroid.content.RulesPages

import timber.log.Timber

class ContentScreenComposable(
    @JvmField val activity: ContentActivity,
    @JvmField val view: ComposeView,
    @JvmField val mode: Int
) : TwoArgFunction {

    /**
     * mode 0 wraps the screen in the app theme. Any other mode draws the content screen. Both
     * check the flags first so a composition with nothing changed can skip the whole group.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val mode: Int = this.mode
        var result: Any? = UnitValue.INSTANCE
        val view: ComposeView = this.view
        val activity: ContentActivity = this.activity
        when (mode) {
            0 -> {
                val composer = composerArg as ComposerImpl
                val flags: Int = flagsArg as Int
                // When the low two bits are 2 the inputs have not changed.
                val changed: Boolean = (flags and 3) != 2
                val skipBit: Int = flags and 1
                if (composer.shouldExecute(skipBit, changed)) {
                    AppTheme.Theme(
                        ComposableLambdas.remember(-659001227, ContentScreenComposable(activity, view, 1), composer),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            else -> {
                val viewModelLazy = activity.viewModelLazy
                val composer = composerArg as ComposerImpl
                val flags: Int = flagsArg as Int
                val changed: Boolean = (flags and 3) != 2
                val skipBit: Int = flags and 1
                if (composer.shouldExecute(skipBit, changed)) {
                    val state = androidx.lifecycle.compose.a.c(
                        (viewModelLazy.value as ContentViewModel).stateFlow(),
                        composer,
                        0
                    )
                    val viewModel: ContentViewModel = viewModelLazy.value as ContentViewModel
                    // The event handler is rebuilt only when activity or view change identity, or
                    // when nothing has been remembered yet.
                    val refsChanged: Boolean = composer.changedInstance(activity) or composer.changedInstance(view)
                    var onEvent: Any? = composer.rememberedValue()
                    val empty = ComposerDefaults.Empty
                    if (refsChanged || onEvent === empty) {
                        onEvent = SelectorLambda(16, activity, view)
                        composer.updateRememberedValue(onEvent)
                    }
                    EventCollector.collect(viewModel, onEvent as OneArgFunction, composer, 0)
                    val uiState: UIStateImpl = state.value as UIStateImpl
                    if (uiState is UIStateImpl.Data) {
                        composer.startReplaceGroup(-9039263)
                        val screen: ContentScreen = (uiState.data as ContentUiData).screen as ContentScreen
                        val quizRulesPage = RulesPages.quizRules
                        val battleRules = ContentScreen.Battle.Rules
                        val page: RulesPage
                        // The screen chooses the rules page. A screen outside the three rules
                        // cases goes to noMatch and returns null.
                        if (screen == battleRules) {
                            page = BattleRulesPage.INSTANCE
                        } else if (screen == ContentScreen.Quiz.Rules) {
                            page = RulesPages.quizRules
                        } else {
                            if (screen != ContentScreen.Quiz.MiniGames) {
                                WhenBranches.noMatch()
                                return null
                            }
                            page = MiniGamesRulesPage.INSTANCE
                        }
                        val title: TextFormatUI.Resource = TextFormatUI.Resource(page.title)
                        val descriptionRes: Int = page.description as Int
                        val description: TextFormatUI.Resource = TextFormatUI.Resource(descriptionRes)
                        val sections = page.sections()
                        val actions: List<Any?>
                        // Only the quiz rules page offers an action, and it opens the mini games.
                        if (screen == battleRules) {
                            actions = emptyList()
                        } else if (screen == ContentScreen.Quiz.Rules) {
                            actions = ListBuilders.listOfOne(
                                ActionUI(
                                    StyledText(TextFormatUI.Resource(R.string.kfm_quiz_rules_view_mini_games), null),
                                    MiniGamesDestination.INSTANCE
                                )
                            )
                        } else {
                            if (screen != ContentScreen.Quiz.MiniGames) {
                                WhenBranches.noMatch()
                                return null
                            }
                            actions = emptyList()
                        }
                        val content: RulesContent = RulesContent(title, description, sections, actions)
                        val activityChanged: Boolean = composer.changedInstance(activity)
                        var onBack: Any? = composer.rememberedValue()
                        // The back callback is remembered per activity, just like the event
                        // handler.
                        if (activityChanged || onBack === empty) {
                            onBack = ActivityAction(activity, 2)
                            composer.updateRememberedValue(onBack)
                        }
                        ScreenScaffold.Scaffold(
                            onBack as NoArgFunction,
                            if ((activity.screenLazy.value as IContentScreen) is ContentScreen.Quiz.MiniGames)
                                HeaderConfig(
                                    15,
                                    StyledText(
                                        TextFormatUI.Resource(R.string.kfm_quiz_rules_mini_games_section_title),
                                        ColorUI.Resource(R.color.neutral01)
                                    )
                                )
                            else HeaderConfig(15, StyledText(title, ColorUI.Resource(R.color.neutral01))),
                            ComposableLambdas.remember(-213294490, ContentBody(1, activity, content), composer),
                            composer,
                            384
                        )
                        composer.end(false)
                        return result
                    } else {
                        // The empty replace group keeps group structure the same between data and
                        // non-data states. The state that was not handled is only logged.
                        composer.startReplaceGroup(-6127030)
                        composer.end(false)
                        Timber.a.n("Unhandled state: " + (state.value as UIStateImpl))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
        }
    }
}
