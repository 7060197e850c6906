package unnamed

import com.syvitro.android_shared.shared_ui.UIIntent

/** The quiz rules page's action: open the quiz's mini games screen. */
object MiniGamesDestination : UIIntent
