/*
 * Singleton check that accepts only 0, 1 and 2 as known states and rejects every other int.
 */
package unnamed;

public final class KnownStateChecker implements EnumChecker {
    public static final KnownStateChecker INSTANCE = new KnownStateChecker();

    @Override
    public final boolean isKnownState(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
