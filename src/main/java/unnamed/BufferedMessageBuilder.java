/*
 * Builder subclass created from a default message instance. It adds nothing to MessageBuilder4.
 */
package unnamed;

public final class BufferedMessageBuilder extends MessageBuilder4 implements ProtoDispatcher {
   public BufferedMessageBuilder(GeneratedMessageLite2 defaultInstance) {
      super(defaultInstance);
   }
}
