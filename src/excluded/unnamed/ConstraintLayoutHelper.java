/*
 * Base for helper widgets that lay out their own children and measure each child through a shared
 * measurer. measureChild writes the requested behaviours and sizes into one reused MeasureOptions
 * and passes it to the measurer. It then copies the measured width, height, baseline and baseline
 * distance back onto the child. layoutChildren is the abstract hook that subclasses implement.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public abstract class ConstraintLayoutHelper extends HelperWidgetBase {
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public boolean needsMeasure = false;
    public int lastWidth = 0;
    public int lastHeight = 0;
    /**
     * One options object is reused for every child, so its results must be read before the next
     * measureChild call overwrites them.
     */
    public final MeasureOptions measureOptions = new MeasureOptions();
    public Measurer measurer = null;

    public abstract void layoutChildren(int i, int i2, int i3, int i4);

    @Override
    public final void markChildrenDirty() {
        // Only the first childCount slots of children are live, and null slots are skipped.
        for (int i = 0; i < this.childCount; i++) {
            LayoutWidget widget = this.children[i];
            if (widget != null) {
                widget.dirty = true;
            }
        }
    }

    public final void measureChild(LayoutWidget widget, ConstraintWidget$DimensionBehaviour horizontalBehaviour, int horizontalDimension, ConstraintWidget$DimensionBehaviour verticalBehaviour, int verticalDimension) {
        Measurer currentMeasurer;
        // Take the measurer from the parent container when none is set
        while (true) {
            currentMeasurer = this.measurer;
            if (currentMeasurer != null) {
                break;
            }
            LayoutWidget parent = this.parent;
            if (parent == null) {
                break;
            }
            // The parent must be a RootWidgetContainer; its measurer is cached in this.measurer,
            // so later calls skip this lookup.
            this.measurer = ((RootWidgetContainer) parent).measurer;
        }
        MeasureOptions measureOptions = this.measureOptions;
        measureOptions.horizontalBehavior = horizontalBehaviour;
        measureOptions.verticalBehavior = verticalBehaviour;
        measureOptions.horizontalDimension = horizontalDimension;
        measureOptions.verticalDimension = verticalDimension;
        ((androidx.constraintlayout.widget.b) currentMeasurer).b(widget, measureOptions);
        widget.setWidth(measureOptions.measuredWidth);
        widget.setHeight(measureOptions.measuredHeight);
        widget.baseline = measureOptions.baseline;
        widget.setBaselineDistance(measureOptions.baselineDistance);
    }
}
