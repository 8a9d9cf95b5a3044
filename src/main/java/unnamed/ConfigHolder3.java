/*
 * Mutable pair of a Boolean flag and a KeyParams config, both null until assigned.
 */
package unnamed;

public final class ConfigHolder3 {
    public Boolean enabled;
    public KeyParams config = null;
}
