/*
 * Lazily creates one shared instance; the synchronized check stops concurrent callers from
 * creating two.
 */
package unnamed;

public final class SingletonHolder3 {

    public static SingletonHolder3 instance;

    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SingletonHolder3();
        }
    }
}
