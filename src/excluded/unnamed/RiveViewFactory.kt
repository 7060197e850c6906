/*
 * A Callback with three jobs, picked by the constructor that sets the kind: an Int in $state and
 * four untyped fields feed invoke. Kind 0 places measured children one after another, aligning
 * each within the width in $state. Kind 1 stores layout coordinates, writes their width to one
 * holder and writes the free vertical space of the visible window frame to another, with $state
 * used as a margin. Kind 2 creates a player view for the Rive resource id in $state and passes its
 * riveView to a callback.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.unit.LayoutDirection
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import com.syvitro.android_shared.shared_animation.KaraFunRivePlayerView
import kotlin.math.max

class RiveViewFactory : Callback {

    @JvmField val `$kind`: Int
    @JvmField val `$state`: Int
    @JvmField val `$owner`: Any?
    @JvmField val `$label`: Any?
    @JvmField val `$holder`: Any?
    @JvmField val `$content`: Any?

    constructor(     // 0
        fontSizes: Array<MeasuredChild>?,
        fontSize: ColumnPolicy?,
        maxWidth: Int,
        constraints: MeasuringScope?,
        results: IntArray?,
    ) {
        `$kind` = 0
        `$owner` = fontSizes
        `$label` = fontSize
        `$state` = maxWidth
        `$holder` = constraints
        `$content` = results
    }

    constructor(    // 1
        state: ViewRef?,
        margin: Int,
        keyboardHeight: ObservableState?,
        imeTarget: IntHolder?,
        bottomInset: IntHolder?,
    ) {
        `$kind` = 1
        `$owner` = state
        `$state` = margin
        `$label` = keyboardHeight
        `$holder` = imeTarget
        `$content` = bottomInset
    }

    constructor(        //2
        activeResInput: Int,
        fit: Fit?,
        alignment: Alignment?,
        loop: Loop?,
        onCreated: Callback?
    ) {
        `$kind` = 2
        `$state` = activeResInput
        `$owner` = fit
        `$label` = alignment
        `$holder` = loop
        `$content` = onCreated
    }

    override fun invoke(obj: Any?): Any? {
        val done = UnitValue
        when (`$kind`) {
            0 -> {
                val resources = `$owner` as Array<MeasuredChild>
                val oneLiner = `$label` as ColumnPolicy
                val available: LayoutDirectionAware = `$holder` as MeasuringScope
                val results = `$content` as IntArray
                val textMeasurer = obj as PlacementContext
                val length = resources.size
                var index = 0
                var ofs = 0
                while (index < length) {
                    val element = resources[index]
                    // ofs indexes results in step with the children, so results needs at least one
                    // entry per child.
                    val idx = ofs + 1
                    val placeholderOptimizer = element.parentData() as? ChildLayoutData
                    val layoutDirection: LayoutDirection = available.layoutDirection
                    val crossAxis = placeholderOptimizer?.crossAxisAlignment
                    // A child's own cross-axis alignment wins over the column's alignment
                    val fontSize = if (crossAxis != null) {
                        crossAxis.alignment.align(element.width, `$state`, layoutDirection)
                    } else {
                        oneLiner.horizontalAlignment.align(element.width, `$state`, layoutDirection)
                    }
                    // Each child is placed at the aligned x and at the y stored for it in results.
                    PlacementContext.place(textMeasurer, element, fontSize, results[ofs])
                    index++
                    ofs = idx
                }
                return done
            }

            1 -> {
                val rs = `$owner` as ViewRef
                val i = `$label` as ObservableState
                val imePadding = `$holder` as IntHolder
                val bottomPadding = `$content` as IntHolder
                val insets = obj as LayoutCoords

                // The coordinates are stored first and read back as current below, so the bounds
                // used are always the ones just passed in.
                i.value = insets
                val width = (insets.size() shr 32).toInt()
                (imePadding as MutableIntHolder).setIntValue(width)

                val androidView = rs.view
                val rect = Rect()
                androidView.getWindowVisibleDisplayFrame(rect)
                val navigationBarInsetValue = rect.top
                val bottomFixedspace = rect.bottom
                val current = i.value as LayoutCoords?
                val adjustedImeTarget = if (current != null && current.isAttached()) {
                    // A detached node falls back to Bounds.ZERO. With a frame starting at 0, that
                    // gives 0..0, which still counts as inside.
                    Geometry.rectOf(current.localToWindow(0L), AppHelpers.toSize(current.size()))
                } else {
                    Bounds.ZERO
                }
                val insetCompensationValue = navigationBarInsetValue + `$state`
                val systemBarAdjustmentValue = bottomFixedspace - `$state`
                val targetTop = adjustedImeTarget.top
                // Bounds inside the visible frame leave the larger of the spaces above and below
                val vertical = if (!(targetTop > bottomFixedspace) && !(adjustedImeTarget.bottom < navigationBarInsetValue)) {
                    MathUtils.roundToInt(
                        max(targetTop - insetCompensationValue, systemBarAdjustmentValue - adjustedImeTarget.bottom)
                    )
                } else {
                    systemBarAdjustmentValue - insetCompensationValue
                }

                // Negative space is clamped to 0 before it is written to the bottom holder.
                val keybordCompensatedChange = max(vertical, 0)
                (bottomPadding as MutableIntHolder).setIntValue(keybordCompensatedChange)

                return done
            }

            else -> {
                val fit = `$owner` as Fit
                val alignment = `$label` as Alignment
                val loop = `$holder` as Loop
                val onCreated = `$content` as Callback
                val context = obj as Context
                val view = KaraFunRivePlayerView(context)
                // The resource plays at once with no state machine named, using the captured fit,
                // alignment and loop.
                view.riveView.setRiveResource(
                    `$state`,
                    stateMachineName = null,
                    autoplay = true,
                    fit = fit,
                    alignment = alignment,
                    loop = loop,
                )
                // onCreated receives the inner riveView before the wrapping view is returned.
                onCreated.invoke(view.riveView)
                return view
            }
        }
    }
}
