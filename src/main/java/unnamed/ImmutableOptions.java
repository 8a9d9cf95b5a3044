/*
 * Deprecated value object that copies enabled and name from an OptionsBuilder. DEFAULT is built
 * with enabled false and name left unset. equals and hashCode both use exactly these two fields,
 * so equal instances hash equally.
 */
package unnamed;

import java.util.Objects;

@Deprecated
public final class ImmutableOptions implements ApiSpec.OptionalOptions {
    public static final ImmutableOptions DEFAULT;

    public final boolean enabled;
    public final String name;

    public ImmutableOptions(OptionsBuilder optsBuilder) {
        enabled = (boolean) optsBuilder.enabled;
        name = (String) optsBuilder.name;
    }

    static {
        OptionsBuilder defaultOptions = new OptionsBuilder();
        defaultOptions.enabled = false;
        DEFAULT = new ImmutableOptions(defaultOptions);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImmutableOptions)) {
            return false;
        }
        ImmutableOptions that = (ImmutableOptions) other;
        return this.enabled == that.enabled
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null elements, so a null name hashes without error.
        return Objects.hash(null, enabled, name);
    }
}
