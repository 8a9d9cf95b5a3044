/*
 * A shared stateless checker that accepts exactly the integer states 0 through 4 and rejects every
 * other value.
 */
package unnamed;

public final class StateValidator implements EnumChecker {
    public static final StateValidator INSTANCE = new StateValidator();

    @Override
    public final boolean isValid(int state) {
        return state == 0 ||
                state == 1 ||
                state == 2 ||
                state == 3 ||
                state == 4;
    }
}
