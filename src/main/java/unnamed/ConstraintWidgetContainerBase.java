/*
 * A widget container that can mark its child widgets for remeasurement and can measure a single
 * widget through a measurer object. measureWidget fills one reused MeasureSpec with the requested
 * behaviors and sizes and hands it to the measurer. It then copies the measured width, height and
 * baseline back onto the widget. When the container has no measurer of its own, it takes the one
 * held by its parent.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintWidgetContainerBase extends HelperLayoutWidget {
    public int resolvedWidth;
    public boolean needsLayout;
    public final MeasureSupport.MeasureSpec measureCache;
    public int measureFlags;
    public int measureWidth;
    public int measureHeight;
    public int passCount;
    public MeasureSupport.Measurer layoutCache;
    public int measureMode;
    public int optimizationLevel;
    public int resolvedHeight;

    public ConstraintWidgetContainerBase() {
        this.measureWidth = 0;
        this.measureHeight = 0;
        this.measureFlags = 0;
        this.measureMode = 0;
        this.resolvedWidth = 0;
        this.resolvedHeight = 0;
        this.needsLayout = false;
        this.optimizationLevel = 0;
        this.passCount = 0;
        this.measureCache = new MeasureSupport.MeasureSpec();
        this.layoutCache = null;
    }

    @Override
    public final void markWidgetsDirty() {
        // Only the first widgetCount slots are visited, and null slots are passed over.
        for(int index = 0; index < this.widgetCount; ++index) {
            LayoutWidget widget = this.widgets[index];
            if(widget != null) {
                widget.needsMeasure = true;
            }
        }
    }

    /**
     * The body is empty, so calling this has no effect at this level.
     */
    public void setLayoutBounds(int left, int top, int right, int bottom) {
    }

    public final void measureWidget(LayoutWidget widget, LayoutWidget.SizeBehavior horizontalBehavior, int horizontalSize, LayoutWidget.SizeBehavior verticalBehavior, int verticalSize) {
        MeasureSupport.Measurer measurer;
        // borrow the measurer of the parent container while none is set
        while(true) {
            measurer = this.layoutCache;
            if(measurer != null) {
                break;
            }
            LayoutWidget parentWidget = this.parent;
            if(parentWidget == null) {
                break;
            }
            // The parent's measurer is cached in layoutCache, so later calls skip this lookup.
            this.layoutCache = ((LayoutWidgetContainer)parentWidget).measurer;
        }
        // The same MeasureSpec instance is overwritten on each call, so its results must be read
        // before another widget is measured.
        MeasureSupport.MeasureSpec spec = this.measureCache;
        spec.horizontalBehavior = horizontalBehavior;
        spec.verticalBehavior = verticalBehavior;
        spec.horizontalSize = horizontalSize;
        spec.verticalSize = verticalSize;
        ((ConstraintLayout.b)measurer).b(widget, spec);
        widget.setWidth(spec.measuredWidth);
        widget.setHeight(spec.measuredHeight);
        widget.hasBaseline = spec.measuredHasBaseline;
        widget.setBaselineDistance(spec.measuredBaseline);
    }
}
