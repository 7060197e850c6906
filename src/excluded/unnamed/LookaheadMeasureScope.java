/*
 * A measure scope that forwards density, unit-conversion and layout calls to the
 * SubcompositionScope read from lookaheadScope.o, and runs subcompose over state held in
 * lookaheadScope. subcompose looks the slot id up in slotToNode, records the id at position l_2 of
 * list t and advances l_2. It then moves or composes the node so that it ends up in
 * approachSlotToNode, whose children it returns. Calls in one pass fill t in call order, and each
 * call relies on l_2 and the map contents that the previous calls left.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class LookaheadMeasureScope implements SubcomposeMeasureScope, MeasureScope {

    public final androidx.compose.ui.layout.f lookaheadScope;

    public final SubcompositionScope density;

    public LookaheadMeasureScope(androidx.compose.ui.layout.f lookaheadScope) {
        this.lookaheadScope = lookaheadScope;
        // Read once here, so later changes to lookaheadScope.o are not seen by this object.
        this.density = lookaheadScope.o;
    }

    @Override
    public final float toDp(float v) {
        // Computed here rather than forwarded: 300 px at density 2.0 gives 150.
        return v / density.getDensity();
    }

    @Override
    public final long toDpSize(float f) {
        return density.toDpSize(f);
    }

    @Override
    public final float toDpFromPx(int i) {
        return density.toDpFromPx(i);
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final MeasureResult layoutWithDefaultAlignment(int width, int height, Map alignmentLines, Mapper placementBlock) {
        // Same as layout below, with null as its fourth argument.
        return this.density.layout(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final float toPx(float f) {
        // Example: 10 at density 2.0 gives 20.
        return density.getDensity() * f;
    }

    @Override
    public final float getDensity() {
        return this.density.densityValue;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final List subcompose(BiMapper function2, Object obj) {
        androidx.compose.ui.layout.f lookaheadScope = this.lookaheadScope;
        androidx.compose.ui.node.h root = lookaheadScope.a;
        ObjectMap slotToNode = lookaheadScope.n;
        // node is null when the slot id has no entry in slotToNode.
        androidx.compose.ui.node.h node = (androidx.compose.ui.node.h) slotToNode.get(obj);
        // Nodes already composed in the lookahead pass are reused directly
        if (node != null && ((ObjectList) ((ListWrapper) root.r()).list).indexOf(node) < lookaheadScope.h_2) {
            return node.p();
        }

        // Reached when no node is mapped for the id or its node is not at an index below h_2; from
        // here the id is handled as an approach slot.
        ObjectMap slotToMeasurables = lookaheadScope.s;
        ObjectMap approachSlotToNode = lookaheadScope.q;
        ObjectList approachSlotIds = lookaheadScope.t;
        // l_2 is this call's write position in t and must never exceed the number of recorded ids.
        if (approachSlotIds.size < lookaheadScope.l_2) {
            PreconditionErrors.raise("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }

        // Equal to node above, since neither map changes in between.
        androidx.compose.ui.node.h existingNode = (androidx.compose.ui.node.h) slotToNode.get(obj);

        // At the end of t the id is appended, otherwise it overwrites the id recorded there
        // earlier: with 3 ids and l_2 at 1, t[1] is replaced and l_2 becomes 2.
        if (approachSlotIds.size == lookaheadScope.l_2) {
            approachSlotIds.add(obj);
        } else {
            approachSlotIds.content[lookaheadScope.l_2] = obj;
        }

        lookaheadScope.l_2++;
        // A slot known to neither map is composed anew through k, and the measurables from e are
        // stored under its id.
        if (approachSlotToNode.containsKey(obj) || existingNode != null) {
            // A node known only to slotToNode is moved: j gets its child index and the child
            // count, v_2 counts the move, and the node is remapped into approachSlotToNode with
            // fresh measurables.
            if (!approachSlotToNode.containsKey(obj) && existingNode != null) {
                int j = ((ObjectList) ((ListWrapper) root.r()).list).indexOf(existingNode);
                int i2 = ((ObjectList) ((ListWrapper) root.r()).list).size;

                lookaheadScope.j(j, i2);
                lookaheadScope.v_2++;
                slotToNode.remove(obj);
                approachSlotToNode.set(obj, existingNode);
                slotToMeasurables.set(obj, lookaheadScope.e(obj));

                // h runs only when root.U() is true.
                if (root.U()) {
                    lookaheadScope.h();
                }
            }

            androidx.compose.ui.node.h approachNode = (androidx.compose.ui.node.h) approachSlotToNode.get(obj);

            SlotState nodeState = null;
            if (approachNode != null) {
                nodeState = (SlotState) lookaheadScope.m.get(approachNode);
            }
            // When forceRecompose is set, m runs on the node with the caller's content.
            if (nodeState != null && nodeState.forceRecompose) {
                lookaheadScope.m(approachNode, obj, false, function2);
            }

            // c runs whenever the slot's state has a composition, with or without forceRecompose.
            if ((nodeState == null ? null : nodeState.composition) != null) {
                lookaheadScope.c(nodeState, true);
            }
        } else {
            lookaheadScope.k(obj, function2, false);
            slotToMeasurables.set(obj, lookaheadScope.e(obj));
        }

        androidx.compose.ui.node.h composedNode = (androidx.compose.ui.node.h) approachSlotToNode.get(obj);
        // Each returned child has its m.b flag set to true first; a slot with no node yields an
        // empty list.
        if (composedNode != null) {
            List m0 = composedNode.A().m0();
            ListWrapper children = (ListWrapper) m0;
            int size = ((ObjectList) children.list).size;
            for (int i3 = 0; i3 < size; i3++) {
                ((androidx.compose.ui.node.l) children.get(i3)).m.b = true;
            }
            return m0;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final float toPxFromSp(long j) {
        return this.density.toPxFromSp(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long toSizeFromDpSize(long j) {
        return this.density.toSizeFromDpSize(j);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Mapper function1, Mapper function12) {
        return this.density.layout(i, i2, map, function1, function12);
    }

    @Override
    public final long toDpFromSize(long j) {
        return this.density.toDpFromSize(j);
    }

    @Override
    public final float toDpFromSp(long j) {
        return this.density.toDpFromSp(j);
    }

    @Override
    public final long toSp(float f) {
        return this.density.toSp(f);
    }
}
