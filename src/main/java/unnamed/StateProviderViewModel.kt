package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the view models whose screen reads a [UIStateImpl] state and one-shot side effects from
 * a [ViewUIStateProvider] (saved in [savedStateHandle] when one is given).
 */
abstract class StateProviderViewModel(savedStateHandle: SavedStateHandle?) : ViewModel() {
    @JvmField
    val provider = ViewUIStateProvider<Any?>(savedStateHandle, viewModelScope)

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<UIStateImpl<*>>
        get() = provider.uiState as StateFlow<UIStateImpl<*>>
}
