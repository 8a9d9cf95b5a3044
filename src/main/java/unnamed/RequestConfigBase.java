/*
 * Base type whose subclasses supply a primary and a secondary configuration object.
 */
package unnamed;

public abstract class RequestConfigBase {
  public abstract PrimaryConfig getPrimary();
  public abstract SecondaryConfig getSecondary();
}
