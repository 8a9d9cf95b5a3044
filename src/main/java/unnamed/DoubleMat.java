/*
 * Mat subclass that reads its elements out as a double array.
 */
package unnamed;

import org.opencv.core.Mat;

public final class DoubleMat extends Mat {
    public final double[] toDoubleArray() {
        int n = this.checkVector(1, 6);
        // A negative count from checkVector means the shape check failed; the Mat is reported and
        // null returned, while a count of zero gives an empty array.
        if (n < 0) {
            MatValidator.reportInvalid(this);
            return null;
        }
        double[] values = new double[n];
        if (n == 0) {
            return values;
        }
        this.get(0, 0, values);
        return values;
    }
}
