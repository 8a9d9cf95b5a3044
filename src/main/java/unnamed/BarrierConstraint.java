/*
 * Places a barrier line in a constraint layout graph from the edges of the widgets it references.
 * applyConstraint links the barrier's start node to one edge node for each counted child and to
 * its own run's start and end. resolve then takes the smallest or largest child edge plus the
 * margin, and updateDimension copies that value into the widget's x or y. applyConstraint has to
 * run before resolve, since resolve only reads the targets that applyConstraint collected.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierConstraint extends WidgetRun {
    public BarrierConstraint(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void resolve(final NodeDependency dependency) {
        // Cast without the instanceof check used in applyConstraint and updateDimension, so a
        // widget that is not a BarrierWidget throws ClassCastException here.
        final BarrierWidget barrier = (BarrierWidget) this.widget;
        final int barrierType = barrier.barrierType;
        final ResolutionNode start = this.start;
        final ArrayList targets = start.targets;
        // min starts at -1 as a "none seen" marker and max at 0, so with no targets a left or top
        // barrier resolves to margin - 1 and any other to the margin alone.
        int max = 0;
        int min = -1;
        for (int size = targets.size(), j = 0; j < size; ++j) {
            final int value = ((ResolutionNode) targets.get(j)).value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Left and top barriers follow the smallest target, right and bottom ones the largest
        if (barrierType != 0 && barrierType != 2) {
            // Example: child edges 10, 40 and 25 with margin 5 give 15 for types 0 and 2, and 45
            // for type 1, type 3 or any other value.
            start.resolve(max + barrier.margin);
        }
        else {
            start.resolve(min + barrier.margin);
        }
    }

    @Override
    public final void applyConstraint() {
        final LayoutWidget widget = this.widget;
        if (!(widget instanceof BarrierWidget)) {
            return;
        }
        final ResolutionNode start = this.start;
        // Set for every BarrierWidget, including a barrierType outside 0 to 3, which links no
        // nodes and leaves the node type unchanged.
        start.delegateToWidgetRun = true;
        final ArrayList targets = start.targets;
        final BarrierWidget barrier = (BarrierWidget) widget;
        final int barrierType = barrier.barrierType;
        final boolean allowsGoneWidget = barrier.allowsGoneWidget;
        // 8 marks a gone widget
        if (barrierType == 0) {
            start.type = ResolutionNode.Kind.LEFT;
            for (int i = 0; i < barrier.widgetsCount; ++i) {
                final LayoutWidget child = barrier.widgets[i];
                // Gone children are skipped unless allowsGoneWidget is set, which keeps them out
                // of the min and max.
                if (allowsGoneWidget || child.visibility != 8) {
                    final ResolutionNode node = child.horizontalRun.start;
                    // Each counted child edge lists this start in its dependencies and goes into
                    // targets, the list resolve scans; a repeated call adds the same edges again,
                    // which leaves the min and max unchanged.
                    node.dependencies.add(start);
                    targets.add(node);
                }
            }
            // The barrier's own horizontal start and end are linked through connectTo, which does
            // not put them into targets.
            connectTo(this.widget.horizontalRun.start);
            connectTo(this.widget.horizontalRun.end);
        }
        else if (barrierType == 1) {
            start.type = ResolutionNode.Kind.RIGHT;
            for (int i = 0; i < barrier.widgetsCount; ++i) {
                final LayoutWidget child = barrier.widgets[i];
                if (allowsGoneWidget || child.visibility != 8) {
                    // Right barriers collect each child's horizontal end instead of its start.
                    final ResolutionNode node = child.horizontalRun.end;
                    node.dependencies.add(start);
                    targets.add(node);
                }
            }
            connectTo(this.widget.horizontalRun.start);
            connectTo(this.widget.horizontalRun.end);
        }
        else if (barrierType == 2) {
            start.type = ResolutionNode.Kind.TOP;
            for (int i = 0; i < barrier.widgetsCount; ++i) {
                final LayoutWidget child = barrier.widgets[i];
                if (allowsGoneWidget || child.visibility != 8) {
                    // Top and bottom barriers use the vertical runs and link the barrier's own
                    // vertical start and end.
                    final ResolutionNode node = child.verticalRun.start;
                    node.dependencies.add(start);
                    targets.add(node);
                }
            }
            connectTo(this.widget.verticalRun.start);
            connectTo(this.widget.verticalRun.end);
        }
        else if (barrierType == 3) {
            start.type = ResolutionNode.Kind.BOTTOM;
            for (int i = 0; i < barrier.widgetsCount; ++i) {
                final LayoutWidget child = barrier.widgets[i];
                if (allowsGoneWidget || child.visibility != 8) {
                    final ResolutionNode node = child.verticalRun.end;
                    node.dependencies.add(start);
                    targets.add(node);
                }
            }
            connectTo(this.widget.verticalRun.start);
            connectTo(this.widget.verticalRun.end);
        }
    }

    @Override
    public final void updateDimension() {
        final LayoutWidget widget = this.widget;
        if (!(widget instanceof BarrierWidget)) {
            return;
        }
        final int barrierType = ((BarrierWidget) widget).barrierType;
        final ResolutionNode start = this.start;
        // Types 0 and 1 write x; 2, 3 and any other value write y.
        if (barrierType != 0 && barrierType != 1) {
            widget.y = start.value;
        }
        else {
            widget.x = start.value;
        }
    }

    @Override
    public final void reset() {
        // Detaches the run from its group and clears the start node before a later pass.
        runGroup = null;
        start.clear();
    }

    @Override
    public final boolean isResolved() {
        // Always false, so this run never counts as resolved through this check.
        return false;
    }

    /**
     * Links both ways: the given node goes into this start's dependencies and this start into the
     * node's targets, without adding the node to the targets that resolve scans.
     */
    public final void connectTo(final ResolutionNode node) {
        final ResolutionNode start = this.start;
        start.dependencies.add(node);
        node.targets.add(start);
    }
}
