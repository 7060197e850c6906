package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.android_shared.shared_ui.UIIntent
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider
import com.syvitro.kfandroid.commons_ui.content.IContentScreen
import com.syvitro.kfandroid.content.ContentScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the content screen (content/ContentActivity): its state is the [screen] the activity was opened
 * with; its side effects are the content screens to open next.
 */
class ContentViewModel(screen: IContentScreen) : ViewModel() {
    private val provider = ViewUIStateProvider<DialogContentState>(null, viewModelScope)

    @Suppress("UNCHECKED_CAST")
    val sideEffects: Flow<Any?> = provider.sideEffects as Flow<Any?>

    init {
        provider.updateState(DialogContentState(screen))
    }

    @Suppress("UNCHECKED_CAST")
    fun stateFlow(): StateFlow<UIStateImpl<*>> = provider.uiState as StateFlow<UIStateImpl<*>>

    /** A page action: the mini games one opens the quiz's mini games screen. */
    fun onEvent(event: UIIntent) {
        if (event == MiniGamesDestination) {
            provider.sendSideEffect(ContentScreen.Quiz.MiniGames.INSTANCE)
        }
    }
}
