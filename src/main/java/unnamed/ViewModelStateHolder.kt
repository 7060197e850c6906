package unnamed

import com.syvitro.android_shared.shared_ui.data.ViewUIStateProvider

/**
 * A view model whose screen state and one-shot side effects live in a [ViewUIStateProvider], which
 * the screen collects.
 */
interface ViewModelStateHolder {
    val dataSource: ViewUIStateProvider<*>
}
