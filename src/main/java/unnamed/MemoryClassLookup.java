package unnamed;

public final class MemoryClassLookup {
    public static final Class memoryClass;

    static {
        Class c = null;
        try {
            c = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            // class is not available on this runtime
        }
        memoryClass = c;
    }
}
