/*
 * Solves the vertical side of one LayoutWidget inside a graph of nodes. start and end hold the top
 * and bottom positions, dimension holds the height, and bottom sits baselineDistance below start
 * when the widget has a baseline. update() runs first and wires these nodes to the parent's
 * vertical run, to anchor targets or to the horizontal run. apply() is then called as those nodes
 * resolve: it derives the height from a ratio, percent or wrap limit and places start and end
 * using the vertical bias. applyDimensionToWidget copies the resolved top back to the widget, and
 * reset or resetRuns clear the nodes before another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends WidgetRun {
    /**
     * Linked baselineDistance below start whenever the widget has a baseline; it is also the
     * attachment point when the widget is placed by its baseline anchor, anchors[4].
     */
    public AnchorNode bottom;
    /**
     * Created by update only for widgets with a baseline; it supplies the offset when bottom is
     * linked to start through linkToDimension.
     */
    public BaselineNode helper;

    @Override
    public final void applyDimensionToWidget() {
        // Only the top position is written back, and only once start has resolved; an unresolved
        // start leaves widget.y unchanged.
        AnchorNode horizontalDependency = this.start;
        if (horizontalDependency.resolved) {
            this.widget.y = horizontalDependency.value;
        }
    }

    @Override
    public final void reset() {
        // Full reset: drops the group and clears every node, including the dimension, before the
        // run is rebuilt.
        this.group = null;
        this.start.clear();
        this.end.clear();
        this.bottom.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override
    public final boolean canResolve() {
        // Any behavior other than MATCH_CONSTRAINT can resolve. A match-constraint height resolves
        // only in match mode 0, so percent (2) and ratio (3) modes return false.
        LayoutWidget.Behavior behavior = this.dimensionBehavior;
        LayoutWidget.Behavior matchConstraint = LayoutWidget.Behavior.MATCH_CONSTRAINT;
        if (behavior != matchConstraint) {
            return true;
        }
        return this.widget.verticalMatchMode == 0;
    }

    public final void resetRuns() {
        // Lighter than reset: the group is kept and the dimension is not cleared, only marked
        // unresolved, while start, end and bottom are cleared and explicitly marked unresolved.
        resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.bottom.clear();
        this.bottom.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }

    public VerticalRun(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void update() {
        AnchorNode bottom = this.bottom;
        LayoutWidget originalWidget = this.widget;
        DimensionNode dimension = this.dimension;
        // A measured widget's height becomes the dimension at once, which skips the
        // unresolved-dimension setup below.
        if (originalWidget.measured) {
            dimension.resolve(originalWidget.getHeight());
        }
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        LayoutWidget.Behavior matchParent = LayoutWidget.Behavior.MATCH_PARENT;
        LayoutWidget.Behavior fixed = LayoutWidget.Behavior.FIXED;
        LayoutWidget.Behavior matchConstraint = LayoutWidget.Behavior.MATCH_CONSTRAINT;
        AnchorNode end = this.end;
        AnchorNode start = this.start;
        if (!dimension.resolved) {
            LayoutWidget widget = this.widget;
            // Index 1 of behaviors is the vertical behavior; the parent's behaviors[1] is checked
            // the same way below.
            this.dimensionBehavior = widget.behaviors[1];
            if (widget.hasBaseline) {
                this.helper = new BaselineNode(this);
            }
            LayoutWidget.Behavior behavior = this.dimensionBehavior;
            if (behavior != matchConstraint) {
                if (behavior == matchParent) {
                    LayoutWidget parent = this.widget.parent;
                    if (parent != null && parent.behaviors[1] == fixed) {
                        // MATCH_PARENT inside a fixed-height parent resolves directly. For
                        // example, a parent 500 tall with margins 10 and 20 gives 470, with start
                        // 10 below the parent's start and end 20 above its end; nothing else is
                        // linked.
                        int height = parent.getHeight() - this.widget.topAnchor.getMargin() - this.widget.bottomAnchor.getMargin();
                        WidgetRun.linkTo(start, parent.verticalRun.start, this.widget.topAnchor.getMargin());
                        WidgetRun.linkTo(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                // FIXED takes the widget's own height. MATCH_PARENT under a parent that is not
                // fixed also reaches here and leaves the height unresolved.
                if (behavior == fixed) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == matchParent) {
            // With the height already known, MATCH_PARENT under a fixed parent only needs its ends
            // linked to the parent's ends.
            LayoutWidget parent = originalWidget.parent;
            if (parent != null && parent.behaviors[1] == fixed) {
                WidgetRun.linkTo(start, parent.verticalRun.start, originalWidget.topAnchor.getMargin());
                WidgetRun.linkTo(end, parent.verticalRun.end, -this.widget.bottomAnchor.getMargin());
                return;
            }
        }
        boolean resolvedDimension = dimension.resolved;
        // A measured widget with a known height gets plain offset links. Each case below returns,
        // so only the first match applies, in this order: top and bottom, top only, bottom only,
        // baseline, then the widget's current y inside the parent.
        if (resolvedDimension) {
            LayoutWidget widget = this.widget;
            if (widget.measured) {
                Anchor[] anchors = widget.anchors;
                Anchor topAnchor = anchors[2];
                Anchor topTarget = topAnchor.target;
                if (topTarget != null && anchors[3].target != null) {
                    // Inside a chain no links are made; the margins are only stored on start and
                    // end.
                    if (widget.isInChain()) {
                        start.margin = this.widget.anchors[2].getMargin();
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        AnchorNode startTarget = WidgetRun.getTarget(this.widget.anchors[2]);
                        if (startTarget != null) {
                            WidgetRun.linkTo(start, startTarget, this.widget.anchors[2].getMargin());
                        }
                        AnchorNode endTarget = WidgetRun.getTarget(this.widget.anchors[3]);
                        if (endTarget != null) {
                            WidgetRun.linkTo(end, endTarget, -this.widget.anchors[3].getMargin());
                        }
                        // Each end has its own target link, and both nodes are flagged
                        // delegateToRun.
                        start.delegateToRun = true;
                        end.delegateToRun = true;
                    }
                    if (this.widget.hasBaseline) {
                        WidgetRun.linkTo(bottom, start, this.widget.baselineDistance);
                    }
                    return;
                }
                if (topTarget != null) {
                    AnchorNode startTarget = WidgetRun.getTarget(topAnchor);
                    if (startTarget != null) {
                        WidgetRun.linkTo(start, startTarget, this.widget.anchors[2].getMargin());
                        // End follows start by the known height: a top target at 100 with margin 8
                        // puts start at 108, and a height of 40 puts end at 148.
                        WidgetRun.linkTo(end, start, dimension.value);
                        if (this.widget.hasBaseline) {
                            WidgetRun.linkTo(bottom, start, this.widget.baselineDistance);
                        }
                    }
                    return;
                }
                Anchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    AnchorNode endTarget = WidgetRun.getTarget(bottomAnchor);
                    if (endTarget != null) {
                        WidgetRun.linkTo(end, endTarget, -this.widget.anchors[3].getMargin());
                        // When pinned only by the bottom, start is placed the height above end.
                        WidgetRun.linkTo(start, end, -dimension.value);
                    }
                    if (this.widget.hasBaseline) {
                        WidgetRun.linkTo(bottom, start, this.widget.baselineDistance);
                    }
                    return;
                }
                Anchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    AnchorNode baselineTarget = WidgetRun.getTarget(baselineAnchor);
                    if (baselineTarget != null) {
                        WidgetRun.linkTo(bottom, baselineTarget, 0);
                        // Placed by baseline: bottom sits on the target, start is baselineDistance
                        // above it, and end is the height below start.
                        WidgetRun.linkTo(start, bottom, -this.widget.baselineDistance);
                        WidgetRun.linkTo(end, start, dimension.value);
                    }
                    return;
                }
                // The fallback places the widget at its current y relative to the parent's start.
                // It is skipped for a GuideWidget, a widget with no parent, or one whose center
                // anchor is connected.
                if (!(widget instanceof GuideWidget) && widget.parent != null && widget.getAnchor(Anchor.Type.CENTER).target == null) {
                    WidgetRun.linkTo(start, this.widget.parent.verticalRun.start, this.widget.getY());
                    WidgetRun.linkTo(end, start, dimension.value);
                    if (this.widget.hasBaseline) {
                        WidgetRun.linkTo(bottom, start, this.widget.baselineDistance);
                    }
                }
                return;
            }
        }
        // An unknown match-constraint height waits on another node. Mode 2 waits on the parent's
        // vertical dimension. Mode 3 waits on this widget's horizontal dimension, but only outside
        // a chain and when the horizontal mode is not also 3. The other node goes into targets and
        // this dimension into its dependencies, and start and end become dependents of the height.
        if (!resolvedDimension && this.dimensionBehavior == matchConstraint) {
            LayoutWidget widget = this.widget;
            int matchMode = widget.verticalMatchMode;
            if (matchMode != 2) {
                if (matchMode == 3 && !widget.isInChain()) {
                    if (this.widget.horizontalMatchMode != 3) {
                        AnchorNode horizontalDimension = this.widget.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToRun = true;
                        dependencies.add(start);
                        dependencies.add(end);
                    }
                }
            } else {
                LayoutWidget parent = widget.parent;
                if (parent != null) {
                    AnchorNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            // In every other case this run is registered on its own dimension node.
            dimension.addDependency(this);
        }
        // Second linking pass, for heights that may still be unknown: offsets that depend on the
        // height use linkToDimension with a factor of 1 or -1 times a node, instead of a fixed
        // number.
        LayoutWidget widget = this.widget;
        Anchor[] anchors = widget.anchors;
        Anchor topAnchor = anchors[2];
        Anchor topTarget = topAnchor.target;
        if (topTarget != null && anchors[3].target != null) {
            if (widget.isInChain()) {
                start.margin = this.widget.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                AnchorNode startTarget = WidgetRun.getTarget(this.widget.anchors[2]);
                AnchorNode endTarget = WidgetRun.getTarget(this.widget.anchors[3]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                // Connected at both ends outside a chain, the run is registered on both targets
                // and marked CENTER, leaving the position to apply.
                this.runType = WidgetRun.RunType.CENTER;
            }
            if (this.widget.hasBaseline) {
                linkToDimension(bottom, start, 1, this.helper);
            }
        } else if (topTarget != null) {
            AnchorNode startTarget = WidgetRun.getTarget(topAnchor);
            if (startTarget != null) {
                WidgetRun.linkTo(start, startTarget, this.widget.anchors[2].getMargin());
                linkToDimension(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    linkToDimension(bottom, start, 1, this.helper);
                }
                // A match-constraint height with a positive ratio also waits on the horizontal
                // dimension when that is match-constraint too; ratioRun records this run on the
                // dimension.
                if (this.dimensionBehavior == matchConstraint) {
                    LayoutWidget ratioWidget = this.widget;
                    if (ratioWidget.dimensionRatio > 0.0F) {
                        WidgetRun horizontalRun = ratioWidget.horizontalRun;
                        if (horizontalRun.dimensionBehavior == matchConstraint) {
                            horizontalRun.dimension.dependencies.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.ratioRun = this;
                        }
                    }
                }
            }
        } else {
            Anchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                AnchorNode endTarget = WidgetRun.getTarget(bottomAnchor);
                if (endTarget != null) {
                    WidgetRun.linkTo(end, endTarget, -this.widget.anchors[3].getMargin());
                    linkToDimension(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        linkToDimension(bottom, start, 1, this.helper);
                    }
                }
            } else {
                Anchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    AnchorNode baselineTarget = WidgetRun.getTarget(baselineAnchor);
                    if (baselineTarget != null) {
                        WidgetRun.linkTo(bottom, baselineTarget, 0);
                        // Baseline case: start is one helper offset above bottom, and end is one
                        // dimension below start.
                        linkToDimension(start, bottom, -1, this.helper);
                        linkToDimension(end, start, 1, dimension);
                    }
                } else if (!(widget instanceof GuideWidget)) {
                    LayoutWidget parent = widget.parent;
                    if (parent != null) {
                        WidgetRun.linkTo(start, parent.verticalRun.start, widget.getY());
                        linkToDimension(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            linkToDimension(bottom, start, 1, this.helper);
                        }
                        if (this.dimensionBehavior == matchConstraint) {
                            LayoutWidget ratioWidget = this.widget;
                            if (ratioWidget.dimensionRatio > 0.0F) {
                                WidgetRun horizontalRun = ratioWidget.horizontalRun;
                                if (horizontalRun.dimensionBehavior == matchConstraint) {
                                    horizontalRun.dimension.dependencies.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.ratioRun = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // With no targets the dimension has nothing to wait for and is marked ready straight away.
        if (targets.size() == 0) {
            dimension.ready = true;
        }
    }

    @Override
    public final void apply(Dependency dependency) {
        // Runs whose type has ordinal 3 are settled entirely by resolveAnchors on the top and
        // bottom anchors with argument 1; nothing below runs for them.
        if (this.runType.ordinal() == 3) {
            LayoutWidget widget = this.widget;
            resolveAnchors(widget.topAnchor, widget.bottomAnchor, 1);
            return;
        }
        DimensionNode dimension = this.dimension;
        LayoutWidget.Behavior matchConstraint = LayoutWidget.Behavior.MATCH_CONSTRAINT;
        // The height is derived here only for a dimension that is ready, unresolved and
        // match-constraint.
        if (dimension.ready && !dimension.resolved && this.dimensionBehavior == matchConstraint) {
            LayoutWidget widget = this.widget;
            int matchMode = widget.verticalMatchMode;
            if (matchMode != 2) {
                if (matchMode == 3) {
                    AnchorNode horizontalDimension = widget.horizontalRun.dimension;
                    if (horizontalDimension.resolved) {
                        int ratioSide = widget.dimensionRatioSide;
                        int height;
                        // Ratio mode needs the horizontal dimension resolved. Sides -1 and 1
                        // divide the width by the ratio, side 0 multiplies it, and any other side
                        // gives 0; adding 0.5 before the int cast rounds. A width of 300 and ratio
                        // 1.5 give 200 for sides -1 and 1, and 450 for side 0.
                        if (ratioSide != -1) {
                            if (ratioSide == 0) {
                                height = (int) (horizontalDimension.value * widget.dimensionRatio + 0.5F);
                            } else if (ratioSide != 1) {
                                height = 0;
                            } else {
                                height = (int) (horizontalDimension.value / widget.dimensionRatio + 0.5F);
                            }
                        } else {
                            height = (int) (horizontalDimension.value / widget.dimensionRatio + 0.5F);
                        }
                        dimension.resolve(height);
                    }
                }
            } else {
                LayoutWidget parent = widget.parent;
                if (parent != null) {
                    AnchorNode parentDimension = parent.verticalRun.dimension;
                    if (parentDimension.resolved) {
                        // Percent mode: a resolved parent height of 800 with heightPercent 0.25
                        // gives 200.
                        dimension.resolve((int) (parentDimension.value * widget.heightPercent + 0.5F));
                    }
                }
            }
        }
        AnchorNode startNode = this.start;
        ArrayList startTargets = startNode.targets;
        if (startNode.ready) {
            AnchorNode endNode = this.end;
            ArrayList endTargets = endNode.targets;
            // Positions are settled only when both end nodes are ready and at least one of start,
            // end or height is still open.
            if (endNode.ready && (!startNode.resolved || !endNode.resolved || !dimension.resolved)) {
                if (!dimension.resolved && this.dimensionBehavior == matchConstraint) {
                    LayoutWidget widget = this.widget;
                    // Outside a chain, a match-constraint height with horizontalMatchMode 0 spans
                    // the two targets. Start target 0 with margin 16 and end target 600 with
                    // margin -16 give start 16, end 584 and height 568. Both target lists must be
                    // non-empty here.
                    if (widget.horizontalMatchMode == 0 && !widget.isInChain()) {
                        AnchorNode startTarget = (AnchorNode) startTargets.get(0);
                        AnchorNode endTarget = (AnchorNode) endTargets.get(0);
                        int startValue = startTarget.value + startNode.margin;
                        int endValue = endTarget.value + endNode.margin;
                        startNode.resolve(startValue);
                        endNode.resolve(endValue);
                        dimension.resolve(endValue - startValue);
                        return;
                    }
                }
                // Wrap-limited match constraint (type 1): the height is the smaller of the
                // available space and wrapValue, so 300 available with wrapValue 120 resolves to
                // 120.
                if (!dimension.resolved && this.dimensionBehavior == matchConstraint && this.matchConstraintsType == 1
                        && startTargets.size() > 0 && endTargets.size() > 0) {
                    AnchorNode startTarget = (AnchorNode) startTargets.get(0);
                    AnchorNode endTarget = (AnchorNode) endTargets.get(0);
                    int startValue = startTarget.value + startNode.margin;
                    int available = endTarget.value + endNode.margin - startValue;
                    int wrapValue = dimension.wrapValue;
                    if (available < wrapValue) {
                        dimension.resolve(available);
                    } else {
                        dimension.resolve(wrapValue);
                    }
                }
                if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                    AnchorNode startTarget = (AnchorNode) startTargets.get(0);
                    AnchorNode endTarget = (AnchorNode) endTargets.get(0);
                    int startValue = startTarget.value;
                    int startPosition = startNode.margin + startValue;
                    int endValue = endTarget.value;
                    int endPosition = endNode.margin + endValue;
                    float bias = this.widget.verticalBias;
                    // When both ends target the same node, the bias is forced to 0.5 and the raw
                    // target value is used without margins, centring the widget on that node. A
                    // target at 500 with height 100 gives start 450 and end 550.
                    if (startTarget == endTarget) {
                        bias = 0.5F;
                    } else {
                        startValue = startPosition;
                        endValue = endPosition;
                    }
                    // Otherwise start is the free space times the bias, added to the start
                    // position and rounded: start 0, end 1000, height 200 and bias 0.3 give start
                    // 240 and end 440.
                    startNode.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5F)));
                    endNode.resolve(startNode.value + dimension.value);
                }
            }
        }
    }
}
