/*
 * Eagerly creates one empty Instance at class load, held in a volatile field.
 */
package unnamed;

public final class SingletonHolder5 {
    public static volatile Instance instance;

    public static final class Instance {
    }

    static {
        instance = new Instance();
    }
}
