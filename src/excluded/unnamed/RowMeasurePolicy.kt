/*
 * Measure policy for a horizontal row: children are laid along the main axis by the horizontal
 * arrangement and its spacing, measurement is delegated to RowColumnMeasurer, and placement is
 * built by PlacementAction. The four intrinsic methods estimate sizes from the children, treating
 * weight 0 children as fixed and positive-weight children as sharing space in proportion to
 * weight. Equality compares both constructor values.
 */
package unnamed

class RowMeasurePolicy(
    val horizontalArrangement: ShapeSpec,
    val verticalAlignment: VerticalBiasAlignment,
) : MeasurePolicy, RowArrangement {

    override fun a(scope: IntrinsicMeasureScope, measurables: List<Measurable>, crossSize: Int): Int {
        val spacing = scope.p0(horizontalArrangement.spacing())
        // An empty row measures 0 with no spacing; otherwise n-1 gaps are added at the end.
        if (measurables.isEmpty()) {
            return 0
        }
        // Weighted children are normalised to size per unit of weight and the largest unit is
        // scaled by the total weight; for example weights 1 and 2 with sizes 30 and 40 give units
        // 30 and 20, max 30, total 3, weighted size 90.
        var maxWeightedUnit = 0
        var fixedSize = 0
        var totalWeight = 0.0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = WeightUtils.weight(WeightUtils.parentData(measurable))
            val size = measurable.m(crossSize)
            // Negative weights fall into neither branch, so such children add nothing.
            if (weight == 0.0f) {
                fixedSize += size
            } else if (weight > 0.0f) {
                totalWeight += weight
                maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(size / weight))
            }
        }
        val contentSize = Math.round(maxWeightedUnit * totalWeight) + fixedSize
        // Continuing the example, adding a fixed child of size 10 with spacing 4 gives 2 * 4 + 90
        // + 10 = 108.
        return (measurables.size - 1) * spacing + contentSize
    }

    override fun arrangeMainAxis(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope,
    ) {
        horizontalArrangement.arrange(
            measureScope, mainAxisLayoutSize, childrenMainAxisSize,
            measureScope.layoutDirection, mainAxisPositions,
        )
    }

    /**
     * Both branches pass the same four values; fixed only selects which builder packs them.
     */
    override fun createConstraints(mainAxisMin: Int, crossAxisMin: Int, mainAxisMax: Int, fixed: Boolean): Long {
        if (!fixed) {
            return Constraints.a(mainAxisMin, crossAxisMin, 0, mainAxisMax)
        }
        return BackoffCalculator.constraintsOf(mainAxisMin, crossAxisMin, 0, mainAxisMax)
    }

    /**
     * Unpacks the incoming constraints and passes the spacing from scope.p0 along with every
     * child, index 0 up to size, to RowColumnMeasurer.
     */
    override fun d(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        return RowColumnMeasurer.measure(
            this,
            PackedConstraints.minWidth(constraints),
            PackedConstraints.minHeight(constraints),
            PackedConstraints.maxWidth(constraints),
            PackedConstraints.maxHeight(constraints),
            scope.p0(horizontalArrangement.spacing()),
            scope,
            measurables,
            arrayOfNulls<Placeable>(measurables.size),
            0,
            measurables.size,
            null,
            0,
        )
    }

    /**
     * Same computation as a, but each child's size comes from k instead of m.
     */
    override fun e(scope: IntrinsicMeasureScope, measurables: List<Measurable>, crossSize: Int): Int {
        val spacing = scope.p0(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        var maxWeightedUnit = 0
        var fixedSize = 0
        var totalWeight = 0.0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = WeightUtils.weight(WeightUtils.parentData(measurable))
            val size = measurable.k(crossSize)
            if (weight == 0.0f) {
                fixedSize += size
            } else if (weight > 0.0f) {
                totalWeight += weight
                maxWeightedUnit = Math.max(maxWeightedUnit, Math.round(size / weight))
            }
        }
        val contentSize = Math.round(maxWeightedUnit * totalWeight) + fixedSize
        return (measurables.size - 1) * spacing + contentSize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RowMeasurePolicy) {
            return false
        }
        return horizontalArrangement == other.horizontalArrangement &&
                verticalAlignment == other.verticalAlignment
    }

    override fun placeChildren(
        placeables: Array<Placeable?>,
        measureScope: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisPositions: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int,
    ): MeasureResult {
        return MeasureScope.r0(
            measureScope, mainAxisLayoutSize, crossAxisLayoutSize,
            PlacementAction(placeables, this, crossAxisLayoutSize, mainAxisPositions, 2),
        )
    }

    /**
     * Fixed children are measured first, each capped by the space left after spacing, and their
     * cross sizes are taken at that main size. Leftover space is then split by weight and each
     * weighted child's cross size is taken at its share; the largest cross size is returned.
     */
    override fun g(scope: IntrinsicMeasureScope, measurables: List<Measurable>, mainSize: Int): Int {
        val spacing = scope.p0(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        // Gap space is capped at mainSize, so the gaps alone never exceed the available size.
        var usedSpace = Math.min((measurables.size - 1) * spacing, mainSize)
        var crossSize = 0
        var totalWeight = 0.0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = WeightUtils.weight(WeightUtils.parentData(measurable))
            if (weight == 0.0f) {
                // Int.MAX_VALUE marks an unbounded main size and is kept as is rather than
                // subtracted from.
                val remaining = if (mainSize == Int.MAX_VALUE) Int.MAX_VALUE else mainSize - usedSpace
                val childMainSize = Math.min(measurable.m(Int.MAX_VALUE), remaining)
                usedSpace += childMainSize
                crossSize = Math.max(crossSize, measurable.a(childMainSize))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        // For example mainSize 200, used 80 and total weight 3 give round(120 / 3) = 40 per unit,
        // so a weight 2 child is measured at 80; if the fixed children overflow, the leftover is
        // floored at 0.
        val weightUnitSpace = if (totalWeight == 0.0f) {
            0
        } else if (mainSize == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(mainSize - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = WeightUtils.weight(WeightUtils.parentData(measurable))
            if (weight > 0.0f) {
                crossSize = Math.max(
                    crossSize,
                    measurable.a(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE),
                )
            }
        }
        return crossSize
    }

    override fun crossAxisSize(placeable: Placeable): Int {
        return placeable.d
    }

    override fun hashCode(): Int {
        // Combines the arrangement hash with the hash of the vertical alignment's bias using the
        // usual multiplier 31.
        val result = horizontalArrangement.hashCode() * 31
        return verticalAlignment.bias.hashCode() + result
    }

    /**
     * Same as g, but each child's cross size comes from P instead of a.
     */
    override fun i(scope: IntrinsicMeasureScope, measurables: List<Measurable>, mainSize: Int): Int {
        val spacing = scope.p0(horizontalArrangement.spacing())
        if (measurables.isEmpty()) {
            return 0
        }
        var usedSpace = Math.min((measurables.size - 1) * spacing, mainSize)
        var crossSize = 0
        var totalWeight = 0.0f
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = WeightUtils.weight(WeightUtils.parentData(measurable))
            if (weight == 0.0f) {
                val remaining = if (mainSize == Int.MAX_VALUE) Int.MAX_VALUE else mainSize - usedSpace
                val childMainSize = Math.min(measurable.m(Int.MAX_VALUE), remaining)
                usedSpace += childMainSize
                crossSize = Math.max(crossSize, measurable.P(childMainSize))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        val weightUnitSpace = if (totalWeight == 0.0f) {
            0
        } else if (mainSize == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            Math.round(Math.max(mainSize - usedSpace, 0) / totalWeight)
        }
        for (index in 0 until measurables.size) {
            val measurable = measurables[index]
            val weight = WeightUtils.weight(WeightUtils.parentData(measurable))
            if (weight > 0.0f) {
                crossSize = Math.max(
                    crossSize,
                    measurable.P(if (weightUnitSpace != Int.MAX_VALUE) Math.round(weightUnitSpace * weight) else Int.MAX_VALUE),
                )
            }
        }
        return crossSize
    }

    override fun mainAxisSize(placeable: Placeable): Int {
        return placeable.a
    }

    override fun toString(): String {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")"
    }
}
