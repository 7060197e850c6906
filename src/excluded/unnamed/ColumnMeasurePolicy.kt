/*
 * Lays out children in a vertical stack. The main axis is height and the cross axis is width, so
 * mainAxisSize reads a placeable's height and crossAxisSize reads its width. measure passes
 * constraints, spacing and an empty placeable array to RowColumnMeasure, which calls back into
 * createConstraints, arrangeMainAxis and placeChildren. The four intrinsic methods estimate sizes
 * without measuring. The height methods add up child heights and spacing. The width methods split
 * the available height, first among unweighted children and then among weighted ones by weight,
 * and return the widest child.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class ColumnMeasurePolicy(
    val verticalArrangement: VerticalArrangement,
    val horizontalAlignment: HorizontalAlignment
) : MeasureScope2, MeasurePolicy2 {

    public override fun minIntrinsicWidth(scope: IntrinsicSizeScope, list: List<MeasurableItem>, height: Int): Int {

        val spacing: Int = scope.roundToPx(this.verticalArrangement.spacing())

        // An empty column has no width, and with a size of 0 the (size − 1) spacing term below
        // would go negative.
        if (list.isEmpty()) {
            return 0
        }

        // Gaps between n children total (n − 1) × spacing, capped at the height. Each unweighted
        // child later takes at most what remains, so usedHeight never exceeds height. For example,
        // 3 children with spacing 10 and height 100 start at 20.
        var usedHeight: Int = Math.min((list.size - 1) * spacing, height)
        val size: Int = list.size

        var maxWidth: Int = 0
        var totalWeight: Float = 0.0f
        var index: Int = 0
        while (index < size) {
            val child: MeasurableItem = list[index]
            val weight: Float = WeightData.weightOf(WeightData.parentData(child))
            // An unweighted child gets its natural height, clipped to what is left, and its width
            // is asked at that height. In the example, a child wanting 30 raises usedHeight to 50.
            if (weight == 0.0f) {
                val it: MeasurableItem = child
                val remaining: Int = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - usedHeight
                val min: Int = Math.min(it.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                usedHeight += min
                maxWidth = Math.max(maxWidth, it.minIntrinsicWidth(min))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
            index++
        }

        // The height left after unweighted children is split per unit of weight. With 50 px left
        // and weights 1 and 3, the unit is round(50 / 4) = 13. Unbounded height gives an unbounded
        // unit, and no weights gives 0.
        val weightUnit: Int = if (totalWeight == 0.0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(height - usedHeight, 0) / totalWeight)
        }

        val size2: Int = list.size

        for (weightedIndex in 0 until size2) {
            val child2: MeasurableItem = list[weightedIndex]
            val weight2: Float = WeightData.weightOf(WeightData.parentData(child2))
            if (weight2 > 0.0f) {
                val it2: MeasurableItem = child2
                // Each weighted child is asked for its width at round(unit × weight), which is 13
                // and 39 in the example. An unbounded unit is passed on unchanged rather than
                // scaled.
                val childHeight: Int = if (weightUnit != Int.MAX_VALUE) Math.round(weightUnit * weight2) else Int.MAX_VALUE
                maxWidth = Math.max(maxWidth, it2.minIntrinsicWidth(childHeight))
            }
        }
        return maxWidth
    }

    override fun arrangeMainAxis(mainSize: Int, childSizes: IntArray, positions: IntArray, scope: MeasureScope) {
        // Vertical positions come entirely from the arrangement, which fills positions from the
        // main size and the child heights.
        this.verticalArrangement.arrange(scope, mainSize, childSizes, positions)
    }

    override fun createConstraints(mainMin: Int, mainMax: Int, crossMax: Int, useLimits: Boolean): Long {
        // The cross range 0..crossMax is passed first and the main range mainMin..mainMax second.
        // useLimits only chooses which builder packs them into the Long.
        return if (!useLimits) {
            ConstraintsBuilder.create(0, crossMax, mainMin, mainMax)
        } else {
            LimitedConstraints.create(0, crossMax, mainMin, mainMax)
        }
    }

    override fun measure(scope: MeasureScope, list: List<MeasurableItem>, constraints: Long): MeasurePolicyResult {
        // Main-axis bounds come from the height constraints and cross-axis bounds from the width
        // constraints. The placeable array has one slot per child, and the whole range 0 until
        // size is measured.
        return RowColumnMeasure.measure(this, ConstraintValues.minHeight(constraints), ConstraintValues.minWidth(constraints), ConstraintValues.maxHeight(constraints), ConstraintValues.maxWidth(constraints), scope.roundToPx(this.verticalArrangement.spacing()), scope, list, arrayOfNulls<Placeable>(list.size), 0, list.size, null as IntArray?, 0)
    }

    override fun equals(o: Any?): Boolean {
        if (this !== o) {
            if (o is ColumnMeasurePolicy &&
                Intrinsics.areEqual(this.verticalArrangement as Any?, (o as ColumnMeasurePolicy).verticalArrangement as Any?) &&
                Intrinsics.areEqual(this.horizontalAlignment as Any?, (o as ColumnMeasurePolicy).horizontalAlignment as Any?)
            ) {
                return true
            }
            return false
        }
        return true
    }

    /**
     * Uses the same two passes as minIntrinsicWidth, but each child reports its max intrinsic
     * width at its share of the height.
     */
    override fun maxIntrinsicWidth(scope: IntrinsicSizeScope, list: List<MeasurableItem>, height: Int): Int {
        val spacing: Int = scope.roundToPx(this.verticalArrangement.spacing())

        if (list.isEmpty()) {
            return 0
        }

        var usedHeight: Int = Math.min((list.size - 1) * spacing, height)

        val size: Int = list.size
        var maxWidth: Int = 0
        var totalWeight: Float = 0.0f

        var index: Int = 0
        while (index < size) {

            val child: MeasurableItem = list[index]

            val weight: Float = WeightData.weightOf(WeightData.parentData(child))

            if (weight == 0.0f) {
                val it: MeasurableItem = child
                val remaining: Int = if (height == Int.MAX_VALUE) Int.MAX_VALUE else height - usedHeight
                val min: Int = Math.min(it.maxIntrinsicHeight(Int.MAX_VALUE), remaining)
                usedHeight += min
                maxWidth = Math.max(maxWidth, it.maxIntrinsicWidth(min))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
            index++
        }

        val weightUnit: Int = if (totalWeight == 0.0f) {
            0
        } else if (height == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(height - usedHeight, 0) / totalWeight)
        }

        val size2: Int = list.size

        for (weightedIndex in 0 until size2) {
            val child2: MeasurableItem = list[weightedIndex]
            val weight2: Float = WeightData.weightOf(WeightData.parentData(child2))
            if (weight2 > 0.0f) {
                val it2: MeasurableItem = child2
                val childHeight: Int = if (weightUnit != Int.MAX_VALUE) Math.round(weightUnit * weight2) else Int.MAX_VALUE
                maxWidth = Math.max(maxWidth, it2.maxIntrinsicWidth(childHeight))
            }
        }
        return maxWidth
    }

    override fun placeChildren(
        placeables: Array<Placeable?>, scope: MeasureScope, positions: IntArray, mainSize: Int, crossSize: Int, offsets: IntArray, line: Int, start: Int, end: Int
    ): MeasurePolicyResult {
        // The layout is crossSize wide and mainSize tall. The offsets, line, start and end
        // arguments are not used here; ColumnPlacement gets the placeables and positions.
        return MeasureScope.layout(scope, crossSize, mainSize, ColumnPlacement(placeables, this, crossSize, scope, positions))
    }

    override fun maxIntrinsicHeight(scope: IntrinsicSizeScope, list: List<MeasurableItem>, width: Int): Int {
        val spacing: Int = scope.roundToPx(this.verticalArrangement.spacing())
        if (list.isEmpty()) {
            return 0
        }

        val size: Int = list.size
        var fixedHeight: Int = 0
        var maxUnit: Int = 0
        var totalWeight: Float = 0.0f

        for (index in 0 until size) {
            val child: MeasurableItem = list[index]
            val weight: Float = WeightData.weightOf(WeightData.parentData(child))
            // Every child is asked for its height at the given width, whatever its weight.
            val childHeight: Int = child.maxIntrinsicHeight(width)

            if (weight == 0.0f) {
                fixedHeight += childHeight
            } else if (weight > 0.0f) {
                totalWeight += weight
                // A weighted child needs height / weight per unit. The largest unit is applied to
                // all weights, so each weighted child gets at least its own height.
                maxUnit = Math.max(maxUnit, Math.round(childHeight / weight))
            }
        }
        // Example: spacing 8, a fixed child of 40, and weighted children of 30 (weight 1) and 50
        // (weight 2) give units 30 and 25, so the result is 16 + round(3 × 30) + 40 = 146.
        return ((list.size - 1) * spacing) + Math.round((totalWeight * maxUnit)) + fixedHeight
    }

    override fun mainAxisSize(placeable: Placeable): Int {
        return placeable.height
    }

    override fun hashCode(): Int {
        return (this.verticalArrangement.hashCode() * 31) + java.lang.Float.hashCode(this.horizontalAlignment.bias)
    }

    override fun minIntrinsicHeight(scope: IntrinsicSizeScope, list: List<MeasurableItem>, width: Int): Int {

        val spacing: Int = scope.roundToPx(this.verticalArrangement.spacing())
        if (list.isEmpty()) {
            return 0
        }

        val size: Int = list.size
        var maxUnit: Int = 0
        var fixedHeight: Int = 0
        var totalWeight: Float = 0.0f

        for (index in 0 until size) {
            val child: MeasurableItem = list[index]
            val weight: Float = WeightData.weightOf(WeightData.parentData(child))
            // Same as maxIntrinsicHeight but uses minimum heights, so the unit is the largest
            // minimum height per weight.
            val childHeight: Int = child.minIntrinsicHeight(width)

            if (weight == 0.0f) {
                fixedHeight += childHeight
            } else if (weight > 0.0f) {
                totalWeight += weight
                maxUnit = Math.max(maxUnit, Math.round(childHeight / weight))
            }
        }
        return ((list.size - 1) * spacing) + Math.round(totalWeight * maxUnit) + fixedHeight
    }

    override fun crossAxisSize(placeable: Placeable): Int {
        return placeable.width
    }

    override fun toString(): String {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")"
    }
}
