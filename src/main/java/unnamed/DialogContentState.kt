/*
 * Wraps a single content screen as dialog state, whose string form shows only that screen.
 */
package unnamed

import com.syvitro.kfandroid.commons_ui.content.IContentScreen

data class DialogContentState(val screen: IContentScreen) {
    override fun toString(): String {
        return "DialogContentState(screen=$screen)"
    }
}
