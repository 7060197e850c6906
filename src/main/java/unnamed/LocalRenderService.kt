package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.syvitro.android_shared.shared_ui.UIIntent
import com.syvitro.android_shared.shared_ui.data.ButtonUI

/**
 * Optional renderer of shared buttons provided by the app's theme; null (the default) lets each
 * ButtonUI draw itself with its built-in style.
 */
val LocalRenderService: ProvidableCompositionLocal<(@Composable (ButtonUI, (UIIntent) -> Unit, Modifier) -> Unit)?> =
    staticCompositionLocalOf { null }
