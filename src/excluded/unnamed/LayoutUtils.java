/*
 * Builds box layouts. Box emits one layout node into a composition, and the other methods choose
 * and apply an alignment-based measure policy. Policies for the nine standard alignments are
 * prebuilt in two maps, one for each value of the boolean flag. getMapping reads from these maps
 * before it falls back to a new instance. placeInAlignment places a child at the position given by
 * the child's own alignment or, failing that, the box's alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutUtils {
    /**
     * Built once when the class loads. Each map holds one AlignedMeasurePolicy for each of the
     * nine AppUtils alignments; this one is built with the flag true and rtlMap with it false.
     */
    public static final ObjectMap ltrMap = createMap(true);
    public static final ObjectMap rtlMap = createMap(false);

    /**
     * Every node that Box creates gets this policy.
     */
    public static final MeasurePolicies defaultProvider = MeasurePolicies.fixedOffset;
    public static final void Box(Modifier2 modifier, Composer composer, int i) {
        int bitsRead;
        DefaultComposer impl = (DefaultComposer) composer;
        impl.startGroup(-211209833);
        // When bits 1 and 2 of i are zero, the modifier's change state is computed here: 4 if the
        // composer reports it changed, 2 if not. Example: i = 0 with an unchanged modifier gives
        // 2, whose low two bits equal 2, so shouldExecute gets false as its second argument and
        // the group may be skipped. A changed modifier gives 4, which makes that argument true.
        if ((i & 6) == 0) {
            bitsRead = (impl.changed(modifier) ? 4 : 2) | i;
        } else {
            bitsRead = i;
        }
        if (impl.shouldExecute(bitsRead & 1, (bitsRead & 3) != 2)) {
            int hash = Long.hashCode(impl.keyHash);
            Modifier2 materialized = androidx.compose.ui.b.c(impl, modifier);
            CompositionLocal locals = impl.currentLocals();
            LayoutNodeConstants layoutNodeConstants = LayoutNodeConstants.DEFAULT;
            layoutNodeConstants.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            // Between startNode and endNode, a new node is created from the factory while
            // inserting, or the existing one is reused. The default policy, the current locals,
            // the materialized modifier and the boxed key hash are then written into it.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            CoroutineUtils.set(impl, androidx.compose.ui.node.d.f, defaultProvider);
            CoroutineUtils.set(impl, androidx.compose.ui.node.d.e, locals);
            CoroutineUtils.apply(impl, androidx.compose.ui.node.d.h_2);
            CoroutineUtils.set(impl, androidx.compose.ui.node.d.d, materialized);
            Integer integer = hash;
            CoroutineUtils.set(impl, androidx.compose.ui.node.d.g, integer);
            impl.endNode(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endGroup can return null, and then nothing is stored. Otherwise the scope's block
        // becomes a BoxRestartLambda that holds the same modifier and flags.
        RestartScope scope = impl.endGroup();
        if (scope != null) {
            scope.block = new BoxRestartLambda(modifier, i);
        }
    }

    /**
     * The capacity of 9 matches the nine entries. Every policy in one map gets the same z.
     */
    public static final ObjectMap createMap(boolean z) {
        ObjectMap map = new ObjectMap(9);
        map.put(AppUtils.TopStart, new AlignedMeasurePolicy(AppUtils.TopStart, z));
        map.put(AppUtils.TopCenter, new AlignedMeasurePolicy(AppUtils.TopCenter, z));
        map.put(AppUtils.TopEnd, new AlignedMeasurePolicy(AppUtils.TopEnd, z));
        map.put(AppUtils.CenterStart, new AlignedMeasurePolicy(AppUtils.CenterStart, z));
        map.put(AppUtils.Center, new AlignedMeasurePolicy(AppUtils.Center, z));
        map.put(AppUtils.CenterEnd, new AlignedMeasurePolicy(AppUtils.CenterEnd, z));
        map.put(AppUtils.BottomStart, new AlignedMeasurePolicy(AppUtils.BottomStart, z));
        map.put(AppUtils.BottomCenter, new AlignedMeasurePolicy(AppUtils.BottomCenter, z));
        map.put(AppUtils.BottomEnd, new AlignedMeasurePolicy(AppUtils.BottomEnd, z));
        return map;
    }

    /**
     * An alignment that is not one of the nine keys gets a new AlignedMeasurePolicy on every call,
     * and that instance is not stored.
     */
    public static final MeasurePolicy getMapping(BoxAlignment alignment, boolean z) {
        MeasurePolicy policy = (MeasurePolicy) (z ? ltrMap : rtlMap).get(alignment);
        return policy == null ? new AlignedMeasurePolicy(alignment, z) : policy;
    }
    /**
     * Packs the child's size and the (i, i2) size into longs and passes them, with the direction,
     * to the resolved alignment's align. The low halves are masked to 32 bits so a negative value
     * cannot sign-extend over the high half. Example: width 100 and height 50 pack to 100·2^32 +
     * 50.
     */
    public static final void placeInAlignment(DrawingContext contentDrawScope, LayoutBase layoutBase, Source receiver, LayoutDirection layoutDirection, int i, int i2, BoxAlignment alignment) {
        Object parentData = receiver.getParentData();
        BoxChildData childData = parentData instanceof BoxChildData ? (BoxChildData) parentData : null;
        // Starts as the box's alignment. A child whose parent data is a BoxChildData with a
        // non-null alignment overrides it; any other parent data, or none, keeps the default.
        BoxAlignment resolved = alignment;
        if (childData != null) {
            BoxAlignment childAlignment = childData.alignment;
            if (childAlignment != null) {
                resolved = childAlignment;
            }
        }
        // sizes are packed into one long as (width << 32 | height)
        DrawingContext.place(contentDrawScope, layoutBase, resolved.align((long) layoutBase.width << 32 | (layoutBase.height & 0xFFFFFFFFL), (long)i << 32 | ((long)i2 & 0xFFFFFFFFL), layoutDirection));
    }
}
