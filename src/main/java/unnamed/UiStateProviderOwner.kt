package unnamed

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider

/**
 * A view model that hands its screen a [ViewUIStateProvider] (state and side effects).
 */
interface UiStateProviderOwner {
    fun getStateProvider(): ViewUIStateProvider<*>
}
