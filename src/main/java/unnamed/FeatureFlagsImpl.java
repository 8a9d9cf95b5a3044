package unnamed;

/**
 * Boolean flags backed by one DescriptorCache, built once from the registry's flag source with
 * argument 6. Each getter looks up its numbered entry, creating it with a default if absent, and
 * unboxes the value.
 */
public final class FeatureFlagsImpl implements FlagProvider {
   public static final DescriptorCache flags;

   static {
      FlagSource source = FlagRegistry.source;
      flags = new DescriptorCache(source, 6);
   }

   @Override
   public final boolean isFlagOneEnabled() {
      // The cast expects a Boolean; an entry holding another type would throw ClassCastException.
      return ((Boolean)flags.getOrCreateNamedEntry(1, "", false).get()).booleanValue();
   }

   @Override
   public final boolean isFlagThreeEnabled() {
      return ((Boolean)flags.getOrCreateNamedEntry(3, "", false).get()).booleanValue();
   }

   @Override
   public final boolean isFlagFourEnabled() {
      return ((Boolean)flags.getOrCreateNamedEntry(4, "", false).get()).booleanValue();
   }

   @Override
   public final boolean isFlagFiveEnabled() {
      // Flag five is the only one here whose default is true.
      return ((Boolean)flags.getOrCreateNamedEntry(5, "", true).get()).booleanValue();
   }
}
