/*
 * Abstract key type whose subclasses return their configuration as Bytes.
 */
package unnamed;

public abstract class ConfigBase extends Key {
   public abstract Bytes getConfig();
}
