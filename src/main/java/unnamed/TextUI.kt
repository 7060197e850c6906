package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.syvitro.android_shared.shared_ui.data.ColorUI
import com.syvitro.android_shared.shared_ui.data.TextFormatUI

/** A text of the shared UI models: the text to resolve and its own color, if any. */
data class TextUI(
    val text: TextFormatUI,
    val color: ColorUI? = null,
) {
    /** Draws the text; a specified [color] wins over the text's own color. */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        val context = LocalContext.current
        Text(
            text = text.resolveInComposition(),
            modifier = modifier,
            color = color.takeOrElse { this.color?.resolveColor(context) ?: Color.Unspecified },
            overflow = overflow,
            maxLines = maxLines,
        )
    }
}
