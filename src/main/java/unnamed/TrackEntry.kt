package unnamed

import com.syvitro.android_shared.shared_ui.data.TextFormatUI

/**
 * One track row of the song options sheet: its type name (a TrackType name), the label shown for
 * it and its position among the song's tracks.
 */
data class TrackEntry(val type: String, val label: TextFormatUI, val offset: Int)
