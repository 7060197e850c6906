/*
 * Holds two int arrays mapping LayoutNode enum ordinals to switch case numbers, filled once in the
 * static initializer.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

// Ordinal lookup tables for switches over LayoutNode's enums.
public abstract class LayoutStateSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState;
    public static final int[] $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent;

    static {
        // Sized from values().length; any constant not listed keeps 0, which a switch on this
        // table treats as its default branch.
        int[] is = new int[LayoutNode.LayoutState.values().length];
        // Each NoSuchFieldError is caught so the class still loads if a constant is absent at
        // runtime; that slot then stays 0.
        try {
            is[LayoutNode.LayoutState.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutNode.LayoutState.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutNode.LayoutState.LayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutNode.LayoutState.LookaheadLayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$LayoutState = is;
        int[] is1 = new int[LayoutNode.UsageByParent.values().length];
        try {
            is1[LayoutNode.UsageByParent.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[LayoutNode.UsageByParent.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$node$LayoutNode$UsageByParent = is1;
    }
}
