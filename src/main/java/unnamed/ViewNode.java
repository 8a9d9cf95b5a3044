/*
 * Checks for InnerCornerTreatment instances and adds an x-only point to a path.
 */
package unnamed;

public class ViewNode {
    public boolean isEmStyle() {
        return this instanceof InnerCornerTreatment;
    }

    public void applyOffset(float x, float y, float z, PathBuilder path) {
        path.addPoint(x, 0.0f);
    }
}
