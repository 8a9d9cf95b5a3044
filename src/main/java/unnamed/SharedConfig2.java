/*
 * Builds one AES-SIV key format when the class loads, with key size 64 and the DEFAULT output
 * prefix type.
 */
package unnamed;

public final class SharedConfig2 {
    public static final AesSivKeyFormat config;

    static {
        AesSivKeyFormat format;
        try {
            AesSivKeyFormat.Builder builder = AesSivKeyFormat.newBuilder();
            builder.setKeySize(64);
            builder.outputPrefixType = AesSivKeyFormat.OutputPrefixType.DEFAULT;
            format = builder.build();
        } catch (Exception e) {
            ErrorLogger.logError(e);
            format = null;
        }
        config = format;
    }
}
