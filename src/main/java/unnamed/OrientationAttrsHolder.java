package unnamed;

/**
 * Attribute array holding only orientation, so its index is 0.
 */
public final class OrientationAttrsHolder {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
