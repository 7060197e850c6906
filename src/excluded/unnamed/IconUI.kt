/*
 * Describes an icon as a resource id with optional tint, size, shape and description. drawIcon
 * renders it through BackoffCalculator.Icon, and resolveTintColor turns the stored tint into a
 * ColorValue for the current composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.syvitro.android_shared.shared_ui.data.ColorUI
import com.syvitro.android_shared.shared_ui.data.TextFormatUI

public data class IconUI(
    public val icon: Int,
    public val tint: ColorUI? = null,
    public val size: IconSize = IconSizes.Default,
    public val shapeStyle: ShapeStyle? = null,
    public val contentDescription: TextFormatUI? = null,
) {
    @Composable
    public fun drawIcon(
        modifier: Modifier = Modifier,
        tint: ColorUI? = null,
    ) {
        // Inside this method `tint` is the parameter, not the property, so Icon gets the caller's
        // value, which is null by default.
        BackoffCalculator.Icon(
            this,
            modifier,
            null,
            tint
        )
    }

    @Composable
    public fun resolveTintColor(): ColorValue {
        // With no stored tint the result is ColorValue.Unspecified; otherwise the color is
        // resolved against the composition's current Context.
        return tint?.let { ColorValue(it.resolveColor(LocalContext.current)) } ?: ColorValue.Unspecified
    }
}
