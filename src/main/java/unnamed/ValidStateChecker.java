/*
 * Accepts only the state values 0, 1 and 2, through the shared INSTANCE.
 */
package unnamed;

public final class ValidStateChecker implements EnumChecker {
    public static final ValidStateChecker INSTANCE = new ValidStateChecker();

    @Override
    public final boolean isValidState(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
