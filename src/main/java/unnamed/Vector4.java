/*
 * Holds four doubles in an array with value-based equals, hashCode and toString, plus a clone that
 * always yields a well-formed four-element copy.
 */
package unnamed;

import java.util.Arrays;

public final class Vector4 {
    public double[] components;

    public Vector4(double x, double y, double z, double w) {
        this.components = new double[]{x, y, z, w};
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        double[] values = this.components;
        Vector4 copy = new Vector4();
        // An array that is null or not of length 4 is copied into a new four-slot array padded
        // with 0.0; for example, {1, 2} becomes {1, 2, 0, 0}, and null becomes all zeros.
        if (values == null || values.length != 4) {
            copy.components = new double[4];
            double[] target = copy.components;
            double d = 0.0;
            target[0] = values != null ? values.length > 0 ? values[0] : 0.0 : 0.0;
            if (values != null) {
                target[1] = values.length > 1 ? values[1] : 0.0;
            } else {
                target[1] = 0.0;
            }
            if (values != null) {
                target[2] = values.length > 2 ? values[2] : 0.0;
            } else {
                target[2] = 0.0;
            }
            if (values != null) {
                if (values.length > 3) {
                    d = values[3];
                }
                target[3] = d;
            } else {
                target[3] = 0.0;
            }
        } else {
            // A well-formed array is cloned so that the copy does not share storage with this
            // vector.
            copy.components = values.clone();
        }
        return copy;
    }

    /**
     * Leaves components null until the caller assigns an array.
     */
    public Vector4() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector4)) {
            return false;
        }
        // Arrays.equals compares elements by bit pattern, so NaN equals NaN while 0.0 and -0.0
        // differ.
        return Arrays.equals(this.components, ((Vector4) obj).components);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.components) + 31;
    }

    @Override
    public final String toString() {
        double[] values = this.components;
        // Requires at least four components; a null or shorter array throws.
        return "[" + values[0] + ", " + values[1] + ", " + values[2] + ", " + values[3] + "]";
    }
}
