/*
 * Singleton spec whose origin is the all-zero three-component value, with priority 3.
 */
package unnamed;

public final class ZeroOriginSpec extends AbstractNamedSpec {
    public static final ZeroOriginSpec INSTANCE = new ZeroOriginSpec();
    public final ColorValue origin = new ColorValue(new float[]{0.0f, 0.0f, 0.0f}, this);

    @Override
    public final String getTypeName() {
        // The name comes from AttributeKey.ZERO_ORIGIN.
        return AttributeKey.ZERO_ORIGIN.name;
    }

    @Override
    public final int getPriority() {
        return 3;
    }
}
