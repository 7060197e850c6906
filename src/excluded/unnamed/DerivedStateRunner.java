/*
 * Bundles four separate callbacks in one wt1 implementation and picks the body by switching_field
 * on each invoke call. Three Object fields and one int are cast differently per mode. Mode 0
 * records read dependencies of a derived state. Mode 1 lays out measurable and places it at a
 * horizontal offset. Mode 2 places a row of children at cross-axis positions. Any other mode fills
 * a list builder. The int field serves as a depth offset, a width, a cross-axis space or an
 * IndexedItemContent argument, depending on the mode.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class DerivedStateRunner implements wt1 {
    public final Object this$0;
    public final Object val$text;
    public final Object val$offset;
    public final int val$viewportWidth;
    // Selects which of the bundled lambda bodies invoke() runs
    public final int switching_field;

    /**
     * Both constructors store the same four values; they differ only in whether the int comes
     * before or after the third object.
     */
    public DerivedStateRunner(Object first, Object second, int viewportWidth, Object third, int mode) {
        switching_field = mode;
        this.this$0 = first;
        this.val$text = second;
        this.val$viewportWidth = viewportWidth;
        this.val$offset = third;
    }

    public DerivedStateRunner(Object first, Object second, Object third, int viewportWidth, int mode) {
        switching_field = mode;
        this.this$0 = first;
        this.val$text = second;
        this.val$viewportWidth = viewportWidth;
        this.val$offset = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (switching_field) {
            case 0: {
                mw0 stateObject = (mw0) this.this$0;
                ba2 stateRecord = (ba2) this.val$text;
                ag3 dependencies = (ag3) this.val$offset;
                // Reading the state object itself is a cycle and goes to failState; values that
                // are not ak5 are ignored.
                if (obj != stateObject) {
                    if (obj instanceof ak5) {
                        int depth = stateRecord.a - this.val$viewportWidth;
                        int index = dependencies.a(obj);
                        // Keeps the smallest depth seen per dependency: with stateRecord.a 5 and
                        // the int field 2, depth is 3, so an existing entry of 1 stays 1, while an
                        // absent entry (negative index, compared with Integer.MAX_VALUE) becomes
                        // 3.
                        dependencies.g(Math.min(depth, index >= 0 ? dependencies.c[index] : Integer.MAX_VALUE), obj);
                    }
                    return k96.a;
                } else {
                    CoroutineErrors.failState("A derived state calculation cannot read itself");
                    return null;
                }
            }
            case 1: {
                b12 sliderState = (b12) this.this$0;
                mb2 density = (w33) this.val$text;
                j14 measurable = (j14) this.val$offset;
                i14 contentDrawScope = (i14) obj;
                o26 textStyle = sliderState.d;
                kx5 textLayoutResult = null;
                // The layout supplier may yield null, and then ue2.w receives a null layout
                // result.
                lx5 layoutResult = (lx5) sliderState.e.invoke();
                if (layoutResult != null) {
                    textLayoutResult = layoutResult.a;
                }
                // The right-to-left flag comes from the layout direction of val$text, cast to w33.
                rj4 textStyleSpec = ue2.w(contentDrawScope, sliderState.c, textStyle, textLayoutResult, density.getLayoutDirection() == LayoutDirection.Rtl, measurable.a);
                sliderState.b.a(Orientation.Horizontal, textStyleSpec, this.val$viewportWidth, measurable.a);
                // Places measurable at x equal to the rounded negation of sliderState.b.a.j() and
                // y 0; a value of 12.6 gives -13.
                i14.i(contentDrawScope, measurable, Math.round(-sliderState.b.a.j()), 0);
                return k96.a;
            }
            case 2: {
                j14[] placeables = (j14[]) this.this$0;
                ht4 rowColumnMeasurePolicy = (ht4) this.val$text;
                int[] mainAxisPositions = (int[]) this.val$offset;
                i14 placementScope = (i14) obj;
                int length = placeables.length;
                int index = 0;

                // index walks placeables and position walks mainAxisPositions in lockstep, so
                // mainAxisPositions needs at least as many entries as placeables.
                for (int position = 0; index < length; ++position) {
                    j14 placeable = placeables[index];
                    op0 crossAxisAlignment;
                    et4 rowColumnParentData;
                    findAlignment:
                    {
                        placeable.getClass();
                        Object object = placeable.y();
                        if (object instanceof et4) {
                            rowColumnParentData = (et4) object;
                        } else {
                            rowColumnParentData = null;
                        }

                        // A child's own alignment from its et4 parent data wins; otherwise the
                        // block ends with a null alignment.
                        if (rowColumnParentData != null) {
                            crossAxisAlignment = rowColumnParentData.c;
                            if (crossAxisAlignment != null) {
                                break findAlignment;
                            }
                        }
                        crossAxisAlignment = null;
                    }

                    int crossAxisPosition;
                    if (crossAxisAlignment != null) {
                        int measuredHeight = placeable.d;
                        LayoutDirection direction = LayoutDirection.Ltr;
                        // The child's d field is the size, the int field is the available space,
                        // and the direction is fixed to Ltr.
                        crossAxisPosition = crossAxisAlignment.o.a(measuredHeight, this.val$viewportWidth, direction);
                    } else {
                        // With no alignment on the child, the alignment held by
                        // rowColumnMeasurePolicy.b decides.
                        crossAxisPosition = rowColumnMeasurePolicy.b.a(placeable.d, this.val$viewportWidth);
                    }

                    i14.g(placementScope, placeable, mainAxisPositions[position], crossAxisPosition);
                    ++index;
                }

                return k96.a;
            }
            default: {
                tt1 onClose = (tt1) this.this$0;
                String fileName = (String) this.val$text;
                wt1 xmlDocument = (wt1) this.val$offset;
                jq2 builder = (jq2) obj;
                // Entries keyed "top", "message" and "description" are added in that order; the
                // message entry wraps a MessageItemContent built from onClose and fileName.
                jq2.d(builder, "top", CloseableUtil.topContent, 2);
                MessageItemContent messageContent = new MessageItemContent(onClose, fileName);
                jq2.d(builder, "message", new androidx.compose.runtime.internal.a(messageContent, 1430033559, true), 2);
                jq2.d(builder, "description", CloseableUtil.descriptionContent, 2);
                SwitchingFunction itemKey = new SwitchingFunction(5);
                IndexedItemContent itemContent = new IndexedItemContent(this.val$viewportWidth, xmlDocument);
                androidx.compose.runtime.internal.a composableContent = new androidx.compose.runtime.internal.a(itemContent, -693004503, true);
                // Finally builder.e receives 6, a SwitchingFunction(5),
                // SimpleFunction.INT_DISCARD_ALT and a composable around IndexedItemContent, which
                // gets the int field and xmlDocument.
                builder.e(6, itemKey, SimpleFunction.INT_DISCARD_ALT, composableContent);
                return k96.a;
            }
        }
    }
}
