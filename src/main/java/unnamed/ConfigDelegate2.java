/*
 * Adapts MessageBuilder5 to the ConfigDelegate interface, handing the given proto to its
 * superclass constructor.
 */
package unnamed;

public final class ConfigDelegate2 extends MessageBuilder5 implements ConfigDelegate {
  public ConfigDelegate2(ProtoBase proto) {
    super(proto);
  }
}
