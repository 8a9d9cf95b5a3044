/*
 * Mutable pair of double coordinates with value equality, a matching hash and a "{x, y}" text
 * form.
 */
package unnamed;

public final class DoublePoint {
    public double x;
    public double y;

    public DoublePoint() {
        this(0.0d, 0.0d);
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        // Builds a new point from the coordinates instead of calling super.clone, so it works even
        // though the class does not implement Cloneable.
        return new DoublePoint(this.x, this.y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoublePoint)) {
            return false;
        }
        DoublePoint doublePoint = (DoublePoint) obj;
        // Coordinates are compared with ==, so a point holding NaN equals only itself, through the
        // reference check above.
        if (this.x == doublePoint.x) {
            return this.y == doublePoint.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        double xValue = this.x;
        long xBits = Double.doubleToLongBits(xValue);
        // Folds each coordinate's 64-bit pattern into 32 bits and combines them as 31*(31+hx)+hy;
        // for example (0.0, 0.0) gives 31*31+0 = 961.
        int result = ((int) (xBits ^ (xBits >>> 32))) + 31;
        double yValue = this.y;
        long yBits = Double.doubleToLongBits(yValue);
        return (result * 31) + ((int) (yBits ^ (yBits >>> 32)));
    }

    @Override
    public final String toString() {
        // For example x=1, y=2 prints "{1.0, 2.0}".
        return "{" + this.x + ", " + this.y + "}";
    }

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
