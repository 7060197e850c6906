package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing, padding and size values of the shared compose screens (settings rows, dialogs, chips,
 * buttons). The small and medium paddings match res/values/dimens.xml (8dp, 16dp).
 */
object Dimens {
    val padding: Dp = 16.dp
    val padding8: Dp = 8.dp
    val padding16: Dp = 16.dp
    val smallPadding: Dp = 8.dp
    val mediumPadding: Dp = 16.dp
    val spacing: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val contentPadding: Dp = 16.dp
    val contentTopPadding: Dp = 16.dp
    val bottomPadding: Dp = 8.dp
    val endPadding: Dp = 8.dp
    val textEndPadding: Dp = 8.dp
    val horizontalPadding: Dp = 16.dp
    val paddingHorizontal: Dp = 16.dp
    val paddingVertical: Dp = 8.dp
    val rowContentPadding: Dp = 16.dp
    val headerTopPadding: Dp = 16.dp
    val headerBottomPadding: Dp = 8.dp
    val dividerInset: Dp = 16.dp
    val cornerRadius: Dp = 8.dp
    val iconSize: Dp = 24.dp
    val switchSize: Dp = 24.dp
    val switchWidth: Dp = 52.dp
    val buttonCornerRadius: Dp = 8.dp
    val buttonHorizontalPadding: Dp = 16.dp
    val buttonVerticalPadding: Dp = 8.dp
    val buttonTopPadding: Dp = 16.dp
    val spacingXs: Dp = 4.dp
    val spacingXSmall: Dp = 4.dp
    val spacingS: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val spacingM: Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    val mediumSpacing: Dp = 16.dp
    val spacingL: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp

    object Dialog {
        val contentPadding: Dp = 24.dp
        val contentBottomPadding: Dp = 8.dp
        val textFieldCornerRadius: Dp = 8.dp
    }

    object Chip {
        val cornerRadius: Dp = 16.dp
        val horizontalPadding: Dp = 12.dp
    }

    object IconBox {
        val radius8: Dp = 8.dp
        val padding: Dp = 4.dp
    }

    object Spacing {
        val bottom: Dp = 32.dp
        val buttonTopSpacing: Dp = 24.dp
    }

    object Section {
        val spacing: Dp = 24.dp
        val joinHeaderHeight: Dp = 48.dp
    }
}
