/*
 * Deprecated, empty final subclass of LegacyBase that adds no fields or methods.
 */
package unnamed;

@Deprecated
public final class LegacyPlaceholder extends LegacyBase {}
