/*
 * Holds a static int constant that its static initializer sets to 0.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final int DEFAULT_VALUE;

    static {
        int defaultValue = 0;
        Class<?> clazz = DefaultsHolder2.class;
        clazz.getClassLoader();
        DEFAULT_VALUE = defaultValue;
    }
}
