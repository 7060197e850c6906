/*
 * Runs one callback that holds four captured values and a flag, with a kind fixed by whichever
 * constructor ran. invoke casts the captures back to the types that constructor took. Kind 0 sets
 * scale, alpha and transform origin on a graphics layer. Kind 1 sets two flags and processes an
 * entry. Kind 2 handles a tap on a text field. Every kind returns Done.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.f
import kotlin.jvm.internal.Ref

class SelectionHandleLambda : Callback {
    /**
     * Set only by the constructors to 0, 1 or 2, and selects the branch in invoke.
     */
    val kind: Int
    val enabled: Boolean
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    constructor(first: TextInputState, second: FocusHandle, enabled: Boolean, third: f, fourth: OffsetTranslator) {
        kind = 2
        this.first = first
        this.second = second
        this.enabled = enabled
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Ref.BooleanRef, second: Ref.BooleanRef, third: EntryProcessor, enabled: Boolean, fourth: ProcessOptions) {
        kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.enabled = enabled
        this.fourth = fourth
    }

    constructor(enabled: Boolean, first: TransitionState, second: WritableValue, third: AnimatedValue, fourth: AnimatedValue) {
        kind = 0
        this.enabled = enabled
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val expanded = (first as TransitionState).targetState
                val originState: ReadableValue = second as WritableValue
                val scaleState = third as ReadableValue
                val alphaState = fourth as ReadableValue
                val scope = o as LayerScope
                // When enabled, scale is 1.0 if the transition's target state is true and 0.8
                // otherwise, and the animated value is ignored. When disabled, the animated scale
                // is used.
                scope.setScaleX(
                    if (!enabled) {
                        (scaleState.getValue() as Number).toFloat()
                    } else if ((expanded as SnapshotValue).getValue() as Boolean) 1.0f else 0.8f,
                )
                scope.setScaleY(
                    if (!enabled) {
                        (scaleState.getValue() as Number).toFloat()
                    } else if ((expanded as SnapshotValue).getValue() as Boolean) 1.0f else 0.8f,
                )
                // Alpha follows the same rule: 1.0 or 0.0 from the target state when enabled, and
                // the animated alpha when disabled.
                scope.setAlpha(
                    if (!enabled) {
                        (alphaState.getValue() as Number).toFloat()
                    } else if (!((expanded as SnapshotValue).getValue() as Boolean)) 0.0f else 1.0f,
                )
                scope.setTransformOrigin((originState.getValue() as LayerOrigin).packed)
            }
            1 -> {
                val firstFlag = first as Ref.BooleanRef
                val secondFlag = second as Ref.BooleanRef
                val processor = third as EntryProcessor
                val options = fourth as ProcessOptions
                val entry = o as ProcessedEntry
                // Both flags are set before processing, so they are already true even if process
                // throws.
                firstFlag.element = true
                secondFlag.element = true
                processor.process(entry, enabled, options)
            }
            else -> {
                val state = first as TextInputState
                val focusHandle = second as FocusHandle
                val manager = third as f
                val mapping = fourth as OffsetTranslator
                val offset = o as PointerOffset
                // An unfocused field requests focus. A focused field shows the soft keyboard if it
                // has a controller.
                if (!state.hasFocus()) {
                    FocusHandle.requestFocus(focusHandle)
                } else {
                    val controller = state.keyboardController
                    if (controller != null) {
                        (controller as SoftKeyboardController).show()
                    }
                }
                // Focus is read again after any focus request. Nothing more happens unless the
                // field has focus and enabled is set.
                if (state.hasFocus() && enabled) {
                    if (state.handleState() != HandleState.Selection) {
                        val layout = state.layoutResult()
                        if (layout != null) {
                            val position = offset.packed
                            val processor = state.editProcessor
                            val listener = state.onValueChange
                            // The tap position becomes a layout offset, which is mapped to an
                            // original offset. The value is then replaced with a collapsed
                            // selection at that cursor, for example both ends at 7.
                            val cursor = mapping.toOriginal(layout.offsetAt(position, true))
                            listener.invoke(TextValue.copy(processor.currentValue, null, TextRanges.of(cursor, cursor), 5))
                            // The cursor handle is shown only when the text is not empty.
                            if ((state.textDelegate.text as AnnotatedText).text.length > 0) {
                                (state.handleStateValue as SnapshotValue).setValue(HandleState.Cursor)
                            }
                        }
                    } else {
                        // When the handle state is Selection, the offset is passed to the manager
                        // instead.
                        manager.d(offset)
                    }
                }
            }
        }
        return Done.INSTANCE
    }
}
