package unnamed

import com.syvitro.android_shared.shared_ui.UIIntent

/**
 * Intent of the paged list screen's shared UI (its error screen's button); the view model answers
 * it with [PagedListSideEffect].
 */
data object PagedListIntent : UIIntent

/**
 * Side effect the paged list screen acts on when its [PagedListIntent] was sent.
 */
data object PagedListSideEffect
