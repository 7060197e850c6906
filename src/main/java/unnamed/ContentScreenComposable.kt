package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.syvitro.android_shared.shared_ui.UIIntent
import com.syvitro.android_shared.shared_ui.data.ButtonUI
import com.syvitro.android_shared.shared_ui.data.ColorUI
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.content.IContentScreen
import com.syvitro.kfandroid.content.ContentActivity
import com.syvitro.kfandroid.content.ContentScreen
import com.syvitro.kfandroid.content.ContentSections
import com.syvitro.kfandroid.content.ui.TvKeyEventHandler
import com.syvitro.kfandroid.list.AppThemeM3

import timber.log.Timber

class ContentScreenComposable(
    @JvmField val activity: ContentActivity,
    @JvmField val view: ComposeView,
    @JvmField val mode: Int
) {

    /**
     * mode 0 wraps the screen in the app theme. Any other mode draws the content screen.
     */
    @JvmField
    val content: @Composable () -> Unit = {
        when (mode) {
            0 -> AppThemeM3(ContentScreenComposable(activity, view, 1).content)
            else -> ContentScreenContent(activity, view)
        }
    }
}

/** The rules page the content screen shows: its title, intro, sections and actions. */
private data class RulesContent(
    val title: TextFormatUI,
    val description: TextFormatUI,
    val sections: List<ContentSection>,
    val actions: List<ButtonUI>,
)

@Composable
private fun ContentScreenContent(activity: ContentActivity, view: ComposeView) {
    val viewModel: ContentViewModel = activity.viewModelLazy.value as ContentViewModel
    val state by viewModel.stateFlow().collectAsStateWithLifecycle()
    // The event handler is rebuilt only when activity or view change identity: a content screen the view
    // model asks for opens in a new content activity.
    LaunchedEffect(activity, view) {
        viewModel.sideEffects.collect { effect ->
            if (effect is IContentScreen) {
                activity.startActivity(ContentActivity.createIntent(view.context, effect))
            }
        }
    }
    val uiState: UIStateImpl<*> = state
    if (uiState is UIStateImpl.Data) {
        val screen = (uiState.data as DialogContentState).screen
        // The screen chooses the rules page. A screen outside the three rules cases fails.
        val page: RulesPage = when (screen) {
            ContentScreen.Battle.Rules.INSTANCE -> BattleRulesPage
            ContentScreen.Quiz.Rules.INSTANCE -> ContentSections.SECTIONS
            ContentScreen.Quiz.MiniGames.INSTANCE -> MiniGamesRulesPage
            else -> throw NoWhenBranchMatchedException()
        }
        val title = TextFormatUI.Resource(page.title)
        val description = TextFormatUI.Resource(page.description as Int)
        // Only the quiz rules page offers an action, and it opens the mini games.
        val actions: List<ButtonUI> = if (screen == ContentScreen.Quiz.Rules.INSTANCE) {
            listOf(ButtonUI(TextUI(TextFormatUI.Resource(R.string.kfm_quiz_rules_view_mini_games), null), MiniGamesDestination))
        } else {
            emptyList()
        }
        val content = RulesContent(title, description, page.sections(), actions)
        // The back callback is remembered per activity.
        val onBack: () -> Unit = remember(activity) { { activity.finish() } }
        val header = if ((activity.screenLazy.value as IContentScreen) is ContentScreen.Quiz.MiniGames) {
            TextUI(TextFormatUI.Resource(R.string.kfm_quiz_rules_mini_games_section_title), ColorUI.Resource(R.color.neutral01))
        } else {
            TextUI(title, ColorUI.Resource(R.color.neutral01))
        }
        ScreenScaffold(onBack, header) {
            ContentBody(content) { event -> viewModel.onEvent(event) }
        }
    } else {
        // The state that was not handled is only logged.
        Timber.w("Unhandled state: $uiState")
    }
}

/** The screen's frame: back closes it, its [header] above its [body]. */
@Composable
private fun ScreenScaffold(onBack: () -> Unit, header: TextUI, body: @Composable () -> Unit) {
    BackHandler(onBack = onBack)
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        // The header's dark text sits on a light band, so it reads on the dark theme.
        Box(modifier = Modifier.background(colorResource(R.color.neutral12), RoundedCornerShape(8.dp)).padding(8.dp)) {
            header()
        }
        body()
    }
}

/**
 * The page's intro, its sections in a grid that the remote's down key scrolls, and its actions; an action clicked
 * goes to [onEvent].
 */
@Composable
private fun ContentBody(content: RulesContent, onEvent: (UIIntent) -> Unit) {
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // The handler is rebuilt when the scope or grid state changes, so it never scrolls a grid that is no longer shown.
    val keyHandler = remember(scope, gridState) { TvKeyEventHandler(scope, gridState) }
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TextUI(content.description)()
        if (content.actions.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                content.actions.forEach { it(onEvent) }
            }
        }
        // Column count adapts so each column is at least 400 dp wide; the grid must be focusable or it never
        // receives the key events.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(400.dp),
            modifier = Modifier.onKeyEvent { keyHandler.invoke(it.nativeKeyEvent) as Boolean }.focusable(),
            state = gridState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            items(content.sections) { section ->
                Column(
                    modifier = Modifier
                        .background(ColorUI.Resource(R.color.labelTitle).resolveColor(context).copy(alpha = 0.08f), RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    TextUI(TextFormatUI.Resource(section.title))()
                    TextUI(TextFormatUI.Resource(section.description))()
                }
            }
        }
    }
}
