/*
 * Accepts only the flag values 0 and 1, through one shared instance.
 */
package unnamed;

public final class EnumValidator implements EnumChecker {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean isValidFlag(int i) {
        return i == 0 || i == 1;
    }
}
