/*
 * Shared checker that accepts exactly the values 0, 1 and 2 and rejects every other int.
 */
package unnamed;

public final class ValidValueChecker implements FeatureFlagged {
    public static final ValidValueChecker INSTANCE = new ValidValueChecker();

    @Override // unnamed.FeatureFlagged
    public final boolean isFlagSet(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
