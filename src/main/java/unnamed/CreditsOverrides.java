package unnamed;

/**
 * Credit settings that a credited call sets on its own thread for the translation requests it
 * builds (TranslationManager.applyCreditsOverrides copies them onto each request).
 */
public final class CreditsOverrides {
    public static final ThreadLocal<String> grantTokenOverride = new ThreadLocal<>();
    public static final ThreadLocal<Boolean> parentSettlementOverride = new ThreadLocal<>();
}
