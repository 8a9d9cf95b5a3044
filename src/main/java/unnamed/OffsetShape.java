/*
 * Wraps a corner treatment and forwards applyOffset with the second coordinate reduced by offsetY;
 * with offsetY 4, a call with 10 reaches the delegate as 6.
 */
package unnamed;

public final class OffsetShape extends ViewNode {
    public final InnerCornerTreatment delegate;
    public final float offsetY;

    public OffsetShape(InnerCornerTreatment innerCornerTreatment, float f) {
        this.delegate = innerCornerTreatment;
        this.offsetY = f;
    }

    @Override // unnamed.ViewNode
    public final boolean isEmStyle() {
        // getClass only forces a null check on delegate; true is returned regardless.
        this.delegate.getClass();
        return true;
    }

    @Override // unnamed.ViewNode
    public final void applyOffset(float f, float f2, float f3, ShapePath shapePath) {
        this.delegate.applyOffset(f, f2 - this.offsetY, f3, shapePath);
    }
}
