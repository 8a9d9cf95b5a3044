/*
 * Exposes two boolean flags, both created through the shared factory with default true. Their
 * current values are read on each call rather than cached.
 */
package unnamed;

public final class MeasurementSafelistFlags implements StoreSafelistFlags {
    public static final FlagValue STORE_NULL_SAFELIST;
    public static final FlagValue STORE_SAFELIST;

    static {
        FlagFactory factory = FlagRegistry.FACTORY;
        STORE_NULL_SAFELIST = factory.createBoolean("measurement.service.store_null_safelist", true);
        STORE_SAFELIST = factory.createBoolean("measurement.service.store_safelist", true);
    }

    @Override
    public final boolean isNullSafelistEnabled() {
        // get returns an Object, so the value is cast to Boolean before unboxing. A non-Boolean
        // value would throw ClassCastException.
        return ((Boolean)MeasurementSafelistFlags.STORE_NULL_SAFELIST.get()).booleanValue();
    }

    @Override
    public final boolean isSafelistEnabled() {
        return ((Boolean)MeasurementSafelistFlags.STORE_SAFELIST.get()).booleanValue();
    }
}
