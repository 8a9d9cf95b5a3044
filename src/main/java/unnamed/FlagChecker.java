package unnamed;

/**
 * A {@link FeatureFlagged} implementation that accepts a value when
 * {@link Preconditions3#flagValue(int)} is non-zero.
 */
public final class FlagChecker implements FeatureFlagged {

    public static final FlagChecker INSTANCE = new FlagChecker();

    @Override
    public final boolean isFlagSet(int flagId) {
        return Preconditions3.flagValue(flagId) != 0;
    }
}
