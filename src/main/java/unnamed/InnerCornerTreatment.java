/*
 * Draws a V-shaped inner corner: two 45° segments meeting at an apex above the point given by the
 * second argument. With d = inset, both half-widths f2 and f3 equal d/√2, and the apex lies at y =
 * -(√2·d - d). Example: inset 10 gives f2 ≈ 7.07 and apex y ≈ -4.14.
 */
package unnamed;

public final class InnerCornerTreatment extends ViewNode {
    public final float inset;

    public InnerCornerTreatment(float f) {
        // Stored 0.001 below the given size, e.g. 10 becomes 9.999.
        inset = f - 0.001f;
    }

    @Override
    public final void applyOffset(float paramFloat1, float paramFloat2, float paramFloat3, PathBuilder path) {
        double d1 = this.inset;
        float f2 = (float) (Math.sqrt(2.0D) * d1 / 2.0D);
        // Equals f2, since d² - d²/2 = d²/2.
        float f3 = (float) Math.sqrt(Math.pow(d1, 2.0D) - Math.pow(f2, 2.0D));
        path.reset(paramFloat2 - f2, (float) -(Math.sqrt(2.0D) * d1 - d1) + f3, 270.0F, 0.0F);
        path.lineTo(paramFloat2, (float) -(d1 * Math.sqrt(2.0D) - d1));
        path.lineTo(f2 + paramFloat2, f3 + (float) -(d1 * Math.sqrt(2.0D) - d1));
    }
}
