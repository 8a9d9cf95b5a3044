package unnamed;

public final class DefaultsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure lx9 is initialized.
        lx9 state = lx9.c;
    }
}
