/*
 * Adds no behaviour of its own: it passes the GeneratedMessageLite2 to the MessageBuilder4
 * constructor and takes the ProtoDispatcher type.
 */
package unnamed;

public final class ProtoDescriptor extends MessageBuilder4
    implements ProtoDispatcher {
  public ProtoDescriptor(GeneratedMessageLite2 anyBuilder) {
    super(anyBuilder);
  }
}
