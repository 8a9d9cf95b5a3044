package unnamed;

/**
 * Holds the app's credit spend handler; set once the Application is created.
 */
public final class CreditsRegistry {
    public static volatile CreditsSpendHandler spendHandler;

    private CreditsRegistry() {
    }
}
