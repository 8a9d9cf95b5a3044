/*
 * Builder that hands its message to MessageBuilder4 and adds only the ProtoDispatcher type.
 */
package unnamed;

public final class ExtensionBuilder extends MessageBuilder4 implements ProtoDispatcher {

  public ExtensionBuilder(GeneratedMessageLite2 payload) {
    super(payload);
  }
}
