/*
 * Positions a guideline widget along one axis of its parent through a graph of linked nodes. d()
 * wires this run's node to one node of the parent's horizontal or vertical run, chosen by
 * relativeBegin, relativeEnd or neither, and links it both ways with this widget's own run nodes.
 * a() later passes the linked node's g, scaled by relativePercent, to node.d. e() copies node.g
 * into the widget's x or y. Orientation 1 selects the horizontal run and x throughout.
 */
package unnamed;

public final class ConstraintWidgetAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.h {
    public ConstraintWidgetAnalyzer(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void a(DependencyTrigger trigger) {
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h_2;
        if (!node.c || node.j) {
            return;
        }
        androidx.constraintlayout.core.widgets.analyzer.a target = (androidx.constraintlayout.core.widgets.analyzer.a) node.l.get(0);
        node.d((int) ((target.g * ((GuidelineWidget) this.b).relativePercent) + 0.5f));
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void d() {
        LayoutWidget layoutWidget = this.b;
        GuidelineWidget guideline = (GuidelineWidget) layoutWidget;
        int relativeBegin = guideline.relativeBegin;
        int relativeEnd = guideline.relativeEnd;
        int orientation = guideline.orientation;
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h_2;
        // Orientation 1 anchors to the parent's horizontal run, otherwise to its vertical run
        if (orientation == 1) {
            // A value of -1 means unset for both relativeBegin and relativeEnd. A set
            // relativeBegin anchors to the parent run's h_2 node and uses relativeBegin as node.f.
            // A set relativeEnd anchors to the parent's i node with the offset negated. With
            // neither set, node.b is set and the parent's i node is used with no offset.
            if (relativeBegin != -1) {
                node.l.add(layoutWidget.parent.horizontalRun.h_2);
                // Each link is recorded in both directions: the parent node goes into node.l, and
                // this node goes into that parent node's k list.
                this.b.parent.horizontalRun.h_2.k.add(node);
                node.f = relativeBegin;
            } else if (relativeEnd != -1) {
                node.l.add(layoutWidget.parent.horizontalRun.i);
                this.b.parent.horizontalRun.i.k.add(node);
                // For example, relativeEnd 40 stores -40 in node.f.
                node.f = -relativeEnd;
            } else {
                node.b = true;
                node.l.add(layoutWidget.parent.horizontalRun.i);
                this.b.parent.horizontalRun.i.k.add(node);
            }
            addDependency(this.b.horizontalRun.h_2);
            addDependency(this.b.horizontalRun.i);
            return;
        }
        // Any orientation other than 1 repeats the same three cases against the parent's vertical
        // run.
        if (relativeBegin != -1) {
            node.l.add(layoutWidget.parent.verticalRun.h_2);
            this.b.parent.verticalRun.h_2.k.add(node);
            node.f = relativeBegin;
        } else if (relativeEnd != -1) {
            node.l.add(layoutWidget.parent.verticalRun.i);
            this.b.parent.verticalRun.i.k.add(node);
            node.f = -relativeEnd;
        } else {
            node.b = true;
            node.l.add(layoutWidget.parent.verticalRun.i);
            this.b.parent.verticalRun.i.k.add(node);
        }
        addDependency(this.b.verticalRun.h_2);
        addDependency(this.b.verticalRun.i);
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void e() {
        LayoutWidget layoutWidget = this.b;
        int orientation = ((GuidelineWidget) layoutWidget).orientation;
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h_2;
        if (orientation == 1) {
            layoutWidget.x = node.g;
        } else {
            layoutWidget.y = node.g;
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final void f() {
        this.h_2.c();
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.h
    public final boolean k() {
        return false;
    }

    /**
     * Puts dependency into node.k and node into dependency.l, so each side records the other. d()
     * calls this for both of this widget's own run nodes on the guideline's axis.
     */
    public final void addDependency(androidx.constraintlayout.core.widgets.analyzer.a dependency) {
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h_2;
        node.k.add(dependency);
        dependency.l.add(node);
    }
}
