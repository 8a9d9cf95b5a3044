package unnamed;

/**
 * A mutable width/height pair of doubles with value equality. clone builds a fresh instance, and
 * toString truncates both sides to int.
 */
public final class Size2 {
    public double width;
    public double height;

    public Size2(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return new Size2(width, height);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size2)) {
            return false;
        }
        Size2 otherSize = (Size2) other;
        // The doubles are compared with ==, so 0.0 equals -0.0, while a NaN side makes a size
        // unequal to anything but itself.
        return this.width == otherSize.width && this.height == otherSize.height;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0 turns -0.0 into +0.0, so sizes that == treats as equal also get the same bit
        // pattern and hash.
        long heightBits = Double.doubleToLongBits(height + 0.0);
        long widthBits = Double.doubleToLongBits(width + 0.0);
        return ((((int) (heightBits ^ (heightBits >>> 32))) + 31) * 31)
                + ((int) (widthBits ^ (widthBits >>> 32)));
    }

    @Override
    public final String toString() {
        // The casts truncate toward zero, so 640.9 by 480.2 prints "640x480".
        return ((int) width) + "x" + ((int) height);
    }

    public Size2() {
    }
}
