/*
 * Eager singleton that builds one ConfiguredEncoder from a fresh EncoderBuilder when the class
 * loads.
 */
package unnamed;

public final class EncoderHolder2 {
    public static final EncoderHolder2 INSTANCE;
    public final ConfiguredEncoder encoder;

    static {
        EncoderHolder2 holder;
        holder = new EncoderHolder2();
        INSTANCE = holder;
    }

    public EncoderHolder2() {
        final EncoderBuilder builder = new EncoderBuilder();
        this.encoder = new ConfiguredEncoder(builder);
    }
}
